/*
 * Returns a coroutine block that collects viewModel.progress and passes each emitted value to
 * handleDebugActionEvent, in order.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeOnboardingFragment2.observeDebugAction(): suspend CoroutineScope.() -> Unit = {
    viewModel.progress.collect { e -> handleDebugActionEvent(e) }
}
