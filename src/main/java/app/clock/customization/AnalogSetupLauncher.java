/*
 * Starts the analog background setup from inside a coroutine scope. create stores the scope it
 * receives in data. invokeSuspend reads that scope back and hands a new
 * AnalogBackgroundAdapterSetup for the same fragment to CoroutineLauncher.launch in it, so the
 * setup runs as its own child coroutine.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalogSetupLauncher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnalogCustomizationFragment fragment;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so it must be filled
     * through create or invoke before the body runs.
     */
    public Object data;

    public AnalogSetupLauncher(AnalogCustomizationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object context, Continuation continuation) {
        AnalogSetupLauncher launcher = new AnalogSetupLauncher(this.fragment, continuation);
        launcher.data = context;
        return launcher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        AnalogSetupLauncher launcher = (AnalogSetupLauncher) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // Builds a copy carrying the scope and runs it at once, since the body does not suspend.
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineLauncher.launch((CoroutineScope) this.data, null, 0, new AnalogBackgroundAdapterSetup(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
