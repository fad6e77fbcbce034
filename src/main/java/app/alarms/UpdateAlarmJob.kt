/*
 * Adds AlarmViewModel extensions that move repository writes onto Dispatchers.IO. The two updates
 * suspend their caller until the write ends, while deleteAlarm launches on viewModelScope and
 * returns at once.
 */
package app.alarms

import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The write AlarmUtils makes after scheduling, with the request codes of the PendingIntents it set, in the style of
// the neighbouring save jobs: on the IO dispatcher, through the repository. It is the only write of the create path
// (SetAlarmClickListener2 schedules, then this stores), so it inserts or replaces (the DAO's INSERT OR REPLACE: a new
// alarm gets its row, an edited one, same alarmId, replaces its row).
suspend fun AlarmViewModel.updateAlarm(state: AlarmState) {
    withContext(Dispatchers.IO) {
        repository.insertAlarmState(state)
    }
}

/**
 * Saves a sleep alarm through saveSleepAlarm with its flag fixed to false, and the caller suspends
 * until the save finishes.
 */
suspend fun AlarmViewModel.updateSleepAlarm(state: SleepAlarmState) {
    withContext(Dispatchers.IO) {
        repository.saveSleepAlarm(state, false)
    }
}

// The delete sheet's removal of one checked alarm (DeleteAlarmsContinuation): its row goes, on the IO dispatcher,
// through the repository; the list collector then shows the rest.
fun AlarmViewModel.deleteAlarm(state: AlarmState) {
    // Returns before the row is gone, and the job ends with viewModelScope if the view model is
    // cleared first.
    viewModelScope.launch(Dispatchers.IO) { repository.deleteAlarmState(state) }
}
