package app.clock.customization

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
