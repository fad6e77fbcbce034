/*
 * Runs NeonBackgroundSetupLauncher each time the fragment's lifecycle reaches CREATED and cancels
 * it when the lifecycle drops below CREATED. collectState suspends until the lifecycle is
 * destroyed.
 */
package app.clock.customization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope

class NeonClockStateCollector(private val fragment: NeonClockCustomizationFragment) {

    suspend fun collectState() {
        @Suppress("UNCHECKED_CAST")
        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            NeonBackgroundSetupLauncher(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
