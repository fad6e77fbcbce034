package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File

private suspend fun EmojiClockCustomizationFragment.emojiFileReloadCoroutine(file: File) {
    // Only file.path is passed on; the file itself is not inspected here.
    loadInBackground(file.path)
}
