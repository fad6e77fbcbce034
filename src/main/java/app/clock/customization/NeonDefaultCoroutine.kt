/*
 * Passes languageTag to loadInBackground on a neon clock fragment, as a private suspending
 * extension.
 */
package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

private suspend fun NeonClockCustomizationFragment.neonDefaultCoroutine() {
    loadInBackground(languageTag)
}
