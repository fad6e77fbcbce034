/*
 * Builds a two-argument coroutine body that captures a bottom sheet behavior and an analog
 * customization fragment. When the body runs, it hands an ActionDispatcher built from code 16 and
 * those two objects to AppUtils.withTryCatch, then returns Unit. The body has no suspension point,
 * so it finishes in one call.
 */
package app.clock.customization;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util2.AppUtils;
import actions.ActionDispatcher;

public final class AnalogSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged into every instance that create makes, so each run acts on the same sheet
     * and fragment.
     */
    public final BottomSheetBehavior behavior;
    public final AnalogCustomizationFragment fragment;

    public AnalogSheetCoroutine(BottomSheetBehavior bottomSheetBehavior, AnalogCustomizationFragment analogCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.behavior = bottomSheetBehavior;
        this.fragment = analogCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalogSheetCoroutine(this.behavior, this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException;
        // create then discards it.
        return ((AnalogSheetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the body is resumed with a failed Result; invoke passes Unit, so the
        // check passes.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.withTryCatch(null, new ActionDispatcher(16, this.behavior, this.fragment), 3);
        return Unit.INSTANCE;
    }
}
