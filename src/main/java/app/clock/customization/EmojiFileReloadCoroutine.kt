package app.clock.customization

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File

private suspend fun EmojiClockCustomizationFragment.emojiFileReloadCoroutine(file: File) {
    // Only file.path is passed on; the file itself is not inspected here.
    loadInBackground(file.path)
}

/** The launch block the emoji download callback starts with the downloaded file (no continuation yet). */
class EmojiFileReloadCoroutine(
    val fragment: EmojiClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.emojiFileReloadCoroutine(file)
}
