package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.onViewCreated: suspends until the flow completes; each emitted day
 * state updates the day views, the every-day box and the next-ring text (AlarmFormUpdater variant
 * 6). (The recovered body called a fragment method, updateReminderSavingStateAsAlarm, that no file
 * has; variant 6 is the collector written for this flow and nothing else feeds it.)
 */
class SetAlarmFragmentFlowCollector(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.alarmDayState.collect(AlarmFormUpdater(fragment, 6) as FlowCollector<Any?>)
    }
}
