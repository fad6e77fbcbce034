package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun PictureClockSingleCustomizationFragment.pictureStringDirectCoroutine(path: String?) {
    // path may be null and is forwarded unchanged, with no isForAod check.
    loadInBackground(path)
}

/** The launch block ImageSaveCoroutine starts for the saved camera picture (regular store). The Java caller passes a null continuation. */
class PictureStringDirectCoroutine(val fragment: PictureClockSingleCustomizationFragment, val path: String?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.pictureStringDirectCoroutine(path)
}
