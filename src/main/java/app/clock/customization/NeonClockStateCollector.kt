package app.clock.customization

import androidx.lifecycle.Lifecycle
import app.state.NavigationHelper
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

class NeonClockStateCollector(private val fragment: NeonClockCustomizationFragment) {

    suspend fun collectState() {
        // Binds the neon background setup launcher to the fragment's lifecycle at the CREATED
        // state.
        NavigationHelper.repeatOnLifecycle(
            fragment,
            Lifecycle.State.CREATED,
            NeonBackgroundSetupLauncher(fragment)
        )
    }
}
