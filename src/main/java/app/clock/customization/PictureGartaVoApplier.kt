package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

/**
 * Does nothing for AOD; otherwise loads using the current languageTag.
 */
suspend fun PictureGartaVoApplier(fragment: PictureClockSingleCustomizationFragment) {
    if (!fragment.isForAod)
        loadInBackgroundIo(fragment, languageTag)
}
