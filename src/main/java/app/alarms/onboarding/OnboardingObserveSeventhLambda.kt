/*
 * Returns a coroutine block that collects viewModel.volume and hands each value to
 * handleMixNonParentTapEvent while the flow stays active.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeMixNonParentTap(): suspend CoroutineScope.() -> Unit = {
    viewModel.volume.collect { e -> handleMixNonParentTapEvent(e) }
}
