/*
 * Returns a coroutine block that collects viewModel.repeatEnabled and hands each value to
 * handleInAppThemesEvent while the flow stays active.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeInAppThemes(): suspend CoroutineScope.() -> Unit = {
    viewModel.repeatEnabled.collect { e -> handleInAppThemesEvent(e) }
}
