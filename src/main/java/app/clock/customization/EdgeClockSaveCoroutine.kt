package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

/**
 * Saving suspends until loadInBackground for this style name returns.
 */
suspend fun edgeClockSaveCoroutine(
    fragment: EdgeClockCustomizationFragment,
    styleName: String
) {
    fragment.loadInBackground(styleName)
}
