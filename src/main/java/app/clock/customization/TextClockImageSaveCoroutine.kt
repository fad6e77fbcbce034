package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Passes a downloaded image's path to loadInBackgroundIo; TextFileCheckAltCoroutine wraps that
 * call as a suspend block over a CoroutineScope, with the fragment and file captured.
 */
suspend fun textClockImageSaveCoroutine(fragment: TextClockCustomizationFragment, downloadedImage: File){
    loadInBackgroundIo(fragment, downloadedImage.path)
}

/** The download callback's step (DownloadProgressCallback launches it with the downloaded file). */
class TextFileCheckAltCoroutine(
    val fragment: TextClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the captured fields reach the call.
     */
    override suspend fun invoke(scope: CoroutineScope) = textClockImageSaveCoroutine(fragment, file)
}
