package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

private suspend fun AnalogCustomizationFragment.analogStringCheckCoroutine(path: String?) {
    // A null path is still passed on whenever isForAod is false.
    if (!isForAod) loadInBackground(path)
}
