package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.onViewCreated: suspends until the flow ends; each mission type the
 * view model emits (AlarmViewModel keeps the selected mission in alarmState) updates the mission
 * text, icon and the set-alarm button (AlarmFormUpdater variant 7). (The recovered body called a
 * fragment method, loadMissionPreference, that no file has.)
 */
class SetAlarmFragmentStateCollector(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.alarmState.collect(AlarmFormUpdater(fragment, 7) as FlowCollector<Any?>)
    }
}
