package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

/**
 * Shows a downloaded catalogue background file on the text screen (legacy settings store; the
 * defaults-store twin is TextClockImageApplier); only its path is passed on.
 */
class DownloadedImageApplier(
    val fragment: TextClockCustomizationFragment,
    val downloadedImage: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackground(fragment, downloadedImage.path)
    }
}
