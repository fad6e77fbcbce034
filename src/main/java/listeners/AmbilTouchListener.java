/*
 * Routes each touch event to one of CustomAmbil's two static handlers by kind, and returns that
 * handler's result as the consumed flag.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.talnoren.customizableclocks.colorpicker.CustomAmbil;

/** CustomAmbil's touch handling: kind 0 the hue strip, kind 1 the saturation/value square. */
public final class AmbilTouchListener implements View.OnTouchListener {
    public final CustomAmbil picker;
    public final int kind;

    public AmbilTouchListener(CustomAmbil picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Any kind other than 0 falls through to the square handler, so kind 1 is never checked
        // explicitly.
        if (kind == 0) {
            return CustomAmbil.onHueTouch(picker, event);
        }
        return CustomAmbil.onSquareTouch(picker, event);
    }
}
