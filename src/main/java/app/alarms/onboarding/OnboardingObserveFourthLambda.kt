/*
 * Returns a coroutine block that collects viewModel.missionCount and hands each value to
 * handleProSubscriptionEvent while the flow stays active.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeProSubscription(): suspend CoroutineScope.() -> Unit = {
    viewModel.missionCount.collect { e -> handleProSubscriptionEvent(e) }
}
