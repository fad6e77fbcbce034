/*
 * Tracks the snoozeIntervalOption flow. Each value becomes missionCounter, which
 * SetAlarmClickListener2 saves into the AlarmState. A value of 0 also turns the shared snooze flag
 * off and zeroes the snooze limit.
 */
package alarm.setalarm.listeners

import android.util.Log
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun collectMissionFlowJob(
    fragment: SetAlarmFragment,
    missionCounter: Ref.IntRef,
    counter: Ref.BooleanRef,
    snoozeLimitCounter: Ref.IntRef
) {
    fragment.viewModel.snoozeIntervalOption.collect { value ->
        Log.d(fragment.TAG, "setupListeners: snoozeIntervalOption $value")
        missionCounter.element = value as Int
        // An option of 0 clears the flag that collectSnoozeFlowJob checks, so later interval
        // emissions are ignored, and the saved snooze limit becomes 0. A non-zero option leaves
        // both as they are.
        if (value == 0) {
            Log.d(fragment.TAG, "setupListeners: snoozeIntervalOption in if $value")
            counter.element = false
            snoozeLimitCounter.element = 0
        }
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectMissionFlowJob(fragment, ..., null)); runs [collectMissionFlowJob]. */
class CollectMissionFlowJob(
    private val fragment: SetAlarmFragment,
    private val missionCounter: Ref.IntRef,
    private val counter: Ref.BooleanRef,
    private val snoozeLimitCounter: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectMissionFlowJob(fragment, missionCounter, counter, snoozeLimitCounter)
}
