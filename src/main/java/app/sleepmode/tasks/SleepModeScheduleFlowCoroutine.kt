/*
 * Collects the schedule view model's repeatDays flow into a SleepModeScheduleObserver with mode 1,
 * in the same pattern as the imagePath collector.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment
import kotlinx.coroutines.CoroutineScope

class SleepModeScheduleFlowCoroutine(
    private val fragment: SleepModeScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.getScheduleViewModel().repeatDays.collect(
            SleepModeScheduleObserver(fragment, 1)
        )
    }
}
