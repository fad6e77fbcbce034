/*
 * Returns a coroutine block that collects viewModel.reminderEnabled and hands each value to
 * handleControlledAppsEvent while the flow stays active.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeControlledApps(): suspend CoroutineScope.() -> Unit = {
    viewModel.reminderEnabled.collect { e -> handleControlledAppsEvent(e) }
}
