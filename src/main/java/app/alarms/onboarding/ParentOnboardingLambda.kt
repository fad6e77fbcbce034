/*
 * Returns a coroutine block that collects viewModel.requireShake for the parent fragment, handing
 * each value to handleVolumeEvent in order.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment
import kotlinx.coroutines.CoroutineScope

internal fun SleepModeParentOnboardingFragment.observeVolume(): suspend CoroutineScope.() -> Unit = {
    viewModel.requireShake.collect {
        handleVolumeEvent(it)
    }
}
