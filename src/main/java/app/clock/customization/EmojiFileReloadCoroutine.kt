package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun EmojiClockCustomizationFragment.emojiFileReloadCoroutine(file: File) {
    // Only file.path is passed on; the file itself is not inspected here.
    loadInBackground(file.path)
}

/** The same step as a coroutine body, as the download callback launches it (regular store). */
class EmojiFileReloadCoroutine(
    val fragment: EmojiClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emojiFileReloadCoroutine(file)
    }
}
