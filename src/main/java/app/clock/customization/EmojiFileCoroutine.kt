package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File

private suspend fun EmojiClockCustomizationFragment.emojiFileCoroutine(file: File) {
    // Loads unconditionally, with no isForAod check, unlike the picture and analog variants.
    loadInBackground(file.path)
}
