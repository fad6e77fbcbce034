/*
 * Offers the same file load in two forms. A suspend function reduces the File to its path string
 * and calls loadInBackgroundIo. A launch-block class stores the fragment and the file, then calls
 * that function when invoked.
 */
package app.clock.customization

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import java.io.File

suspend fun neonClockPersistApplyFileTask(
    fragment: NeonClockCustomizationFragment,
    file: File
) {
    val filePath = file.path
    loadInBackgroundIo(fragment, filePath)
}

/** The launch block the neon download callback starts with the downloaded file (no continuation yet). */
class NeonClockPersistApplyFileTask(
    val fragment: NeonClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the function runs only when the block is invoked.
     */
    override suspend fun invoke(scope: CoroutineScope) = neonClockPersistApplyFileTask(fragment, file)
}
