package app.alarms

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

private suspend fun AlarmViewModel.alarmListFlowCollector() {
    // The start hook runs before the first list; completion gets null, or the failure or
    // cancellation. Each list goes on to alarmListEvents (AlarmsFlowCollector variant 0).
    repository.getAllAlarms()
        .onStart { Log.d(tag, "getAlarms: onStart") }
        .onCompletion { Log.d(tag, "getAlarms: onCompletion") }
        .collect(AlarmsFlowCollector(this, 0))
}

/** The coroutine block AlarmFragment and AlarmLoadCoroutine launch (new AlarmListFlowCollector(viewModel, null)). */
class AlarmListFlowCollector(
    private val viewModel: AlarmViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.alarmListFlowCollector()
}
