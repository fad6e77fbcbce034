package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import java.io.File

private suspend fun AnalogCustomizationFragment.analogFileCheckAltCoroutine(file: File) {
    // Same forAod guard as the non-Io variant, calling loadInBackgroundIo instead.
    if (!forAod) {
        loadInBackgroundIo(file.path)
    }
}
