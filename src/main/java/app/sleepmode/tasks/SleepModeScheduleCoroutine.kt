/*
 * Collects the schedule view model's imagePath flow into a SleepModeScheduleObserver for the
 * fragment with mode 0; invoke only forwards to run.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment
import kotlinx.coroutines.CoroutineScope

class SleepModeScheduleCoroutine(
    private val fragment: SleepModeScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.getScheduleViewModel().imagePath.collect(
            SleepModeScheduleObserver(fragment, 0)
        )
    }
}
