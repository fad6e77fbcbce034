package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment

suspend fun pictureSelectionSaveTask(
    fragment: PictureSelectionPictureClockFragment,
    picturePath: String
) {
    // The picture path is passed on as given, with no existence check here.
    loadInBackground(fragment, picturePath)
}
