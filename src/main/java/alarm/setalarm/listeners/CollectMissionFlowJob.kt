package alarm.setalarm.listeners

import android.util.Log
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.jvm.internal.Ref

/**
 * Every value goes to missionCounter. A value of 0 turns snooze off and zeroes the limit, but
 * leaves the stored interval unchanged.
 */
suspend fun collectMissionFlowJob(
    fragment: SetAlarmFragment,
    missionCounter: Ref.IntRef,
    counter: Ref.BooleanRef,
    snoozeLimitCounter: Ref.IntRef
) {
    fragment.viewModel.snoozeIntervalOption.collect { value ->
        Log.d(fragment.TAG, "setupListeners: snoozeIntervalOption $value")
        missionCounter.element = value
        if (value == 0) {
            Log.d(fragment.TAG, "setupListeners: snoozeIntervalOption in if $value")
            counter.element = false
            snoozeLimitCounter.element = 0
        }
    }
}
