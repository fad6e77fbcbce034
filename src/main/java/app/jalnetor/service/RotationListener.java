/*
 * Keeps the overlay window anchored and sized to the screen rotation. Each orientation callback
 * reads the display rotation, sets wmParams.gravity and classes the rotation as portrait or
 * landscape. When that class changes and at least 500 ms have passed since the last change, it
 * swaps width and height from the service's displaySize and posts the update to the main looper.
 * rotationState and throttleTimer are supplied by the overlay configure step and are read and
 * updated by this listener.
 */
package app.jalnetor.service;

import refs.BackgroundAdapter;
import refs.IntCounterHolder;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.M_2;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import app.util2.AppUtilsKt;

public final class RotationListener extends OrientationEventListener {
    public static final int STABLE;
    public final OverLayService service;
    /**
     * Last state applied to the window (1 or 2), starting at -1 so the first real reading is
     * always applied.
     */
    public final IntCounterHolder rotationState;
    /**
     * Its lastChangeTime holds the millisecond timestamp of the last applied change and drives the
     * 500 ms throttle.
     */
    public final BackgroundAdapter throttleTimer;

    static {
        STABLE = 0;
    }

    public RotationListener(OverLayService service, IntCounterHolder rotationState, BackgroundAdapter throttleTimer, Context context) {
        super(context);
        this.service = service;
        this.rotationState = rotationState;
        this.throttleTimer = throttleTimer;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported for example when the device
        // lies flat.
        if (orientation == -1) {
            return;
        }
        int stableFlags = OverLayService.STABLE;
        // 0 = unknown rotation, 1 = portrait, 2 = landscape
        int currentState = 1;
        // Surface rotation values: 0, 1, 2 and 3 are 0, 90, 180 and 270 degrees. Rotations 1 and 3
        // count as landscape. Rotation 2 sets gravity but stays portrait (1).
        int rotation = this.service.getWindowManager().getDefaultDisplay().getRotation();
        if (rotation != 0) {
            if (rotation == 1) {
                WindowManager.LayoutParams m = this.service.wmParams;
                if (m == null) {
                    AppUtilsKt.throwUninitialized("wmParams");
                    throw null;
                }
                m.gravity = Gravity.TOP | Gravity.LEFT;

                currentState = 2;

            } else if (rotation == 2) {
                WindowManager.LayoutParams m = this.service.wmParams;
                if (m == null) {
                    AppUtilsKt.throwUninitialized("wmParams");
                    throw null;
                }
                m.gravity = Gravity.TOP | Gravity.LEFT;

            } else if (rotation != 3) {
                // Any value outside 0 to 3 yields state 0, which makes the method return below
                // without resizing.
                currentState = 0;

            } else {
                WindowManager.LayoutParams m = this.service.wmParams;
                if (m == null) {
                    AppUtilsKt.throwUninitialized("wmParams");
                    throw null;
                }
                // At 270 degrees the window is anchored bottom-end instead of top-left.
                m.gravity = Gravity.BOTTOM | Gravity.END;

                currentState = 2;
            }
        } else {
            WindowManager.LayoutParams m = this.service.wmParams;

            if (m == null) {
                AppUtilsKt.throwUninitialized("wmParams");
                throw null;
            }
            m.gravity = Gravity.TOP | Gravity.LEFT;

        }
        // Gravity has already been written into wmParams even on this early return; it takes
        // effect only when the params are next applied.
        if (currentState == 0 || currentState == rotationState.value) {
            return;
        }
        long now = System.currentTimeMillis();
        // Changes arriving within 500 ms of the last applied one are dropped; a later callback in
        // the same state will apply it.
        if (now - throttleTimer.lastChangeTime < 500L) {
            return;
        }
        final View overlayView = this.service.overlayView;
        if (overlayView != null) {
            try {
                WindowManager.LayoutParams m = this.service.wmParams;
                if (m == null) {
                    AppUtilsKt.throwUninitialized("wmParams");
                    throw null;
                }
                Point displaySize = this.service.displaySize;
                // Example with displaySize 1080x2400: landscape gives width 2400 and height 1080,
                // portrait gives 1080x2400.
                m.width = currentState == 2 ? displaySize.y : displaySize.x;
                m.height = currentState == 2 ? displaySize.x : displaySize.y;
                (new Handler(Looper.getMainLooper())).post(new M_2(this.service, overlayView, m, currentState, 2));
                // State and time are recorded only when a view exists and no exception occurred,
                // so a failed or skipped attempt is retried on the next callback.
                rotationState.value = currentState;
                throttleTimer.lastChangeTime = now;
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
    }
}
