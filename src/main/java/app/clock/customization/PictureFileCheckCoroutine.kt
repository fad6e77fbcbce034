package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

/**
 * Shows a saved picture file on the picture screen (regular store) unless it is configuring the always-on display.
 */
class PictureFileCheckCoroutine(
    val fragment: PictureClockSingleCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isForAod) {
            loadInBackground(fragment, file.path)
        }
    }
}
