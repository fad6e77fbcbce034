/*
 * Converts a File to its path string and loads that path into the neon fragment through
 * loadInBackgroundIo.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import java.io.File

suspend fun neonClockApplyFileTask(
    fragment: NeonClockCustomizationFragment,
    file: File
) {
    // path is the File's path as it was constructed; it is not made canonical.
    val filePath = file.path
    loadInBackgroundIo(fragment, filePath)
}
