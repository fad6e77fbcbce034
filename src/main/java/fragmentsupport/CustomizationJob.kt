package fragmentsupport

import app.util2.ClockSettingsDefaults
import app.util2.backgroundPath
import app.util2.loadInBackground
import app.util2.useSecondarySettings
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Started in the digital clock screen's lifecycle scope when its view is created: the background
 * picture stored for the screen (the path of the store in use, as clearCustomBackground resets it)
 * is shown behind the clock.
 */
class CustomizationJob(val fragment: DigitalClockCustomizationFragment) {
    suspend fun run() {
        val path = if (useSecondarySettings) ClockSettingsDefaults.defaultBackgroundPath else backgroundPath
        loadInBackground(fragment, path)
    }
}
