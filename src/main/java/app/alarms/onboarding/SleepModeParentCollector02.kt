/*
 * Feeds every snoozeIntervalInMinutes value from the parent fragment's view model into an
 * OnboardingStateCollector given 2, suspending until the flow ends or the coroutine is cancelled.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment

class SleepModeParentCollector02(private val fragment: SleepModeParentOnboardingFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.snoozeIntervalInMinutes.collect(OnboardingStateCollector(fragment, 2)
        )
    }
}
