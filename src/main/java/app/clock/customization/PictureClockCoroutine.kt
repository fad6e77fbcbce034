/*
 * Forwards the given path unchanged to loadInBackgroundIo for the single-picture screen.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

suspend fun pictureClockCoroutine(
    fragment: PictureClockSingleCustomizationFragment,
    path: String
) {
    loadInBackgroundIo(fragment, path)
}
