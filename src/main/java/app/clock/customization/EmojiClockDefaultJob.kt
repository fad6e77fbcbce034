package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment

/**
 * Passes the current languageTag rather than user-entered text.
 */
suspend fun emojiClockDefaultJob(fragment: EmojiClockCustomizationFragment) = loadInBackgroundIo(fragment, languageTag)
