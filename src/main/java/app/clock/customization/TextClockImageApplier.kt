package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

/**
 * Shows a downloaded background file on the text screen (defaults store); only its path is passed on.
 */
class TextClockImageApplier(
    val fragment: TextClockCustomizationFragment,
    val downloadedImage: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackgroundIo(fragment, downloadedImage.path)
    }
}
