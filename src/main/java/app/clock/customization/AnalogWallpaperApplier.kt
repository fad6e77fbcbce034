package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * Does nothing for AOD; otherwise loads using the current languageTag.
 */
suspend fun AnalogWallpaperApplier(fragment: AnalogCustomizationFragment) {
    if (!fragment.forAod)
        loadInBackground(fragment, languageTag)
}
