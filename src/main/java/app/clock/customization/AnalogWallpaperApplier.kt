package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** The launch block the apply step starts (ActionDispatcher 16): the AnalogWallpaperApplier step. The Java callers pass a null continuation, as for their other launch blocks. */
class AnalogWallpaperApplier(val fragment: AnalogCustomizationFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AnalogWallpaperApplier(fragment)
}
