package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogClockApplyTask(
    fragment: AnalogCustomizationFragment,
    style: String
) {
    // Same isLoaded guard as analogClockSaveTask, so a loaded fragment is left alone.
    if (!fragment.isLoaded) {
        loadInBackgroundIo(fragment, style)
    }
}
