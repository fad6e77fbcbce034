/*
 * Serves as the onStart action that getAllAlarms attaches to the repository's alarm flow, logging
 * "getAlarms: onStart" with the view model's tag before the first item is collected.
 */
package app.alarms;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.util.Log;


public final class GetAlarmsStart extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlarmViewModel viewModel;

   public GetAlarmsStart(AlarmViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new GetAlarmsStart(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // Each invocation makes a fresh instance bound to the given continuation and runs its body
      // synchronously; the body never suspends, so Unit is returned straight away.
      GetAlarmsStart lambda = (GetAlarmsStart)this.create((FlowCollector)collector, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      Log.d(this.viewModel.tag, "getAlarms: onStart");
      return Unit.INSTANCE;
   }
}
