/*
 * Saves a sleep alarm through the repository on the IO dispatcher; the reschedule flag is passed
 * on unchanged.
 */
package app.alarms

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlarmViewModel.saveSleepAlarmJob(
    state: SleepAlarmState,
    shouldForceReschedule: Boolean
) {
    withContext(Dispatchers.IO) {
        repository.saveSleepAlarm(state, shouldForceReschedule)
    }
}
