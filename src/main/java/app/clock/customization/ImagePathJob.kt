/*
 * Hands the file's path string, not the File itself, to loadInBackground along with the fragment.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import java.io.File

suspend fun ImagePathJob(ImagePathJob: DigitalClockCustomizationFragment, it: File) {

    loadInBackground(ImagePathJob, it.path)
}
