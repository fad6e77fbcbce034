/*
 * Collects the view model's repeatEnabled flow while the scope is active and passes each value to
 * an AlarmFormUpdater built with variant 4. The cast lets that collector take the values as Any?.
 */
package setalarm

import alarm.setalarm.listeners.AlarmFormUpdater
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.onViewCreated: the view model's repeat flag drives the repeat switch
 * (AlarmFormUpdater variant 4).
 */
class CollectRepeatFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.repeatEnabled.collect(AlarmFormUpdater(fragment, 4) as FlowCollector<Any?>)
    }
}
