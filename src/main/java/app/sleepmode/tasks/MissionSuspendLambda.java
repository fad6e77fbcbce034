package app.sleepmode.tasks;

import app.state.NavigationHelper;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment;

import L7.y_2;

import Y7.a_2;

import Z7.j_2;

/**
 * kind 0 launches SleepModeWallpaperObserverCoroutine from the fragment and returns what the
 * launch call returns; any other kind calls n() on the fragment's nav controller.
 */
public final class MissionSuspendLambda extends j_2 implements a_2 {
    public final int kind;
    public final SleepModeWallpaperFragment fragment;

    public MissionSuspendLambda(SleepModeWallpaperFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SleepModeWallpaperFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return p7.a_2.C(d1.f_2.A(fragment), null, 0, new SleepModeWallpaperObserverCoroutine(fragment, null), 3);
            default:
                NavigationHelper.getNavController(fragment).n();
                return y_2.a;
        }
    }
}
