/*
 * Deletes a sleep alarm through the view model's repository on the IO dispatcher, passing the
 * reschedule flag on unchanged.
 */
package app.alarms

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlarmViewModel.deleteSleepAlarmJob(
    state: SleepAlarmState,
    shouldForceReschedule: Boolean
) {
    withContext(Dispatchers.IO) {
        repository.deleteSleepAlarm(state, shouldForceReschedule)
    }
}
