package app.clock.customization

import androidx.lifecycle.Lifecycle
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

suspend fun digitalClockLifecycleJob(fragment: DigitalClockCustomizationFragment) {
    V5.u_2.u(fragment, Lifecycle.State.CREATED) {
        // Adapter assignment runs inside the callback given Lifecycle.State.CREATED.
        fragment.binding.mainRv.adapter = fragment.adapter
    }
}
