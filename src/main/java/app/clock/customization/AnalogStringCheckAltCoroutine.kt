package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

private suspend fun AnalogCustomizationFragment.analogStringCheckAltCoroutine(path: String?) {
    // A null path is still passed on whenever isForAod is false.
    if (!isForAod) loadInBackgroundIo(path)
}
