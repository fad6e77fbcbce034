package app.alarms;

import app.context.Continuation;

import app.coroutine.internal.SuspendLambda;

import app.flow.FlowCollector;

import app.functions.Function2;

import app.kotlin.Unit;

import android.util.Log;

import com.bumptech.glide.c_2;

/**
 * Start hook for the sleep-alarm flow. It only logs and never emits anything to the collector it
 * receives.
 */
public final class GetSleepAlarmStart extends SuspendLambda implements Function2 {
   public final AlarmViewModel viewModel;

   public GetSleepAlarmStart(AlarmViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new GetSleepAlarmStart(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // Each invocation builds a fresh instance through create, then runs it once with Unit. The
      // collector argument is not kept.
      GetSleepAlarmStart lambda = (GetSleepAlarmStart)this.create((FlowCollector)collector, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      c_2.t0(result);
      Log.d(this.viewModel.tag, "getSleepAlarm: onStart");
      return Unit.INSTANCE;
   }
}
