/*
 * Ad event callbacks whose work depends on a case id plus the fragment and argument given at
 * construction. Case 0 serves an event fragment with a string argument, case 1 an analog
 * customization fragment with a bottom sheet behavior, and any other id a premium fragment.
 * onAdClosed acts right away, while onAdReady mostly launches the follow-up as a coroutine.
 * onAdShown only runs the interface default. The argument's type must match the case, because each
 * branch casts it.
 */
package alarm.listeners;

import androidx.navigation.fragment.NavHostFragment;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdEventCallbacks;

import app.ui.tasks.BaseFragment;
import app.ui.tasks.PremiumFragmentDelayedHide;
import app.ui.tasks.PremiumFragmentDelayedSetup;
import app.ui.tasks.PremiumFragmentDelayedUpdate;
import app.ui.tasks.PremiumFragmentNavigateBackTask;
import app.ui.tasks.PremiumFragmentReturnTask;

import app.util2.AppUtilsKt;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import coroutine.CoroutineLauncher;

import app.work.CoroutineScopes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment;

import kotlin.Pair;

public final class FragmentActionRunnable implements AdEventCallbacks {
    /**
     * Selects the branch in each callback. Values 0 and 1 are specific cases, and every other
     * value takes the premium path.
     */
    public final int caseId;
    public final BaseFragment fragment;
    /**
     * Cast per case: a String for case 0 and a BottomSheetBehavior for case 1. On the premium path
     * it is a View in onAdReady and is not used in onAdClosed.
     */
    public final Object argument;

    public FragmentActionRunnable(BaseFragment baseFragment, Object obj, int i) {
        this.caseId = i;
        this.fragment = baseFragment;
        this.argument = obj;
    }

    @Override
    public final void onAdClosed() {
        int i = this.caseId;
        Object obj = this.argument;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                // On close the event opens at once, without the coroutine that onAdReady uses.
                EventFragment.openEvent((EventFragment) baseFragment, (String) obj);
                return;
            case 1:
                // The shared interstitialHandled flag is set before the clock is applied, just as
                // in onAdReady, so either callback leaves it true.
                AppUtilsKt.interstitialHandled = true;
                Log.d("applyTheClock", "onInterstitialAdNull: ");
                ((AnalogCustomizationFragment) baseFragment).applyClock((BottomSheetBehavior) obj);
                return;
            default:
                PremiumFragment premiumFragment = (PremiumFragment) baseFragment;
                // Routing follows the premium fragment's screenName. Two names navigate to fixed
                // destinations, six customization screens set a result and pop, five list screens
                // just pop, and any other name navigates to a default destination.
                if (premiumFragment.screenName.equals("downloadedFragment")) {
                    BaseFragment.navigateTo(premiumFragment, null, 2131362550);
                } else if (premiumFragment.screenName.equals("categoriesFragment")) {
                    BaseFragment.navigateTo(premiumFragment, null, 2131362224);
                } else if (premiumFragment.screenName.equals("analogCustomizationFragment") || premiumFragment.screenName.equals("digitalCustomizationFragment") || premiumFragment.screenName.equals("edgeCustomizationFragment") || premiumFragment.screenName.equals("emojiCustomizationFragment") || premiumFragment.screenName.equals("textCustomizationFragment") || premiumFragment.screenName.equals("wallpaperFragment")) {
                    // Unlike the five list screens below, these six set the fragment result before
                    // popping the back stack.
                    FragmentKt.setFragmentResult(premiumFragment, "requestKey", BundleKt.bundleOf(new Pair<>("resultKey", "comingBackFromPremium")));
                    NavHostFragment.findNavController(premiumFragment).popBackStack();
                } else if (premiumFragment.screenName.equals("mutualListFragment") || premiumFragment.screenName.equals("textClockListFragment") || premiumFragment.screenName.equals("emojiTypeFragment") || premiumFragment.screenName.equals("pictureSelectionFragment") || premiumFragment.screenName.equals("eventFragment")) {
                    NavHostFragment.findNavController(premiumFragment).popBackStack();
                } else {
                    BaseFragment.navigateTo(premiumFragment, null, 2131362798);
                }
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (caseId) {
            case 0:
                AdEventCallbacks.super.onAdShown();
                return;
            case 1:
                AdEventCallbacks.super.onAdShown();
                return;
            default:
                AdEventCallbacks.super.onAdShown();
                return;
        }
    }

    @Override
    public final void onAdReady() {
        int i = this.caseId;
        Object obj = this.argument;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                AdEventCallbacks.super.onAdReady();
                EventFragment eventFragment = (EventFragment) baseFragment;
                // The event opens later, from a coroutine in the fragment's lifecycle scope that
                // carries the string argument.
                CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(eventFragment), null, 0, new EventDeferredActionContinuation(eventFragment, (String) obj, null), 3);
                return;
            case 1:
                AdEventCallbacks.super.onAdReady();
                AppUtilsKt.interstitialHandled = true;
                Log.d("applyTheClock", "onInterstitialAdDismissed: ");
                ((AnalogCustomizationFragment) baseFragment).applyClock((BottomSheetBehavior) obj);
                return;
            default:
                AdEventCallbacks.super.onAdReady();
                PremiumFragment premiumFragment = (PremiumFragment) baseFragment;
                // Uses the same screen-name groups as onAdClosed, but each group launches a task
                // in the view lifecycle scope. Three tasks receive the View argument and two
                // receive only the fragment.
                if (premiumFragment.screenName.equals("downloadedFragment")) {
                    // getViewLifecycleOwner throws if the fragment's view does not exist, so this
                    // path needs the view to be alive when the ad becomes ready.
                    LifecycleOwner viewLifecycleOwner = premiumFragment.getViewLifecycleOwner();
                    AppUtilsKt.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(viewLifecycleOwner), null, 0, new PremiumFragmentDelayedSetup(premiumFragment, (View) obj, null), 3);
                } else if (premiumFragment.screenName.equals("categoriesFragment")) {
                    LifecycleOwner viewLifecycleOwner2 = premiumFragment.getViewLifecycleOwner();
                    AppUtilsKt.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(viewLifecycleOwner2), null, 0, new PremiumFragmentDelayedHide(premiumFragment, (View) obj, null), 3);
                } else if (premiumFragment.screenName.equals("analogCustomizationFragment") || premiumFragment.screenName.equals("digitalCustomizationFragment") || premiumFragment.screenName.equals("edgeCustomizationFragment") || premiumFragment.screenName.equals("emojiCustomizationFragment") || premiumFragment.screenName.equals("textCustomizationFragment") || premiumFragment.screenName.equals("wallpaperFragment")) {
                    LifecycleOwner viewLifecycleOwner3 = premiumFragment.getViewLifecycleOwner();
                    AppUtilsKt.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(viewLifecycleOwner3), null, 0, new PremiumFragmentReturnTask(premiumFragment, (View) obj, null), 3);
                } else if (premiumFragment.screenName.equals("mutualListFragment") || premiumFragment.screenName.equals("textClockListFragment") || premiumFragment.screenName.equals("emojiTypeFragment") || premiumFragment.screenName.equals("pictureSelectionFragment") || premiumFragment.screenName.equals("eventFragment")) {
                    LifecycleOwner viewLifecycleOwner4 = premiumFragment.getViewLifecycleOwner();
                    AppUtilsKt.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(viewLifecycleOwner4), null, 0, new PremiumFragmentNavigateBackTask(premiumFragment, null), 3);
                } else {
                    LifecycleOwner viewLifecycleOwner5 = premiumFragment.getViewLifecycleOwner();
                    AppUtilsKt.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(viewLifecycleOwner5), null, 0, new PremiumFragmentDelayedUpdate(premiumFragment, null), 3);
                }
                return;
        }
    }
}
