/*
 * Passes the emoji fragment and emojiType unchanged to loadInBackground, with no isLoading check
 * first.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

suspend fun emojiClockPersistTask(
    fragment: EmojiClockCustomizationFragment,
    emojiType: String
) {
    loadInBackground(fragment, emojiType)
}
