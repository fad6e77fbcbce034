package branevel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;

import kotlinx.coroutines.CoroutineScope;

import java.util.Calendar;

/**
 * Single-shot coroutine body: each run refreshes the clock once from a new Calendar and does not
 * loop by itself.
 */
public final class ClockTickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CustomAnalogClock clock;

    public ClockTickJob(CustomAnalogClock clock, Continuation continuation) {
        super(2, continuation);
        this.clock = clock;
    }

    /**
     * Each call builds a fresh job for the same clock; invoke creates one and runs it at once.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ClockTickJob job = new ClockTickJob(clock, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClockTickJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The coroutine's state: 0 before the second's wait, 1 after it. */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // The clock ticks once a second: each run waits a second before it refreshes the clock (whose setTime
        // launches the next run), so the main thread is never held by the ticks.
        if (label == 0) {
            label = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        CustomAnalogClock.updateTime(clock, Calendar.getInstance());
        return Unit.INSTANCE;
    }
}
