package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util2.languageTag

/**
 * Shows the picked picture (the shared languageTag path) on the picture screen unless it is configuring the always-on display.
 */
class PictureGartaVoApplier(
    val fragment: PictureClockSingleCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isForAod) {
            loadInBackgroundIo(fragment, languageTag)
        }
    }
}
