package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment

class SleepModeScheduleFlowCoroutine(
    private val fragment: SleepModeScheduleFragment
) {

    suspend fun run() {
        // Selector 1 tells AlarmCallback the values are repeatDays emissions. It must stay paired
        // with this flow.
        fragment.getScheduleViewModel().repeatDays.collect(
            AlarmCallback(fragment, 1)
        )
    }
}
