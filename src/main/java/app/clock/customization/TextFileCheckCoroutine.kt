package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Shows a downloaded background file on the text screen (regular store): only its path is passed on
 * (the text twin of PictureFileCheckCoroutine).
 */
class TextFileCheckCoroutine(
    val fragment: TextClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackground(fragment, file.path)
    }
}
