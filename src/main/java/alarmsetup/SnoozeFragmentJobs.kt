/*
 * Three coroutine blocks keep the snooze screen in step with its view model. Each collects one
 * flow until the flow ends or the fragment's scope is cancelled.
 */
package alarmsetup

import alarm.setalarm.listeners.SnoozeStateCollector
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The three coroutine blocks SnoozeFragment launches in onViewCreated (new SnoozeFragment2/3/4(fragment, ..., null)),
 * written from the screen's collectors and the view model's snooze flows: the chosen interval marks its row in the
 * interval list, the snooze limit goes to SnoozeStateCollector mode 0 (limit text), the snooze on/off flag to mode 1
 * (the switch).
 */
class SnoozeFragment2(
    private val fragment: SnoozeFragment,
    private val interval: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each value is stored in the shared IntRef before the row is marked, so code holding the
        // same ref sees the new interval even when no adapter exists yet. A value that is not an
        // Int throws ClassCastException.
        fragment.viewModel.snoozeIntervalInMinutes.collect { value ->
            interval.element = value as Int
            // With no adapter yet the row is not marked, and only a later emission will mark it.
            fragment.intervalAdapter?.selectByNumber(value)
        }
    }
}

class SnoozeFragment3(
    private val fragment: SnoozeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // One mode-0 collector instance receives every limit value. The cast is unchecked, so type
        // mismatches surface inside the collector.
        fragment.viewModel.snoozeIntervalOption.collect(SnoozeStateCollector(fragment, 0) as FlowCollector<Any?>)
    }
}

class SnoozeFragment4(
    private val fragment: SnoozeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A mode-1 collector receives each on/off value. collect returns only when the flow ends
        // or the scope is cancelled.
        fragment.viewModel.doSnooze.collect(SnoozeStateCollector(fragment, 1) as FlowCollector<Any?>)
    }
}
