package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

suspend fun emojiClockApplyTask(
    fragment: EmojiClockCustomizationFragment,
    emojiType: String
) {
    // Takes the same input as emojiClockSaveTask but calls loadInBackgroundIo instead.
    loadInBackgroundIo(fragment, emojiType)
}
