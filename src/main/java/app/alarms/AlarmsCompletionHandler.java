/*
 * Logs an onCompletion line for one of three loads, chosen by variant: the alarm and sleep-alarm
 * variants use the AlarmViewModel tag, and any other uses the JalneTorViewModel tag. The class has
 * the three-argument shape of a Flow onCompletion action. invoke receives the collector, the cause
 * and a continuation and passes them to handleError. handleError builds a fresh handler with a
 * fixed variant and runs invokeSuspend directly, so nothing suspends.
 */
package app.alarms;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.jalnetor.state.JalneTorViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Log;

import androidx.lifecycle.ViewModel;


public final class AlarmsCompletionHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // 0: alarms, 1: sleep alarm, otherwise: edge light state
   public final int variant;
   /**
    * Held as a ViewModel and cast per variant; the cast succeeds only if the constructor got the
    * view model type that its variant expects.
    */
   public final ViewModel viewModel;

   public AlarmsCompletionHandler(ViewModel viewModel, Continuation continuation, int variant) {
      super(3, continuation);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object continuation) {
      switch (this.variant) {
         case 0:
            return this.handleError((FlowCollector)collector, (Throwable)cause, (Continuation)continuation);
         case 1:
            return this.handleError((FlowCollector)collector, (Throwable)cause, (Continuation)continuation);
         default:
            return this.handleError((FlowCollector)collector, (Throwable)cause, (Continuation)continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            ResultKt.throwOnFailure(result);
            Log.d(((AlarmViewModel)this.viewModel).tag, "getAlarms: onCompletion");
            return unit;
         case 1:
            ResultKt.throwOnFailure(result);
            Log.d(((AlarmViewModel)this.viewModel).tag, "getSleepAlarm: onCompletion");
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            Log.d(((JalneTorViewModel)this.viewModel).tag, "getJalneTorState: onCompletion");
            return unit;
      }
   }

   public final Object handleError(FlowCollector collector, Throwable cause, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            new AlarmsCompletionHandler((AlarmViewModel)this.viewModel, continuation, 0).invokeSuspend(unit);
            return unit;
         case 1:
            new AlarmsCompletionHandler((AlarmViewModel)this.viewModel, continuation, 1).invokeSuspend(unit);
            return unit;
         default:
            // Any variant other than 0 or 1 becomes 2 here. The view model must then be an
            // JalneTorViewModel, or this cast throws ClassCastException.
            new AlarmsCompletionHandler((JalneTorViewModel)this.viewModel, continuation, 2).invokeSuspend(unit);
            return unit;
      }
   }
}
