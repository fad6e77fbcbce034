package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import java.io.File

/**
 * Only the file's path, not the File, reaches loadInBackgroundIo.
 */
suspend fun textClockImageSaveCoroutine(fragment: TextClockCustomizationFragment, downloadedImage: File){
    loadInBackgroundIo(fragment, downloadedImage.path)
}
