/*
 * Coroutine body that, once the customization bottom sheet is no longer open, either shows an
 * interstitial ad or applies the text clock straight away. create copies the captured sheet
 * behavior and fragment into a fresh instance for each completion. invoke builds that instance and
 * runs invokeSuspend with Unit, which finishes in one pass without suspending.
 */
package app.clock.customization;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import app.ads.InterstitialAdManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ui.listeners.ActionDispatcher;
import kotlin.Unit;
import app.util2.AppUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplyInterstitialContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  BottomSheetBehavior sheetBehavior;
    public final TextClockCustomizationFragment fragment;
    public ApplyInterstitialContinuation(BottomSheetBehavior behavior, TextClockCustomizationFragment fragment, Continuation completion) {
        super(2, completion);
        this.sheetBehavior = behavior;
        this.fragment = fragment;
    }
    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        return (Continuation) (new ApplyInterstitialContinuation(sheetBehavior, fragment, completion));
    }

    @Nullable
    @Override
    public final Object invoke(Object value, Object var2) {
        return ((ApplyInterstitialContinuation) this.create((CoroutineScope) value, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        boolean applyPressed;
        // Rethrows the exception if the coroutine was resumed with a failure, so nothing below
        // runs on a failed resume.
        kotlin.ResultKt.throwOnFailure($result);
        int i = sheetBehavior.getState();
        // BottomSheetBehavior states 5, 4 and 6 are hidden, collapsed and half-expanded. While the
        // sheet is dragging, settling or fully expanded, nothing happens.
        if (5 == i || 4 == i || 6 == i) {
            FragmentActivity activity = fragment.getActivity();
            // A null activity means the fragment is detached, and the body ends without applying
            // anything.
            if (activity != null) {
                applyPressed = AppUtilsKt.animateTransitions;
                if (applyPressed) {
                    String onAdClosed = fragment.getString(2132017325);
                    AppUtilsKt.checkNotNullAppend(onAdClosed, "getString(R.string.apply_interstitial)");
                    // The ActionDispatcher built with mode 9 is passed as the callback; applyClock
                    // is not called on this path.
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, onAdClosed, false, "text_customization_fragment", new ActionDispatcher(fragment, 9));
                } else if (!applyPressed) {
                    TextClockCustomizationFragment.applyClock(fragment);
                }
            }
        }

        return Unit.INSTANCE;
    }

}
