package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The text screen's apply step (TextClockApplyCoroutine kind 0 launches it on the IO dispatcher
 * with the sheet it just hid), as the digital screen's ApplyDigitalClockTask does.
 */
class ShowSheetDelayedCoroutine(
    val behavior: BottomSheetBehavior<*>,
    val fragment: TextClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showSheetDelayed(behavior, fragment)
}

// Waits briefly, then runs the apply (ApplyInterstitialContinuation: sheet state check, interstitial
// or apply) on the main thread.
private suspend fun showSheetDelayed(
    bottomSheetBehavior: BottomSheetBehavior<*>,
    fragment: TextClockCustomizationFragment
) {
    // Cancelling the calling coroutine during this 500 ms wait skips the apply.
    delay((500).toLong())
    withContext(Dispatchers.Main) {
        // Skipped if the fragment was detached during the wait.
        if (fragment.isAdded) {
            ApplyInterstitialContinuation(bottomSheetBehavior, fragment, null).invoke(this, null)
        }
    }
}
