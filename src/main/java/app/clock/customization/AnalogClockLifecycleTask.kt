package app.clock.customization

import androidx.lifecycle.Lifecycle
import app.state.NavigationHelper
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogClockLifecycleTask(fragment: AnalogCustomizationFragment) {
    // Pairs the launch coroutine with the CREATED state through NavigationHelper.runOnLifecycle.
    NavigationHelper.runOnLifecycle(fragment, Lifecycle.State.CREATED, AnalogClockLaunchCoroutine(fragment))
}
