package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Same call as the first load; nothing here limits repeated attempts.
 */
suspend fun emojiRetryCoroutine(fragment: EmojiClockCustomizationFragment, path: String) {
    loadInBackgroundIo(fragment, path)
}

/** The emoji screen's launch block for this step (EmojiRetryCoroutine). The screen's offline background, rendered to a file at path, second store. */
class ApplyOfflineBackgroundServiceJob(
    val fragment: EmojiClockCustomizationFragment,
    val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emojiRetryCoroutine(fragment, path)
    }
}
