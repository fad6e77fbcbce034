package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import java.io.File

/**
 * Hands the image file's path string to the IO loader.
 */
suspend fun emojiImageCoroutine(fragment: EmojiClockCustomizationFragment, downloadedImage: File) {
    val path = downloadedImage.path
    loadInBackgroundIo(fragment, path)
}
