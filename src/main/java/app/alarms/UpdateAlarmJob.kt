package app.alarms

import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The writes AlarmUtils makes after scheduling (the request codes of the PendingIntents it set), in the style of the
// neighbouring save jobs: on the IO dispatcher, through the repository.
suspend fun AlarmViewModel.updateAlarm(state: AlarmState) {
    withContext(Dispatchers.IO) {
        repository.updateAlarmState(state)
    }
}

suspend fun AlarmViewModel.updateSleepAlarm(state: SleepAlarmState) {
    withContext(Dispatchers.IO) {
        repository.updateSleepAlarmState(state)
    }
}
