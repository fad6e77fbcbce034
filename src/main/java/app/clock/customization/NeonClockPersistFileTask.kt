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
