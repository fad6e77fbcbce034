package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import java.io.File

internal suspend fun loadEdgeClockImage(fragment: EdgeClockCustomizationFragment, downloadedImage: File) {
    // loadInBackground receives the file's path string, not the File itself.
    fragment.loadInBackground(downloadedImage.path)
}
