/*
 * Returns a coroutine block that collects viewModel.requireShake and hands each value to
 * handleSpecialPermissionGrantedEvent, one at a time, while the flow stays active.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeSpecialPermissionGranted(): suspend CoroutineScope.() -> Unit = {
    viewModel.requireShake.collect { e -> handleSpecialPermissionGrantedEvent(e) }
}
