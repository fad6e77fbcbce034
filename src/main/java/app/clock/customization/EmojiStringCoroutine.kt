package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Uses loadInBackground, not loadInBackgroundIo, for this path.
 */
suspend fun emojiStringCoroutine(fragment: EmojiClockCustomizationFragment, path: String) {
    loadInBackground(fragment, path)
}

/** The emoji screen's launch block for this step (EmojiStringCoroutine). The screen's offline background, rendered to a file at path, first store. */
class ApplyOfflineBackgroundJob(
    val fragment: EmojiClockCustomizationFragment,
    val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emojiStringCoroutine(fragment, path)
    }
}
