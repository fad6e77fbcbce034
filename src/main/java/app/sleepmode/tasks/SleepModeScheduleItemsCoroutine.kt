/*
 * Collects the schedule view model's doNotDisturb flow into a SleepModeScheduleObserver with mode
 * 2; apart from the flow and the mode, it matches the other schedule collectors.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment
import kotlinx.coroutines.CoroutineScope

class SleepModeScheduleItemsCoroutine(
    private val fragment: SleepModeScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.getScheduleViewModel().doNotDisturb.collect(
            SleepModeScheduleObserver(fragment, 2)
        )
    }
}
