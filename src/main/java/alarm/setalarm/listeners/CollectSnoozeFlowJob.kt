package alarm.setalarm.listeners

import android.util.Log
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.jvm.internal.Ref

/**
 * An interval is stored only while snooze is on. Values emitted while it is off are dropped and
 * not restored later.
 */
suspend fun collectSnoozeFlowJob(
    fragment: SetAlarmFragment,
    snoozeIntervalMinutes: Ref.IntRef,
    counter: Ref.BooleanRef
) {
    fragment.viewModel.snoozeIntervalInMinutes.collect { value ->
        Log.d(fragment.TAG, "setupListeners: snoozeIntervalInMinutes $value")
        if (counter.element) {
            snoozeIntervalMinutes.element = value
        }
    }
}
