/*
 * Collects the view model's alarmTitle flow while the launching scope is active and passes each
 * value to an AlarmFormUpdater built with variant 2. Cancelling the scope stops the collection,
 * and the cast lets the collector accept the flow's values as Any?.
 */
package setalarm

import alarm.setalarm.listeners.AlarmFormUpdater
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.onViewCreated: each alarm title the view model emits (a mission
 * such as the QR scan stores its label there) becomes the fragment's missionLabel
 * (AlarmFormUpdater variant 2).
 */
class CollectAlarmTitleFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.alarmTitle.collect(AlarmFormUpdater(fragment, 2) as FlowCollector<Any?>)
    }
}
