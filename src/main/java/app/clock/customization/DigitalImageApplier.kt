/*
 * Passes a downloaded image's path to loadInBackground for the digital clock screen.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import java.io.File

suspend fun DigitalImageApplier(fragment: DigitalClockCustomizationFragment, downloadedImage: File) {
    loadInBackground(fragment, downloadedImage.path)
}
