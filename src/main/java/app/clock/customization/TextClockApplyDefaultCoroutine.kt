/*
 * Works like textClockApplyCoroutine but goes through loadInBackgroundIo, passing the shared
 * languageTag to the text-clock fragment.
 */
package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment


suspend fun textClockApplyDefaultCoroutine(
    fragment: TextClockCustomizationFragment
) {
    fragment.loadInBackgroundIo(languageTag)
}
