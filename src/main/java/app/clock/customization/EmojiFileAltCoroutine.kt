package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun EmojiClockCustomizationFragment.emojiFileAltCoroutine(file: File) {
    // Loads unconditionally via loadInBackgroundIo, with no isForAod guard applied here.
    loadInBackgroundIo(file.path)
}

/** The emoji screen's launch block for this step (EmojiFileAltCoroutine). A downloaded (or already cached) catalogue background, second store. */
class ApplyDownloadedImageServiceJob(
    val fragment: EmojiClockCustomizationFragment,
    val downloadedImage: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emojiFileAltCoroutine(downloadedImage)
    }
}
