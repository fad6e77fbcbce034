/*
 * Passes the downloaded file's path and the digital-clock fragment to loadInBackgroundIo, as a
 * suspend call.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import java.io.File

suspend fun setDownloadedImage(fragment: DigitalClockCustomizationFragment, downloadedImage: File) {
    loadInBackgroundIo(fragment, downloadedImage.path)
}
