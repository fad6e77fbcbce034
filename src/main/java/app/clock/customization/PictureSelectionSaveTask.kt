package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment

suspend fun pictureSelectionSaveTask(
    fragment: PictureSelectionPictureClockFragment,
    picturePath: String
) {
    // The picture path is passed on as given, with no existence check here.
    loadInBackground(fragment, picturePath)
}

/** The launch block the picture-selection screen's picked-picture step starts (ActionDispatcher): pictureSelectionSaveTask. The Java caller passes a null continuation, as for its other launch blocks. */
class PictureSelectionSaveTask(val fragment: PictureSelectionPictureClockFragment, val picturePath: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pictureSelectionSaveTask(fragment, picturePath)
}
