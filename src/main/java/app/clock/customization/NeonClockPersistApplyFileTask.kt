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
