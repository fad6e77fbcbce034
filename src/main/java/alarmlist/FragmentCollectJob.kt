/*
 * Connects the settings view model's alarm-list flow to the alarm page for as long as the
 * fragment's lifecycle scope runs.
 */
package alarmlist

import alarm.listeners.AlarmDataCollector
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by AlarmFragment.onViewCreated in its lifecycle scope: every alarm list the settings
 * view model publishes (alarmListEvents, fed by AlarmListFlowCollector) goes to the page
 * (AlarmDataCollector kind 0: adapter and empty state).
 */
class FragmentCollectJob(
    private val fragment: AlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the scope is cancelled, and one collector
        // receives every list in order. The cast is unchecked, so a wrongly typed element fails
        // inside the collector.
        fragment.settingsViewModel.alarmListEvents.collect(AlarmDataCollector(fragment, 0) as FlowCollector<Any?>)
    }
}
