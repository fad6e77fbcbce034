/*
 * Routes ad lifecycle events to one of several screens, chosen by an integer fixed at
 * construction. Each callback switches on kind, casts target to the type that kind expects and
 * calls one of its methods. Kinds 0 and 1 start coroutines on the ready event, and kinds 2 to 9
 * toggle a counter or stopwatch or apply a clock customization. Kind 10 treats target as a
 * one-argument function and clears the sound flag, and any other kind shows a toast on a widgets
 * screen and may run a pending action. The two final fields are the only state.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import app.ads.AdEventCallbacks;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import app.work.CoroutineScopes;

import alarm.listeners.InterstitialDismissedContinuation;

import com.talnoren.customizableclocks.onboarding.OnboardingFragment;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment;
import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment;

import coroutine.CoroutineLauncher;

import common.ContextUtils;

// Ad callbacks shared by several screens: kind selects the screen, target holds it.
public final class ActionDispatcher implements AdEventCallbacks {
    /**
     * Chooses the branch in every callback. Values 0 to 10 have their own cases, and any other
     * value takes the widgets branch.
     */
    public final int kind;
    /**
     * Cast in each callback to the type its kind expects. A mismatched pair, such as kind 4 with a
     * counter fragment, fails with ClassCastException only when an ad event arrives, not at
     * construction.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 and 1 do not act directly here. They launch a coroutine in the fragment's lifecycle
     * scope and pass the fragment to the continuation object that does the work.
     */
    @Override
    public final void onAdReady() {
        // Every branch calls the AdEventCallbacks default onAdReady() before its own work. Kinds 2 to 9 and the default run the
        // same action as in onAdClosed, so that action happens on either callback.
        switch (kind) {
            case 0:
                AdEventCallbacks.super.onAdReady();
                OnboardingFragment fragment = (OnboardingFragment) target;
                CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(fragment), null, 0, new OnboardingFragmentDelay(fragment, null), 3);
                break;
            case 1:
                AdEventCallbacks.super.onAdReady();
                AlarmViewPagerFragment alarmViewPagerFragment = (AlarmViewPagerFragment) target;
                CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(alarmViewPagerFragment), null, 0, new InterstitialDismissedContinuation(alarmViewPagerFragment, null), 3);
                break;
            case 2:
                AdEventCallbacks.super.onAdReady();
                CounterFragment counter = (CounterFragment) target;
                int initialValue = CounterFragment.INITIAL_VALUE;
                counter.toggleCounter();
                break;
            case 3:
                AdEventCallbacks.super.onAdReady();
                StopWatchFragment stopwatch = (StopWatchFragment) target;
                int defaultValue = StopWatchFragment.defaultValue;
                stopwatch.toggleStopwatch();
                break;
            case 4:
                AdEventCallbacks.super.onAdReady();
                DigitalClockCustomizationFragment.applyClock((DigitalClockCustomizationFragment) target);
                break;
            case 5:
                AdEventCallbacks.super.onAdReady();
                EdgeClockCustomizationFragment.applyClock((EdgeClockCustomizationFragment) target);
                break;
            case 6:
                AdEventCallbacks.super.onAdReady();
                EmojiClockCustomizationFragment.applyPendingChanges((EmojiClockCustomizationFragment) target);
                break;
            case 7:
                AdEventCallbacks.super.onAdReady();
                NeonClockCustomizationFragment.applyClock((NeonClockCustomizationFragment) target);
                break;
            case 8:
                AdEventCallbacks.super.onAdReady();
                PictureClockSingleCustomizationFragment.applyClock((PictureClockSingleCustomizationFragment) target);
                break;
            case 9:
                AdEventCallbacks.super.onAdReady();
                TextClockCustomizationFragment.applyClock((TextClockCustomizationFragment) target);
                break;
            case 10:
                AdEventCallbacks.super.onAdReady();
                // Kind 10 only clears the sound flag on this event. The function in target is
                // invoked on close and on show, not on ready.
                AppUtilsKt.enableSounds = false;
                break;
            default:
                AdEventCallbacks.super.onAdReady();
                AppUtils.showToast((WidgetsFragment) target, "Widget applied successfully!");
                // The pending action runs only when isActionPending() compares equal to TRUE. In
                // every other case the toast is the only effect.
                if (AppUtilsKt.areEqual(ContextUtils.isActionPending(), Boolean.TRUE)) {
                    ContextUtils.runPendingAction();
                    break;
                }
                break;
        }
    }

    /**
     * Unlike the other two callbacks, this one never calls the AdEventCallbacks default. Kind 0
     * leaves onboarding for the home screen, while kind 1 only writes a debug log under the
     * fragment's own tag.
     */
    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                ((OnboardingFragment) target).navigateToHome();
                break;
            case 1:
                Log.d(((AlarmViewPagerFragment) target).logTag, "onInterstitialAdNull:");
                break;
            case 2:
                CounterFragment counter = (CounterFragment) target;
                int initialValue = CounterFragment.INITIAL_VALUE;
                counter.toggleCounter();
                break;
            case 3:
                StopWatchFragment stopwatch = (StopWatchFragment) target;
                int defaultValue = StopWatchFragment.defaultValue;
                stopwatch.toggleStopwatch();
                break;
            case 4:
                DigitalClockCustomizationFragment.applyClock((DigitalClockCustomizationFragment) target);
                break;
            case 5:
                EdgeClockCustomizationFragment.applyClock((EdgeClockCustomizationFragment) target);
                break;
            case 6:
                EmojiClockCustomizationFragment.applyPendingChanges((EmojiClockCustomizationFragment) target);
                break;
            case 7:
                NeonClockCustomizationFragment.applyClock((NeonClockCustomizationFragment) target);
                break;
            case 8:
                PictureClockSingleCustomizationFragment.applyClock((PictureClockSingleCustomizationFragment) target);
                break;
            case 9:
                TextClockCustomizationFragment.applyClock((TextClockCustomizationFragment) target);
                break;
            case 10:
                Log.d("interstitialTAG", "onInterstitialAdNull: onInterstitialAdNull");
                // The flag is cleared before the function runs, so any code inside it reads sounds
                // as disabled.
                AppUtilsKt.enableSounds = false;
                ((Function1) target).invoke(Boolean.FALSE);
                break;
            default:
                AppUtils.showToast((WidgetsFragment) target, "Widget applied successfully!");
                if (AppUtilsKt.areEqual(ContextUtils.isActionPending(), Boolean.TRUE)) {
                    ContextUtils.runPendingAction();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdShown() {
        // Every kind calls the AdEventCallbacks default onAdShown(), and only kind 10 does more. Both this method and onAdClosed
        // pass FALSE to target, so it must tolerate being invoked twice.
        switch (kind) {
            case 0:
                AdEventCallbacks.super.onAdShown();
                break;
            case 1:
                AdEventCallbacks.super.onAdShown();
                break;
            case 2:
                AdEventCallbacks.super.onAdShown();
                break;
            case 3:
                AdEventCallbacks.super.onAdShown();
                break;
            case 4:
                AdEventCallbacks.super.onAdShown();
                break;
            case 5:
                AdEventCallbacks.super.onAdShown();
                break;
            case 6:
                AdEventCallbacks.super.onAdShown();
                break;
            case 7:
                AdEventCallbacks.super.onAdShown();
                break;
            case 8:
                AdEventCallbacks.super.onAdShown();
                break;
            case 9:
                AdEventCallbacks.super.onAdShown();
                break;
            case 10:
                AdEventCallbacks.super.onAdShown();
                ((Function1) target).invoke(Boolean.FALSE);
                Log.d("interstitialTAG", "onInterstitialAdDismissed: onInterstitialAdDismissed");
                break;
            // Unlisted kinds, including the widgets kind, do nothing on show beyond the default
            // callback.
            default:
                AdEventCallbacks.super.onAdShown();
                break;
        }
    }
}
