package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * Uses loadInBackground, not loadInBackgroundIo, for this path.
 */
suspend fun analogStringCoroutine(fragment: AnalogCustomizationFragment, path: String) {
    loadInBackground(fragment, path)
}
