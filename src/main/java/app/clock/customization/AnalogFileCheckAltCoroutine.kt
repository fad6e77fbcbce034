package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import java.io.File

private suspend fun AnalogCustomizationFragment.analogFileCheckAltCoroutine(file: File) {
    // Same isForAod guard as the non-Io variant, calling loadInBackgroundIo instead.
    if (!isForAod) {
        loadInBackgroundIo(file.path)
    }
}
