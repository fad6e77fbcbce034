package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

suspend fun emojiClockApplyTask(
    fragment: EmojiClockCustomizationFragment,
    emojiType: String
) {
    // Takes the same input as emojiClockSaveTask but calls loadInBackgroundIo instead.
    loadInBackgroundIo(fragment, emojiType)
}

/** The launch block the emoji screen's picked-picture step starts for the defaults store (ActionDispatcher): emojiClockApplyTask. The Java caller passes a null continuation, as for its other launch blocks. */
class EmojiClockApplyTask(val fragment: EmojiClockCustomizationFragment, val emojiType: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emojiClockApplyTask(fragment, emojiType)
}
