/*
 * Forwards a selected font's path from the edge clock customization fragment to loadInBackground.
 */
package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

suspend fun EdgeClockCustomizationFragment.loadEdgeClockSelectedFont(fontPath: String) {
    loadInBackground(fontPath)

}
