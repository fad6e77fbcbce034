/*
 * Sends the picked file's path to loadInBackground for the single-picture screen, skipped when
 * fragment.isForAod is true.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import java.io.File

suspend fun pictureImageApplyJob(fragment: PictureClockSingleCustomizationFragment, file: File) {
    if (!fragment.isForAod) loadInBackground(fragment, file.path)
}
