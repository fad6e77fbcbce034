/*
 * Feeds every doSnooze value from the parent fragment's view model into an
 * OnboardingStateCollector given 1, suspending until the flow ends or the coroutine is cancelled.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment

class SleepModeParentCollector01(private val fragment: SleepModeParentOnboardingFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.doSnooze.collect(OnboardingStateCollector(fragment, 1)
        )
    }
}
