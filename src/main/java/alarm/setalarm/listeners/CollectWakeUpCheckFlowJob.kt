/*
 * Copies each wake-up-check minutes value from SetAlarmFragment's view model into the fragment
 * through AlarmFormUpdater kind 8. It runs from the fragment's launch until that scope is
 * cancelled.
 */
package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.onViewCreated: the wake-up-check minutes the view model holds (the wake-up-check
 * sheet sets them, an edited alarm restores them) become the fragment's selectedCount, which the save reads
 * (AlarmFormUpdater's default variant). No recovered collector fed selectedCount.
 */
class CollectWakeUpCheckFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow emits and stops when the launching scope is cancelled.
        // The cast lets the collector accept the flow's element type.
        fragment.viewModel.wakeUpCheckInMinutes.collect(AlarmFormUpdater(fragment, 8) as FlowCollector<Any?>)
    }
}
