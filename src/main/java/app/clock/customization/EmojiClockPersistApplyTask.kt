/*
 * Hands the emoji fragment and emojiType straight to loadInBackgroundIo, with no isLoading check
 * first.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

suspend fun emojiClockPersistApplyTask(
    fragment: EmojiClockCustomizationFragment,
    emojiType: String
) {
    loadInBackgroundIo(fragment, emojiType)
}
