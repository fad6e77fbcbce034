package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File

private suspend fun EmojiClockCustomizationFragment.emojiFileAltCoroutine(file: File) {
    // Loads unconditionally via loadInBackgroundIo, with no isForAod guard applied here.
    loadInBackgroundIo(file.path)
}
