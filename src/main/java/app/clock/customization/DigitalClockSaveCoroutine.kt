/*
 * Passes the fragment and pattern unchanged to loadInBackgroundIo, adding no logic of its own.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

suspend fun digitalClockSaveCoroutine(fragment: DigitalClockCustomizationFragment, pattern: String){
    loadInBackgroundIo(fragment, pattern)
}
