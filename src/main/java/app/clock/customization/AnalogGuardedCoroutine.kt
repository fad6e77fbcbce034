package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogGuardedCoroutine(fragment: AnalogCustomizationFragment, path: String) {
    // While fragment.isLoading is true, the request is dropped, not queued.
    if (!fragment.isLoading) {
        loadInBackgroundIo(fragment, path)
    }
}
