/*
 * Suspending extension on EdgeClockCustomizationFragment that runs loadInBackgroundIo on the given
 * file's path.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import java.io.File

suspend fun EdgeClockCustomizationFragment.loadDownloadedImage(file: File) {
    loadInBackgroundIo(file.path)
}
