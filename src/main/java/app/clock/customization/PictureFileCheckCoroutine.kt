package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import java.io.File

private suspend fun PictureClockSingleCustomizationFragment.pictureFileCheckCoroutine(file: File) {
    // When isForAod is set, nothing is loaded for this file.
    if (!isForAod) {
        loadInBackground(file.path)
    }
}
