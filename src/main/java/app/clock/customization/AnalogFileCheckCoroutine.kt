package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import java.io.File

private suspend fun AnalogCustomizationFragment.analogFileCheckCoroutine(file: File) {
    // When forAod is set, nothing is loaded for this file.
    if (!forAod) {
        loadInBackground(file.path)
    }
}
