package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits briefly, then updates the bottom sheet on the main thread.
private suspend fun showSheetDelayed(
    bottomSheetBehavior: BottomSheetBehavior<*>,
    fragment: TextClockCustomizationFragment
) {
    // Cancelling the calling coroutine during this 500 ms wait skips the expansion.
    delay((500).toLong())
    withContext(Dispatchers.Main) {
        // Skipped if the fragment was detached during the wait.
        if (fragment.isAdded) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
