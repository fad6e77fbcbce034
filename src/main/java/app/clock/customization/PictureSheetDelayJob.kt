package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Wartet 500 ms und arbeitet dann auf dem Main-Thread mit dem Bottom Sheet weiter. */
suspend fun CoroutineScope.pictureSheetDelayJob(
    behavior: BottomSheetBehavior<*>,
    fragment: PictureClockSingleCustomizationFragment
) {
    // The wait ends before the main-thread switch, so the sheet stays visible for at least 500 ms
    // after the call.
    kotlinx.coroutines.delay(500)
    withContext(Dispatchers.Main) {
        // Skips hiding when the fragment was detached during the delay.
        if (fragment.isAdded) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
