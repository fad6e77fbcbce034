package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogClockSaveTask(
    fragment: AnalogCustomizationFragment,
    style: String
) {
    // Does nothing when the fragment already reports isLoading, so loading is skipped.
    if (!fragment.isLoading) {
        loadInBackground(fragment, style)
    }
}
