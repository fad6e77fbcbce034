package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.jvm.internal.Ref

/**
 * Mirrors doSnooze into the flag that decides whether snooze interval emissions are kept.
 */
suspend fun collectCounterFlowJob(fragment: SetAlarmFragment, counter: Ref.BooleanRef) {
    fragment.viewModel.doSnooze.collect { value ->
        counter.element = value
    }
}
