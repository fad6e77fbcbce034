package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

suspend fun edgeClockDefaultApplyTask(fragment: EdgeClockCustomizationFragment) {
    // The Io counterpart of edgeClockDefaultSaveTask, again passing the shared languageTag.
    loadInBackgroundIo(fragment, languageTag)
}
