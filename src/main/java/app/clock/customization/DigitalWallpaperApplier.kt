/*
 * Hands a downloaded image's path to loadInBackgroundIo for the digital clock screen, either
 * directly or through a coroutine body class.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun DigitalWallpaperApplier(fragment: DigitalClockCustomizationFragment, downloadedImage: File) {
    loadInBackgroundIo(fragment, downloadedImage.path)
}

/** The same step as a coroutine body, as the download callback launches it (defaults store). */
class DigitalWallpaperApplier(
    val fragment: DigitalClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls the top-level function of the same name with the stored fragment and file; the scope
     * goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        DigitalWallpaperApplier(fragment, file)
    }
}
