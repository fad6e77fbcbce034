package app.clock.customization

import androidx.lifecycle.Lifecycle
import app.state.NavigationHelper
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * Passes the launcher from analogSetupLauncher to NavigationHelper.repeatOnLifecycle with the
 * CREATED state.
 */
internal suspend fun analogLifecycle(fragment: AnalogCustomizationFragment) {
    NavigationHelper.repeatOnLifecycle(fragment, Lifecycle.State.CREATED, analogSetupLauncher(fragment))
}
