package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import util.loadInBackgroundIo
import java.io.File

/**
 * Hands the file's path to loadInBackgroundIo and suspends until that returns.
 */
suspend fun EdgeClockCustomizationFragment.saveDownloadedImage(downloadedImage: File) {
    loadInBackgroundIo(downloadedImage.path)

}
