package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import java.io.File

suspend fun neonClockPersistFileTask(
    fragment: NeonClockCustomizationFragment,
    file: File
) {
    // Same as neonClockSaveFileTask, so only file.path reaches loadInBackground.
    val filePath = file.path
    loadInBackground(fragment, filePath)
}

/** The launch block the neon download callback starts (new NeonClockPersistFileTask(fragment, file, null)): neonClockPersistFileTask. */
class NeonClockPersistFileTask(
    val fragment: NeonClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        neonClockPersistFileTask(fragment, file)
    }
}
