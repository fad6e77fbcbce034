/*
 * Every kind takes the same path: target is cast to GestureDetector and receives the touch, and
 * onTouch returns the detector's result, so the event counts as consumed only when the detector
 * handled it.
 */
package touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the app (merged in the published build; kind picks the owner). Kind 1: the always-on
 * display forwards every touch on its root view to its gesture detector (double tap / swipe to exit).
 */
public final class PositionTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public PositionTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            default:
                // A target that is not a GestureDetector throws ClassCastException on the first
                // touch.
                return ((GestureDetector) target).onTouchEvent(event);
        }
    }
}
