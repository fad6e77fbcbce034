package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import java.io.File

private suspend fun PictureClockSingleCustomizationFragment.pictureFileAltCoroutine(file: File) {
    // Same isForAod guard as the non-Io variant, calling loadInBackgroundIo instead.
    if (!isForAod) {
        loadInBackgroundIo(file.path)
    }
}
