package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

/**
 * Same call as the first load; nothing here limits repeated attempts.
 */
suspend fun emojiRetryCoroutine(fragment: EmojiClockCustomizationFragment, path: String) {
    loadInBackgroundIo(fragment, path)
}
