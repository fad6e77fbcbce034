/*
 * Suspends the caller while the fragment's lifecycle runs the AnalogSetupLauncher block each time
 * it reaches CREATED, and returns only once that lifecycle is destroyed.
 */
package app.clock.customization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * Passes AnalogSetupLauncher to the fragment's repeatOnLifecycle with the CREATED state.
 */
internal suspend fun analogLifecycle(fragment: AnalogCustomizationFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, AnalogSetupLauncher(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
