/*
 * Runs as a coroutine body whose only job is to start a second coroutine, BackgroundAdaptersSetup,
 * in the same scope for the given fragment. invoke goes through create, so each run works on a
 * fresh instance that holds the fragment and the scope object passed in. invokeSuspend later casts
 * that scope object back to CoroutineScope.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;

import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundAdaptersLaunch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final DigitalClockCustomizationFragment fragment;

    public BackgroundAdaptersLaunch(DigitalClockCustomizationFragment digitalClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = digitalClockCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BackgroundAdaptersLaunch backgroundAdaptersLaunch = new BackgroundAdaptersLaunch(this.fragment, continuation);
        // scope has to be set here before invokeSuspend runs, because invokeSuspend casts it to
        // CoroutineScope; the constructor leaves it null.
        backgroundAdaptersLaunch.scope = obj;
        return backgroundAdaptersLaunch;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        BackgroundAdaptersLaunch backgroundAdaptersLaunch = (BackgroundAdaptersLaunch) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        backgroundAdaptersLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // invokeSuspend has no suspension point of its own and returns Unit right after handing
        // the child to CoroutineLauncher.launch.
        CoroutineLauncher.launch((CoroutineScope) this.scope, null, 0, new BackgroundAdaptersSetup(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
