/*
 * Saves a sleep alarm state on the IO dispatcher; withContext returns only once the repository
 * call ends, or rethrows its exception.
 */
package app.alarms

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlarmViewModel.saveSleepAlarmStateJob(
    state: SleepAlarmState,
    shouldForceReschedule: Boolean
) {
    withContext(Dispatchers.IO) {
        repository.saveSleepAlarmState(state, shouldForceReschedule)
    }
}
