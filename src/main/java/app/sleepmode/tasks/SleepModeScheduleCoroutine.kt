package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment

class SleepModeScheduleCoroutine(
    private val fragment: SleepModeScheduleFragment
) {

    suspend fun run() {
        // Selector 0 tells AlarmCallback the values are imagePath emissions. It must stay paired
        // with this flow.
        fragment.getScheduleViewModel().imagePath.collect(
            AlarmCallback(fragment, 0)
        )
    }
}
