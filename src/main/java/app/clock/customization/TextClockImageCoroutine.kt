package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import java.io.File

/**
 * Only the file's path, not the File, reaches loadInBackground.
 */
suspend fun textClockImageCoroutine(fragment: TextClockCustomizationFragment, downloadedImage: File){
    loadInBackground(fragment, downloadedImage.path)
}
