/*
 * Builds a copy of the sleep alarm with the LongRef's current trigger time and the request codes,
 * then saves it on the view model's own scope. invoke returns before the save finishes, and the
 * save is cancelled if the view model is cleared.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import app.alarms.saveSleepAlarmStateJob
import androidx.lifecycle.viewModelScope
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SleepAlarmRescheduleLambda(val sleepAlarmState: SleepAlarmState, val clock: Ref.LongRef, val alarmIds: List<Int>, val scheduler: AlarmViewModel, val enabled: Boolean) {
    fun invoke() {
        val newAlarmToSchedule = sleepAlarmState.copy(
            nextTriggerTime = clock.element,
            requestCodes = alarmIds
        )
        scheduler.viewModelScope.launch {
            scheduler.saveSleepAlarmStateJob(newAlarmToSchedule, enabled)
        }
    }
}
