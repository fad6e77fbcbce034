package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.view.View
import app.ads.InterstitialAdManager
import app.ui.listeners.ActionDispatcher
import app.util2.animateTransitions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Launched by the apply button after the sheet was hidden: waits 500 ms, then on the main thread
 * reads the sheet state once. Only a sheet that is hidden, collapsed or half expanded applies the
 * edge clock, either directly or behind an interstitial (animateTransitions) whose callback
 * (ActionDispatcher kind 5) applies it. A fragment without an activity applies nothing.
 */
class EdgeClockBottomSheetCoroutine(
    val behavior: BottomSheetBehavior<out View>,
    val fragment: EdgeClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        withContext(Dispatchers.Main) {
            val state = behavior.state
            if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                val activity = fragment.activity
                if (activity != null) {
                    if (animateTransitions) {
                        InterstitialAdManager.showInterstitialWithConfigInterval(activity, fragment.getString(R.string.apply_interstitial), false, "edge_customization_fragment", ActionDispatcher(fragment, 5))
                    } else {
                        EdgeClockCustomizationFragment.applyClock(fragment)
                    }
                }
            }
        }
    }
}
