package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

/**
 * The default reset calls loadInBackgroundIo rather than loadInBackground.
 */
suspend fun edgeClockResetDefaultCoroutine(
    fragment: EdgeClockCustomizationFragment,
    styleName: String
) {
    fragment.loadInBackgroundIo(styleName)
}
