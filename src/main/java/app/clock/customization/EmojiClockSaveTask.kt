package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

/**
 * Hands the emoji type to loadInBackground unchanged, with no checks here.
 */
suspend fun emojiClockSaveTask(
    fragment: EmojiClockCustomizationFragment,
    emojiType: String
) {
    loadInBackground(fragment, emojiType)
}

/** The launch block the emoji screen's picked-picture step starts (ActionDispatcher, regular store): emojiClockSaveTask. The Java caller passes a null continuation, as for its other launch blocks. */
class EmojiClockSaveTask(val fragment: EmojiClockCustomizationFragment, val emojiType: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emojiClockSaveTask(fragment, emojiType)
}
