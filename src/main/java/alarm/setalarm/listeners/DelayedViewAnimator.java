/*
 * Deferred action that runs one scale animation on a view of a SetAlarmFragment; id chooses which
 * call is made.
 */
package alarm.setalarm.listeners;

import android.view.View;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import app.util2.AppUtilsKt;

public final class DelayedViewAnimator implements Runnable {
    public final int id;
    public final SetAlarmFragment fragment;
    public final View view;

    public DelayedViewAnimator(SetAlarmFragment setAlarmFragment, View view, int i) {
        this.id = i;
        this.fragment = setAlarmFragment;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        View view = this.view;
        SetAlarmFragment setAlarmFragment = this.fragment;
        // id 0 always calls animateScale(view, false). Any other id calls animateScale(view,
        // true), but only if _isAnimating is false when run() executes, so a run that lands during
        // an animation does nothing.
        switch (i) {
            case 0:
                int i2 = SetAlarmFragment.INITIAL_INDEX;
                // Fails fast if the fragment or view given to the constructor is null.
                AppUtilsKt.checkParameterNotNull(setAlarmFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(view, "$view");
                setAlarmFragment.animateScale(view, false);
                break;
            default:
                int i3 = SetAlarmFragment.INITIAL_INDEX;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(view, "$view");
                if (!setAlarmFragment._isAnimating) {
                    setAlarmFragment.animateScale(view, true);
                }
                break;
        }
    }
}
