package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

suspend fun edgeClockDefaultSaveTask(fragment: EdgeClockCustomizationFragment) {
    // There is no style argument here, so the shared languageTag is passed instead.
    loadInBackground(fragment, languageTag)
}
