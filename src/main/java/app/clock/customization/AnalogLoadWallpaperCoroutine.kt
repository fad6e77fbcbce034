package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogLoadWallpaperCoroutine(fragment: AnalogCustomizationFragment){
    // Only the non-AOD customization loads here, with the current language tag; AOD does nothing.
    when(fragment.forAod) {
        false -> loadInBackgroundIo(fragment, languageTag)
        else -> Unit
    }
}
