/*
 * Behaves like SleepAlarmRescheduleLambda, since copying alarmId onto itself keeps the current id.
 * The LongRef is read when invoke runs, not at construction. Because the save is launched on
 * viewModelScope, callers cannot wait for it, and it stops if the view model is cleared.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import app.alarms.saveSleepAlarmStateJob
import androidx.lifecycle.viewModelScope
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SleepAlarmStateUpdateLambda(val sleepAlarmState: SleepAlarmState, val clock: Ref.LongRef, val alarmIds: List<Int>, val scheduler: AlarmViewModel, val enabled: Boolean) {
    fun invoke() {
        val newAlarmToSchedule = sleepAlarmState.copy(
            alarmId = sleepAlarmState.alarmId,
            nextTriggerTime = clock.element,
            requestCodes = alarmIds
        )
        scheduler.viewModelScope.launch {
            scheduler.saveSleepAlarmStateJob(newAlarmToSchedule, enabled)
        }
    }
}
