package app.alarms

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The DND page's save (DndActionClickListener kind 2 passes its do-not-disturb flag, its policy access as silent mode
// and its allowed apps).
suspend fun AlarmViewModel.saveSleepAlarmWithAlarmsJob(
    state: SleepAlarmState,
    isDNDEnabled: Boolean,
    isSilentMode: Boolean,
    enabledAppsList: List<*>
) {
    // The sleep alarm and the page's three choices go to the repository in one call on the IO
    // dispatcher.
    withContext(Dispatchers.IO) {
        repository.saveSleepAlarmWithAlarms(state, isDNDEnabled, isSilentMode, enabledAppsList)
    }
}
