/*
 * Copies every value of missionNumberOfTimes into the IntRef it was given, where other code
 * holding the same IntRef reads it. Each emission overwrites the last, and a value that is not an
 * Int throws ClassCastException inside the collector.
 */
package setalarm

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Launched by SetAlarmFragment.onViewCreated: keeps the shared holder current with the view model's
 * mission count (missionNumberOfTimes, which the mission sheets' pickers set), so the save click reads the latest count.
 */
class CollectMissionCounterFlowJob(
    private val fragment: SetAlarmFragment,
    private val missionCounter: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.missionNumberOfTimes.collect { value ->
            missionCounter.element = value as Int
        }
    }
}
