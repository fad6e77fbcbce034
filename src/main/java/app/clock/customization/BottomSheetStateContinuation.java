/*
 * Runs as a Kotlin suspend lambda: invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once. invokeSuspend reads the bottom sheet's current state and, for three
 * resting states, acts on the edge clock fragment. When AppUtilsKt.animateTransitions is true it
 * requests an interstitial with an ActionDispatcher on the fragment as the follow-up; otherwise
 * EdgeClockCustomizationFragment.applyClock runs directly.
 */
package app.clock.customization;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

import app.ui.listeners.ActionDispatcher;
import app.ads.InterstitialAdManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util2.AppUtilsKt;

public final class BottomSheetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBehavior behavior;
    public final EdgeClockCustomizationFragment fragment;

    public BottomSheetStateContinuation(BottomSheetBehavior behavior, EdgeClockCustomizationFragment edgeClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.behavior = behavior;
        this.fragment = edgeClockCustomizationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured sheet and fragment into a new instance bound to the given
        // continuation; the first argument is not used.
        return new BottomSheetStateContinuation(this.behavior, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope and a Continuation; invokeSuspend has no suspension
        // point, so it completes here and invoke returns Unit.
        BottomSheetStateContinuation bottomSheetStateContinuation = (BottomSheetStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bottomSheetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure, before any state or UI is read.
        kotlin.ResultKt.throwOnFailure(obj);
        int state = this.behavior.getState();
        // Hidden, collapsed or half-expanded sheet applies the clock
        if (state == 5 || state == 4 || state == 6) {
            EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
            FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
            // With no attached activity, neither the ad nor the apply happens and the body just
            // returns Unit.
            if (activity != null) {
                boolean animate = AppUtilsKt.animateTransitions;
                if (animate) {
                    String string = edgeClockCustomizationFragment.getString(2132017325);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.apply_interstitial)");
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string, false, "edge_customization_fragment", new ActionDispatcher(edgeClockCustomizationFragment, 5));
                } else if (!animate) {
                    EdgeClockCustomizationFragment.applyClock(edgeClockCustomizationFragment);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
