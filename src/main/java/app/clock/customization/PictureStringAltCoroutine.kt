package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

private suspend fun PictureClockSingleCustomizationFragment.pictureStringAltCoroutine(path: String?) {
    // path may be null and is forwarded unchanged to loadInBackgroundIo.
    loadInBackgroundIo(path)
}
