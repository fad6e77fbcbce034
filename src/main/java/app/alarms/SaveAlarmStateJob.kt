/*
 * Saves an alarm state through the repository on the IO dispatcher, suspending the caller until
 * the save returns.
 */
package app.alarms

import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlarmViewModel.saveAlarmStateJob(state: AlarmState, shouldForceReschedule: Boolean) {
    withContext(Dispatchers.IO) {
        repository.saveAlarmState(state, shouldForceReschedule)
    }
}
