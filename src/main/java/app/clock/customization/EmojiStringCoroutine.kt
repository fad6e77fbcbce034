package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

/**
 * Uses loadInBackground, not loadInBackgroundIo, for this path.
 */
suspend fun emojiStringCoroutine(fragment: EmojiClockCustomizationFragment, path: String) {
    loadInBackground(fragment, path)
}
