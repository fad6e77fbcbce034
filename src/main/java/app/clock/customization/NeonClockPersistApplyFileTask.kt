package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import java.io.File

suspend fun neonClockPersistApplyFileTask(
    fragment: NeonClockCustomizationFragment,
    file: File
) {
    // Same as neonClockApplyFileTask, so only the path string reaches loadInBackgroundIo.
    val filePath = file.path
    loadInBackgroundIo(fragment, filePath)
}

/** The launch block the neon download callback starts (new NeonClockPersistApplyFileTask(fragment, file, null)): neonClockPersistApplyFileTask. */
class NeonClockPersistApplyFileTask(
    val fragment: NeonClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        neonClockPersistApplyFileTask(fragment, file)
    }
}
