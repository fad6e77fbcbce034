/*
 * Handles two stopwatch fragment clicks chosen by case id: case 0 toggles the stopwatch, possibly
 * behind an interstitial ad, and any other id resets it. The reset removes the pending tick
 * callback and writes stopped values to preferences. Apart from the paused toggle, both branches
 * do nothing once the fragment has no activity.
 */
package alarm.listeners;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import app.callbacks.FragmentAdCallbacks;

import prefs.SaveValuePreferences;

import app.ui.tasks.ProgressRunnable;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment;

public final class StopWatchClickListener implements View.OnClickListener {
    public final int caseId;
    public final StopWatchFragment fragment;

    public StopWatchClickListener(StopWatchFragment stopWatchFragment, int i) {
        this.caseId = i;
        this.fragment = stopWatchFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.caseId;
        StopWatchFragment stopWatchFragment = this.fragment;
        switch (i) {
            case 0:
                int companion = StopWatchFragment.defaultValue;
                AppUtilsKt.checkNotNullParameter(stopWatchFragment, "this$0");
                // When paused, the toggle happens at once, with no ad and no activity check.
                if (stopWatchFragment.isPaused) {
                    stopWatchFragment.isPaused = true;
                    stopWatchFragment.toggleStopwatch();
                    return;
                }
                FragmentActivity activity = stopWatchFragment.getActivity();
                if (activity != null) {
                    // With the shared animateTransitions flag set, an interstitial is requested
                    // with FragmentAdCallbacks case 3 and this method does not toggle. Otherwise
                    // it toggles directly.
                    boolean showAd = AppUtilsKt.animateTransitions;
                    if (showAd) {
                        String string = stopWatchFragment.getString(2132017870);
                        AppUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.mm_interstitial)");
                        InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string, false, "stop_watch_fragment", new FragmentAdCallbacks(stopWatchFragment, 3));
                        return;
                    } else {
                        if (!showAd) {
                            stopWatchFragment.toggleStopwatch();
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                int companion2 = StopWatchFragment.defaultValue;
                AppUtilsKt.checkNotNullParameter(stopWatchFragment, "this$0");
                if (stopWatchFragment.getActivity() != null) {
                    // Logged before any state change, so the event is recorded even if a later
                    // null check throws.
                    stopWatchFragment.logEvent("stop_watch_refresh");
                    stopWatchFragment.resetViews();
                    Handler handler = stopWatchFragment.handler;
                    ProgressRunnable progressRunnable = stopWatchFragment.tickRunnable;
                    // If tickRunnable or prefs is still null, the method ends by throwing before
                    // the remaining writes. prefs is read and checked again before each of its
                    // three writes.
                    if (progressRunnable == null) {
                        AppUtilsKt.throwUninitialized("runnable");
                        throw null;
                    }
                    // Drops any pending post of the tick runnable from the fragment's handler.
                    handler.removeCallbacks(progressRunnable);
                    SaveValuePreferences saveValuePreferences2 = stopWatchFragment.prefs;
                    if (saveValuePreferences2 == null) {
                        AppUtilsKt.throwUninitialized("saveValue");
                        throw null;
                    }
                    // The running flag is cleared and both stored times are set to 0. saveLong
                    // takes the value before the key, unlike saveBoolean.
                    saveValuePreferences2.saveBoolean("timeronoff", false);
                    SaveValuePreferences saveValuePreferences3 = stopWatchFragment.prefs;
                    if (saveValuePreferences3 == null) {
                        AppUtilsKt.throwUninitialized("saveValue");
                        throw null;
                    }
                    saveValuePreferences3.saveLong(0L, "timerstarttime");
                    SaveValuePreferences saveValuePreferences4 = stopWatchFragment.prefs;
                    if (saveValuePreferences4 == null) {
                        AppUtilsKt.throwUninitialized("saveValue");
                        throw null;
                    }
                    saveValuePreferences4.saveLong(0L, "timestoptime");
                    return;
                }
                return;
        }
    }
}
