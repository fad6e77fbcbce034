/*
 * Connects the settings view model's sleep-alarm state flow to the sleep-mode card for as long as
 * the fragment's lifecycle scope runs.
 */
package alarmlist

import alarm.listeners.AlarmDataCollector
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by AlarmFragment.onViewCreated in its lifecycle scope: every sleep-alarm state the
 * settings view model publishes (sleepAlarmStateEvents) goes to the sleep-mode card
 * (AlarmDataCollector kind 1).
 */
class FragmentObserveJob(
    private val fragment: AlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the scope is cancelled, and one collector sees
        // every state in order. Because the cast is unchecked, type mismatches surface in the
        // collector.
        fragment.settingsViewModel.sleepAlarmStateEvents.collect(AlarmDataCollector(fragment, 1) as FlowCollector<Any?>)
    }
}
