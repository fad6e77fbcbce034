/*
 * Wraps a digital clock customization fragment so a coroutine's run() passes it and languageTag to
 * loadInBackground.
 */
package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

class DigitalClockLoadCoroutine(val fragment: DigitalClockCustomizationFragment) {
    // Suspending body of the coroutine
    suspend fun run() {
        loadInBackground(fragment, languageTag)
    }
}
