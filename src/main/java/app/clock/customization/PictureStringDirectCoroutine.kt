package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

private suspend fun PictureClockSingleCustomizationFragment.pictureStringDirectCoroutine(path: String?) {
    // path may be null and is forwarded unchanged, with no isForAod check.
    loadInBackground(path)
}
