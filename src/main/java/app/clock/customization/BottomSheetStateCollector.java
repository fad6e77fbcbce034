/*
 * Coroutine body, run from the picture clock customization screen, that applies the clock once the
 * screen's bottom sheet is no longer open. It reads the sheet's state a single time. If the sheet
 * is hidden, collapsed or half-expanded and the fragment still has an activity, it applies the
 * clock in one of two ways, chosen by AppUtilsKt.animateTransitions. When the flag is set, the
 * apply goes through an interstitial ad with an ActionDispatcher callback; otherwise applyClock is
 * called directly.
 */
package app.clock.customization;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import app.ads.InterstitialAdManager;
import app.ui.listeners.ActionDispatcher;
import app.util2.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBehavior bottomSheet;
    public final PictureClockSingleCustomizationFragment fragment;

    /**
     * Arity 2 matches the (scope, continuation) shape that Function2 is invoked with.
     */
    public BottomSheetStateCollector(BottomSheetBehavior bottomSheetBehavior, PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.bottomSheet = bottomSheetBehavior;
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    /**
     * Each launch gets a fresh instance bound to the same sheet and fragment; the scope argument
     * is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BottomSheetStateCollector(this.bottomSheet, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so the whole check finishes inside this call and Unit is
        // returned.
        BottomSheetStateCollector bottomSheetStateCollector = (BottomSheetStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bottomSheetStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        // Expanded (3), dragging (1) and settling (2) fall through, so nothing happens while the
        // sheet is open or moving.
        int i = this.bottomSheet.getState();
        // hidden, collapsed or half-expanded
        if (i == 5 || i == 4 || i == 6) {
            PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
            FragmentActivity activity = pictureClockSingleCustomizationFragment.getActivity();
            // getActivity is null when the fragment is not attached to an activity; in that case
            // nothing is applied, because the ad manager call needs the activity.
            if (activity != null) {
                boolean z = AppUtilsKt.animateTransitions;
                if (z) {
                    String string = pictureClockSingleCustomizationFragment.getString(R.string.apply_interstitial);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.apply_interstitial)");
                    // The ad manager receives the apply string resource, a tag naming this screen
                    // and an ActionDispatcher of kind 8 bound to the fragment; in this branch the
                    // clock is not applied here.
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string, false, "picture_single_customization_fragment", new ActionDispatcher(pictureClockSingleCustomizationFragment, 8));
                } else if (!z) {
                    // Runs only when the flag is off; the static applyClock takes the fragment as
                    // its argument.
                    PictureClockSingleCustomizationFragment.applyClock(pictureClockSingleCustomizationFragment);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
