/*
 * Suspends while the digital-clock fragment runs loadInBackgroundIo with the shared languageTag
 * value.
 */
package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

suspend fun digitalClockApplyDefaultCoroutine(
    fragment: DigitalClockCustomizationFragment
) {
    fragment.loadInBackgroundIo(languageTag)
}
