/*
 * Feeds every snoozeIntervalOption value from the fragment's view model into a
 * SleepModeOnboardingHandler given 16, suspending until the flow ends or the coroutine is
 * cancelled.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2

class SleepModeOnboardingCollector10(private val fragment: SleepModeOnboardingFragment2) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.snoozeIntervalOption.collect(SleepModeOnboardingHandler(fragment, 16)
        )
    }
}
