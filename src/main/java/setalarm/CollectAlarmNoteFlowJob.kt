/*
 * Collects the view model's alarmNote flow while the launching scope is active and passes every
 * value, in order, to an AlarmFormUpdater built with variant 3. The unchecked cast lets that
 * collector take the flow's values as Any?, and each value replaces the previous one.
 */
package setalarm

import alarm.setalarm.listeners.AlarmFormUpdater
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.onViewCreated: each alarm note the view model emits (a mission such
 * as the QR scan stores its text there) becomes the fragment's missionText (AlarmFormUpdater
 * variant 3).
 */
class CollectAlarmNoteFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.alarmNote.collect(AlarmFormUpdater(fragment, 3) as FlowCollector<Any?>)
    }
}
