/*
 * Adapts the text screen's background call to the suspend (CoroutineScope) -> Unit shape a
 * launcher expects. The fragment and downloaded file are captured at construction, and the scope
 * and continuation go unused.
 */
package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import app.util2.loadInBackground
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

class DownloadedImageApplier(
    val fragment: TextClockCustomizationFragment,
    val downloadedImage: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes only the downloaded file's path to the background loader; the file itself is not read
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This calls the loadInBackground imported from app.util2, not the one in this package,
        // which takes a picture-selection fragment. getPath returns the path as the File was
        // built, so a relative File gives a relative string.
        loadInBackground(fragment, downloadedImage.path)
    }
}
