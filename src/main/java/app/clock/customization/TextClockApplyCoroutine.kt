/*
 * Suspends while the text-clock fragment runs loadInBackground with the shared languageTag value.
 */
package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

suspend fun textClockApplyCoroutine(
    fragment: TextClockCustomizationFragment
) {
    fragment.loadInBackground(languageTag)
}
