package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import java.io.File

class EdgeClockImageLoader(private val fragment: EdgeClockCustomizationFragment,
                              private val downloadedImage: File
) {

    /**
     * Only the file's path is passed on; loading happens inside loadInBackground.
     */
    suspend fun loadImage() {
        fragment.loadInBackground(downloadedImage.path)

    }

}
