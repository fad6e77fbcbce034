package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogClockApplyTask(
    fragment: AnalogCustomizationFragment,
    style: String
) {
    // Same isLoading guard as analogClockSaveTask, so a loaded fragment is left alone.
    if (!fragment.isLoading) {
        loadInBackgroundIo(fragment, style)
    }
}
