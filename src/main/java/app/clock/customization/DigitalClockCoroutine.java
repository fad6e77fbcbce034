/*
 * Runs, as a coroutine body, an ActionDispatcher built from code 19, the bottom sheet behavior and
 * the digital clock fragment, passing it through AppUtils.withTryCatch.
 */
package app.clock.customization;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import actions.ActionDispatcher;
import app.util2.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DigitalClockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBehavior behavior;
    public final DigitalClockCustomizationFragment fragment;

    public DigitalClockCoroutine(BottomSheetBehavior behavior, DigitalClockCustomizationFragment fragment, Continuation completion) {
        super(2, completion);
        this.behavior = behavior;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DigitalClockCoroutine(behavior, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend runs straight through with Unit and never suspends, so invoke always
        // returns Unit rather than a suspension marker.
        DigitalClockCoroutine digitalClockCoroutine = (DigitalClockCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        digitalClockCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result this coroutine resumes with carries a failure.
        ResultKt.throwOnFailure(result);
        final ActionDispatcher action = new ActionDispatcher(19, behavior, fragment);
        AppUtils.withTryCatch(null, action, 3);
        return Unit.INSTANCE;
    }
}
