package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

class TextClockDownloadLambda(
    val fragment: TextClockCustomizationFragment,
    val downloadedImage: File
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes only the downloaded file's path to the background loader; the file itself is not read
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.loadInBackground(fragment, downloadedImage.path)
    }
}
