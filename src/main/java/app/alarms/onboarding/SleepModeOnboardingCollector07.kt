/*
 * Feeds every alarmEnabled value from the fragment's view model into a SleepModeOnboardingHandler
 * given 13, suspending until the flow ends or the coroutine is cancelled.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2

class SleepModeOnboardingCollector07(private val fragment: SleepModeOnboardingFragment2) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.alarmEnabled.collect(SleepModeOnboardingHandler(fragment, 13)
        )
    }
}
