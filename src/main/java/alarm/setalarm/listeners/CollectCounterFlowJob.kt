/*
 * Copies each doSnooze emission into a shared BooleanRef so other code can read the latest value
 * without suspending. collectSnoozeFlowJob takes new snooze minutes only while this ref is true,
 * and collectMissionFlowJob sets it to false.
 */
package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun collectCounterFlowJob(fragment: SetAlarmFragment, counter: Ref.BooleanRef) {
    // A non-Boolean emission makes the cast throw and ends this collection.
    fragment.viewModel.doSnooze.collect { value ->
        counter.element = value as Boolean
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectCounterFlowJob(fragment, ..., null)); runs [collectCounterFlowJob]. */
class CollectCounterFlowJob(
    private val fragment: SetAlarmFragment,
    private val counter: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectCounterFlowJob(fragment, counter)
}
