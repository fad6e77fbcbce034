package app.clock.customization

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File

/**
 * Hands the image file's path string to the IO loader.
 */
suspend fun emojiImageCoroutine(fragment: EmojiClockCustomizationFragment, downloadedImage: File) {
    val path = downloadedImage.path
    loadInBackgroundIo(fragment, path)
}

/** The launch block the emoji download callback starts with the downloaded file (no continuation yet). */
class EmojiImageCoroutine(
    val fragment: EmojiClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emojiImageCoroutine(fragment, file)
}
