/*
 * Uses the same isForAod guard as the apply job, but sends the file's path to loadInBackgroundIo
 * instead.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import java.io.File

suspend fun analogImageRefreshJob(fragment: AnalogCustomizationFragment, file: File) {
    if (!fragment.isForAod) {
        loadInBackgroundIo(fragment, file.path)
    }
}
