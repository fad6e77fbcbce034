/*
 * Feeds every alarmDayState value from the fragment's view model into a SleepModeOnboardingHandler
 * given 17, suspending until the flow ends or the coroutine is cancelled.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2

class SleepModeOnboardingCollector11(private val fragment: SleepModeOnboardingFragment2) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.alarmDayState.collect(SleepModeOnboardingHandler(fragment, 17)
        )
    }
}
