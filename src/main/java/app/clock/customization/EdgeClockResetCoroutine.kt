package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

/**
 * Suspends until the fragment's loadInBackground call for this style name returns.
 */
suspend fun edgeClockResetCoroutine(
    fragment: EdgeClockCustomizationFragment,
    styleName: String
) {
    fragment.loadInBackground(styleName)
}
