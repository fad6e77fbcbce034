/*
 * Forwards each value from a collected flow into one of AlarmViewModel's event streams. Variant 0
 * casts the value to a List for alarmListEvents, and any other variant casts it to SleepAlarmState
 * for sleepAlarmStateEvents.
 */
package app.alarms;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.util.List;

public final class AlarmsFlowCollector implements FlowCollector {
   // 0: alarm list, otherwise: sleep alarm state
   public final int variant;
   public final AlarmViewModel viewModel;

   public AlarmsFlowCollector(AlarmViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AlarmViewModel model;
      switch (this.variant) {
         case 0:
            model = this.viewModel;
            // If the shared flow's emit suspends (it has no buffer, so it waits for subscribers),
            // the COROUTINE_SUSPENDED marker is returned and the upstream collect pauses too;
            // otherwise Unit is returned.
            value = model.alarmListEvents.emit((List)value, continuation);
            if (value == suspended) {
               return value;
            }

            return unit;
         default:
            model = this.viewModel;
            value = model.sleepAlarmStateEvents.emit((SleepAlarmState)value, continuation);
            if (value == suspended) {
               return value;
            }

            return unit;
      }
   }
}
