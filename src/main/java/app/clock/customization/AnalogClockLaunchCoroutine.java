/*
 * Starts the analog clock-details work from inside another coroutine. create keeps the incoming
 * scope in L$0, and invokeSuspend launches AnalogClockDetailsCoroutine in that same scope for the
 * same fragment. It returns Unit at once without waiting for the child.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import coroutine.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalogClockLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds the CoroutineScope passed to create; it must be set there before invokeSuspend casts
     * it back.
     */
    public Object L$0;
    public final AnalogCustomizationFragment this$0;

    public AnalogClockLaunchCoroutine(AnalogCustomizationFragment analogCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analogCustomizationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogClockLaunchCoroutine analogClockLaunchCoroutine = new AnalogClockLaunchCoroutine(this.this$0, continuation);
        analogClockLaunchCoroutine.L$0 = obj;
        return analogClockLaunchCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        AnalogClockLaunchCoroutine analogClockLaunchCoroutine = (AnalogClockLaunchCoroutine) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke always returns Unit.
        analogClockLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The child gets this object's scope and fragment and a null continuation of its own.
        CoroutineLauncher.launch((CoroutineScope) this.L$0, null, 0, new AnalogClockDetailsCoroutine(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
