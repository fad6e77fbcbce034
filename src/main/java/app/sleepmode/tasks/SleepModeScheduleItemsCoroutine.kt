package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment

class SleepModeScheduleItemsCoroutine(
    private val fragment: SleepModeScheduleFragment
) {

    suspend fun run() {
        // Selector 2 tells AlarmCallback the values are doNotDisturb emissions. It must stay
        // paired with this flow.
        fragment.getScheduleViewModel().doNotDisturb.collect(
            AlarmCallback(fragment, 2)
        )
    }
}
