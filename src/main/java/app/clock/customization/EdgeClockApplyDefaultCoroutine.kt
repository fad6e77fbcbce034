package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

/**
 * The default variant calls loadInBackgroundIo with the same style name.
 */
suspend fun edgeClockApplyDefaultCoroutine(
    fragment: EdgeClockCustomizationFragment,
    styleName: String
) {
    fragment.loadInBackgroundIo(styleName)
}
