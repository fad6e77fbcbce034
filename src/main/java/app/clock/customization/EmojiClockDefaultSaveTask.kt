package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

suspend fun emojiClockDefaultSaveTask(fragment: EmojiClockCustomizationFragment) {
    // There is no emoji type argument, so the shared languageTag is passed instead.
    loadInBackground(fragment, languageTag)
}
