package app.callbacks;

import app.ads.AdEventCallbacks;

import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment;

/**
 * What a screen does once the interstitial it asked for is closed (or was not shown). Kinds:
 * 3 = the stopwatch's start/stop toggle.
 */
public final class FragmentAdCallbacks implements AdEventCallbacks {
    public final Object target;
    public final int kind;

    public FragmentAdCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 3:
                ((StopWatchFragment) target).toggleStopwatch();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdReady() {
    }
}
