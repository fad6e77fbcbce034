/*
 * Passes a downloaded file's path to loadInBackgroundIo for the emoji screen. The wrapper class is
 * a suspend lambda that a launch can run; it ignores both the scope it receives and the
 * continuation passed to its constructor.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun emojiImageCoroutine(fragment: EmojiClockCustomizationFragment, downloadedImage: File) {
    val path = downloadedImage.path
    loadInBackgroundIo(fragment, path)
}

/** The same step as a coroutine body, as the download callback launches it (defaults store). */
class EmojiImageCoroutine(
    val fragment: EmojiClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emojiImageCoroutine(fragment, file)
    }
}
