package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun PictureClockSingleCustomizationFragment.pictureStringAltCoroutine(path: String?) {
    // path may be null and is forwarded unchanged to loadInBackgroundIo.
    loadInBackgroundIo(path)
}

/** The launch block BackgroundImageUpdater and ImageSaveCoroutine start for the new picture (defaults store). The Java caller passes a null continuation. */
class PictureStringAltCoroutine(val fragment: PictureClockSingleCustomizationFragment, val path: String?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.pictureStringAltCoroutine(path)
}
