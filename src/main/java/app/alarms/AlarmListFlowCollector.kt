package app.alarms

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun AlarmViewModel.alarmListFlowCollector() {
    // The start hook runs before the first list; completion gets null, or the failure or
    // cancellation.
    repository.getAllAlarms()
        .onStart { onAlarmsLoadStarted() }
        .onCompletion { onAlarmsLoadCompleted(it) }
        .collect { alarms -> onAlarmsLoaded(alarms) }
}
