package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun EmojiClockCustomizationFragment.emojiFileCoroutine(file: File) {
    // Loads unconditionally, with no isForAod check, unlike the picture and analog variants.
    loadInBackground(file.path)
}

/** The emoji screen's launch block for this step (EmojiFileCoroutine). A downloaded (or already cached) catalogue background, first store. */
class ApplyDownloadedImageJob(
    val fragment: EmojiClockCustomizationFragment,
    val downloadedImage: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emojiFileCoroutine(downloadedImage)
    }
}
