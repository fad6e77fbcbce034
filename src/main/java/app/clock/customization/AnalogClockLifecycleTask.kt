package app.clock.customization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogClockLifecycleTask(fragment: AnalogCustomizationFragment) {
    // Pairs the launch coroutine with the CREATED state through the fragment's repeatOnLifecycle.
    @Suppress("UNCHECKED_CAST")
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, AnalogClockLaunchCoroutine(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
