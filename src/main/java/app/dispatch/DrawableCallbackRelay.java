/*
 * Routes a drawable's invalidate, schedule and unschedule requests to a target chosen by `type`,
 * so one callback class can serve several owners. Type 0 forwards scheduling to a wrapped
 * Drawable.Callback and drops invalidation. Type 1 makes a CallbackDrawable redraw or schedule
 * itself. Any other type redraws a CurvedBottomNavigationView after a non-null check on its
 * arguments.
 */
package app.dispatch;

import drawables.CallbackDrawable;

import android.graphics.drawable.Drawable;

import util.AppUtils;

import com.talnoren.customizableclocks.customviews.bottomNav.CurvedBottomNavigationView;

public final class DrawableCallbackRelay implements Drawable.Callback {
    /**
     * Selects the branch in all three callbacks; `target` must be of the class that branch casts
     * to, or the call fails with ClassCastException.
     */
    public final int type;
    public final Object target;

    public DrawableCallbackRelay(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (this.type) {
            case 0:
                // invalidation is deliberately swallowed here
                break;
            case 1:
                ((CallbackDrawable) this.target).invalidateSelf();
                break;
            default:
                AppUtils.checkParameterNotNull(who, "who");
                ((CurvedBottomNavigationView) this.target).invalidate();
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.type) {
            case 0:
                // A null target passes the cast, so for type 0 a missing callback makes scheduling
                // a no-op instead of an error.
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                    return;
                }
                return;
            case 1:
                ((CallbackDrawable) this.target).scheduleSelf(what, when);
                return;
            default:
                // Other types only reject a null `who` or `what`; no runnable is scheduled here.
                AppUtils.checkParameterNotNull(who, "who");
                AppUtils.checkParameterNotNull(what, "what");
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                    return;
                }
                return;
            case 1:
                ((CallbackDrawable) this.target).unscheduleSelf(what);
                return;
            default:
                AppUtils.checkParameterNotNull(who, "who");
                AppUtils.checkParameterNotNull(what, "what");
                return;
        }
    }
}
