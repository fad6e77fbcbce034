/*
 * Touch listener that feeds every event to a GestureDetector built around AodGestureListener. It
 * declares onSwipeLeft and onSwipeRight for subclasses to fill.
 */
package app.util2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import aod.ui.inflate.AodGestureListener;

public abstract class SwipeGestureListener implements View.OnTouchListener {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Context context;
    public final GestureDetector gestureDetector;

    public SwipeGestureListener(FragmentContextWrapper hiltContextWrapper) {
        this.gestureDetector = new GestureDetector(hiltContextWrapper, new AodGestureListener(this, 1));
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns the detector's answer, so the view consumes the event only when the detector
        // reports it handled.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
