/*
 * Copies snoozeIntervalInMinutes into the shared snoozeIntervalMinutes ref, which
 * SetAlarmClickListener2 saves as the snooze interval, but only while the shared counter flag is
 * true.
 */
package alarm.setalarm.listeners

import android.util.Log
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun collectSnoozeFlowJob(
    fragment: SetAlarmFragment,
    snoozeIntervalMinutes: Ref.IntRef,
    counter: Ref.BooleanRef
) {
    fragment.viewModel.snoozeIntervalInMinutes.collect { value ->
        Log.d(fragment.TAG, "setupListeners: snoozeIntervalInMinutes $value")
        // The flag is read only when a value arrives. A 10 that comes while the flag is false is
        // dropped, and a later true does not restore it until the flow emits again.
        if (counter.element) {
            snoozeIntervalMinutes.element = value as Int
        }
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectSnoozeFlowJob(fragment, ..., null)); runs [collectSnoozeFlowJob]. */
class CollectSnoozeFlowJob(
    private val fragment: SetAlarmFragment,
    private val snoozeIntervalMinutes: Ref.IntRef,
    private val counter: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSnoozeFlowJob(fragment, snoozeIntervalMinutes, counter)
}
