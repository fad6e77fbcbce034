/*
 * Passes the fragment and pattern unchanged to loadInBackground, adding no logic of its own.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

suspend fun digitalClockApplyCoroutine(fragment: DigitalClockCustomizationFragment, pattern: String){
    loadInBackground(fragment, pattern)
}
