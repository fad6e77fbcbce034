package app.alarms

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun AlarmViewModel.alarmSnapshotCollector() {
    // The start hook runs before the first snapshot; completion gets null, or the failure or
    // cancellation.
    repository.observeAlarms()
        .onStart { onAlarmSnapshotLoadStarted() }
        .onCompletion { onAlarmSnapshotLoadCompleted(it) }
        .collect { snapshot -> onAlarmSnapshotLoaded(snapshot) }
}
