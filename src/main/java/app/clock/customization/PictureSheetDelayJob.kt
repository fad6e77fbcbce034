package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Waits 500 ms, then carries on with the bottom sheet on the main thread. */
class PictureSheetDelayJob(
    val behavior: BottomSheetBehavior<*>,
    val fragment: PictureClockSingleCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait ends before the main-thread switch, so the sheet stays visible for at least
        // 500 ms after the call.
        kotlinx.coroutines.delay(500)
        withContext(Dispatchers.Main) {
            // Skips hiding when the fragment was detached during the delay.
            if (fragment.isAdded) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // The apply step with the now hidden sheet (BottomSheetStateCollector: interstitial or applyClock),
            // as the digital screen's DelayedSheetJob runs DigitalClockCoroutine.
            BottomSheetStateCollector(behavior, fragment, null).invoke(this, null)
        }
    }
}
