/*
 * Feeds every alarmDayState value from the parent fragment's view model into an
 * OnboardingStateCollector given 4, suspending until the flow ends or the coroutine is cancelled.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment

class SleepModeParentCollector04(private val fragment: SleepModeParentOnboardingFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.alarmDayState.collect(OnboardingStateCollector(fragment, 4)
        )
    }
}
