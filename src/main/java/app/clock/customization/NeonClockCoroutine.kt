/*
 * Hands the current language tag, not a file path, to the neon screen's background loader.
 */
package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

suspend fun neonClockCoroutine(fragment: NeonClockCustomizationFragment) {
    val language = languageTag
    loadInBackgroundIo(fragment, language)
}
