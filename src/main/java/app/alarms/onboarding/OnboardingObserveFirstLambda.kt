/*
 * Returns a coroutine block that collects viewModel.soundName and hands each value to
 * handleMissionStatusEvent while the flow stays active.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeMissionCount(): suspend CoroutineScope.() -> Unit = {
    viewModel.soundName.collect { e -> handleMissionStatusEvent(e) }
}
