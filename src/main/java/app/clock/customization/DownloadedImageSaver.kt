/*
 * Wraps a downloaded image file and its customization fragment as a suspending callable over a
 * CoroutineScope; invoking it hands the fragment and the file's path string to loadInBackgroundIo.
 */
package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

/**
 * The defaults-store twin of EdgeClockImageLoader: the file's path goes through loadInBackgroundIo.
 */
class DownloadedImageSaver(
    val fragment: EdgeClockCustomizationFragment,
    val downloadedImage: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the fields stored at construction are used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackgroundIo(fragment, downloadedImage.path)
    }
}
