/*
 * Wraps applyEdgeClockColor in a suspend function so a coroutine can apply colorHex to the given
 * edge clock fragment.
 */
package app.clock.customization

import app.util2.applyEdgeClockColor
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

class EdgeClockColorCoroutine(val fragment: EdgeClockCustomizationFragment,
                              val colorHex:String,) {

    suspend fun execute() {
        applyEdgeClockColor(fragment, colorHex)
    }
}
