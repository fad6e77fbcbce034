package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import java.io.File

/**
 * Passes only the downloaded file's path on to loadInBackgroundIo.
 */
suspend fun TextClockImageApplier(fragment: TextClockCustomizationFragment, downloadedImage: File) {
    loadInBackgroundIo(fragment, downloadedImage.path)
}
