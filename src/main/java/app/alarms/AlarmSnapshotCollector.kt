package app.alarms

import android.util.Log
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

private suspend fun AlarmViewModel.alarmSnapshotCollector() {
    // The start hook runs before the first snapshot; completion gets null, or the failure or
    // cancellation.
    repository.observeAlarms()
        .onStart { onAlarmSnapshotLoadStarted() }
        .onCompletion { onAlarmSnapshotLoadCompleted(it) }
        .collect { snapshot -> onAlarmSnapshotLoaded(snapshot) }
}

/** The sleep alarm's id (the bedtime alarm SleepModeParentOnboardingFragment schedules). */
private const val SLEEP_ALARM_ID = 500

private fun AlarmViewModel.onAlarmSnapshotLoadStarted() {
    Log.d(tag, "getSleepAlarm: onStart")
}

private fun AlarmViewModel.onAlarmSnapshotLoadCompleted(cause: Throwable?) {
    Log.d(tag, "getSleepAlarm: onCompletion")
}

/**
 * Each alarm snapshot re-reads the sleep alarm and publishes it on sleepAlarmStateEvents (the alarm
 * page's sleep-mode card collects it); nothing is published while no sleep alarm is saved.
 */
private suspend fun AlarmViewModel.onAlarmSnapshotLoaded(snapshot: List<AlarmState>) {
    val sleepAlarm = repository.getSleepAlarmStateFlowByAlarmId(SLEEP_ALARM_ID).first() ?: return
    sleepAlarmStateEvents.emit(sleepAlarm)
}

/** The coroutine block AlarmFragment launches (new AlarmSnapshotCollector(viewModel, null)). */
class AlarmSnapshotCollector(
    private val viewModel: AlarmViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.alarmSnapshotCollector()
}
