package app.alarms

import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlarmViewModel.saveSleepAlarmWithAlarmsJob(
    state: SleepAlarmState,
    shouldForceReschedule: Boolean,
    shouldBackupNow: Boolean,
    alarms: List<AlarmState>
) {
    // The sleep alarm, backup flag and alarm list go to the repository in one call on the IO
    // dispatcher.
    withContext(Dispatchers.IO) {
        repository.saveSleepAlarmWithAlarms(state, shouldForceReschedule, shouldBackupNow, alarms)
    }
}
