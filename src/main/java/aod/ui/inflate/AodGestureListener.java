/*
 * Turns touch gestures into actions for one of two targets, chosen by mode. In mode 0 the target
 * is an AlwaysOnDisplayActivity: a double tap can close its task, and a single tap raises the
 * window to full brightness. In mode 1 the target is a SwipeGestureListener: onDown claims the
 * gesture, and onFling maps long, fast horizontal flings to swipe callbacks. Any other mode or
 * callback falls back to the SimpleOnGestureListener default.
 */
package aod.ui.inflate;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;

import app.util2.AppUtilsKt;
import app.util2.SwipeGestureListener;

// Gesture listener for the always-on display (mode 0) and for swipe handling (mode 1)
public final class AodGestureListener extends 
GestureDetector.SimpleOnGestureListener 
{
    public final int mode;

    /**
     * Cast on each use, so a target of the wrong type fails with ClassCastException only when a
     * gesture arrives. In onFling that exception is caught and printed.
     */
    public final Object target;

    public AodGestureListener(Object _target,int mode) 
    {
        this.mode = mode;
        target = _target;
    }

    @Override
    public final boolean onDoubleTap( MotionEvent e)
    {
        switch (mode)
        {
            case 0:
                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity)target;

                AppUtilsKt.checkParameterNotNull(e, "e");
                AppUtilsKt.checkParameterNotNull(alwaysOnDisplayActivity, "context");

                SharedPreferences preferences = alwaysOnDisplayActivity.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE);
                AppUtilsKt.checkNotNullAppend(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                // A missing key reads as 2, so the activity is closed unless another value has
                // been stored.
                if(preferences.getInt("alwaysonControl", 2) == 2){
                    alwaysOnDisplayActivity.finishAndRemoveTask();
                }

                return super.onDoubleTap(e);

            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public final boolean onDown( MotionEvent e) 
    {
        switch (mode)
        {
            // Returning true reports the down event as handled. GestureDetector passes that result
            // back from onTouchEvent, and a view that reports false for a down event gets no more
            // events of that gesture, so onFling would never run.
            case 1:
                AppUtilsKt.checkParameterNotNull(e, "e");
                return true;
            default:
                return super.onDown(e);
        }

    }

    @Override
    public final boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
    {
        switch (mode) {
            case 1:
                AppUtilsKt.checkParameterNotNull(e2, "e2");

                try {
                    // e1 can be null. Its coordinates then count as 0, so each difference is e2's
                    // own position.
                    float diffY = e2.getY() - (e1 != null ? e1.getY() : 0.0F);
                    float diffX = e2.getX() - (e1 != null ? e1.getX() : 0.0F);
                    float absDiffX = Math.abs(diffX);
                    float absDiffY = Math.abs(diffY);
                    // The larger displacement picks the axis, and a tie goes to the vertical
                    // branch. Example: a fling from (50, 200) to (300, 220) at velocityX 800 gives
                    // diffX 250 and diffY 20. Both thresholds pass and diffX is positive, so
                    // onSwipeRight runs.
                    if (absDiffX > absDiffY) {
                        // Distance and speed must both exceed 100 (pixels, and pixels per second).
                        // A short or slow fling falls through and returns false.
                        if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                            if (diffX > 0.0F) {
                                ((SwipeGestureListener)target).onSwipeRight();
                                return false;
                            } else {
                                ((SwipeGestureListener)target).onSwipeLeft();
                                return true;
                            }
                        }
                    }else if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        // vertical swipes trigger no action
                        if (diffY > 0.0F) {
                            ((SwipeGestureListener)target).getClass();
                        } else {
                            ((SwipeGestureListener)target).getClass();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return false;

            default:
                return super.onFling(e1,e2,velocityX,velocityY);
        }
    }





    @Override
    public final boolean onSingleTapUp( MotionEvent e) 
    {
        switch (mode){
            case 0:
                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity)target;
                AppUtilsKt.checkParameterNotNull(e, "e");
                Window window = alwaysOnDisplayActivity.getWindow();
                WindowManager.LayoutParams attributes = alwaysOnDisplayActivity.getWindow().getAttributes();
                // 1.0F is the top of the 0 to 1 brightness range. The changed params take effect
                // only when passed back through setAttributes, which happens before
                // scheduleAutoDim is called.
                attributes.screenBrightness = 1.0F;
                window.setAttributes(attributes);
                alwaysOnDisplayActivity.scheduleAutoDim();
                return super.onSingleTapUp(e);

            default:
                return super.onSingleTapUp(e);

        }
    }
}
