/*
 * Starts NeonBackgroundSetupCoroutine as a separate coroutine in the scope this lambda receives,
 * then returns without waiting for it. create stores that scope in a field so that invokeSuspend
 * can pass it to CoroutineLauncher.launch.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NeonBackgroundSetupLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold a scope by the
     * time the body runs.
     */
    public Object scope;
    public final NeonClockCustomizationFragment fragment;

    public NeonBackgroundSetupLauncher(NeonClockCustomizationFragment neonClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = neonClockCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NeonBackgroundSetupLauncher neonBackgroundSetupLauncher = new NeonBackgroundSetupLauncher(this.fragment, continuation);
        neonBackgroundSetupLauncher.scope = obj;
        return neonBackgroundSetupLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so the scope is stored before invokeSuspend reads it.
        return ((NeonBackgroundSetupLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The launched body runs on its own; this lambda returns Unit right after scheduling it.
        CoroutineLauncher.launch((CoroutineScope) this.scope, null, 0, new NeonBackgroundSetupCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
