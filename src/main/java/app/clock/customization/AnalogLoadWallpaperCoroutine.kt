package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** The launch block the apply step starts (ActionDispatcher 16): analogLoadWallpaperCoroutine. The Java callers pass a null continuation, as for their other launch blocks. */
class AnalogLoadWallpaperCoroutine(val fragment: AnalogCustomizationFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogLoadWallpaperCoroutine(fragment)
}
