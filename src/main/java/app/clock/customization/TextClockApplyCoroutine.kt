package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * Suspends until the fragment's loadInBackground call for the current languageTag returns.
 */
suspend fun textClockApplyCoroutine(
    fragment: TextClockCustomizationFragment
) {
    fragment.loadInBackground(languageTag)
}

/**
 * The text screen's apply step (merged lambda; kind selects the call site). Kind 0 is the apply
 * button: with an activity, it applies the clock behind an interstitial (animateTransitions)
 * whose callback, ActionDispatcher kind 9, applies it, or applies it at once. Kind 1 (onResume
 * after a wallpaper change) applies it at once.
 */
class TextClockApplyCoroutine(val kind: Int, val fragment: TextClockCustomizationFragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = fragment.activity ?: return
                if (app.util2.animateTransitions) {
                    app.ads.InterstitialAdManager.showInterstitialWithConfigInterval(activity, fragment.getString(com.talnoren.customizableclocks.R.string.apply_interstitial), false, "text_customization_fragment", app.ui.listeners.ActionDispatcher(fragment, 9))
                } else {
                    TextClockCustomizationFragment.applyClock(fragment)
                }
            }
            else -> TextClockCustomizationFragment.applyClock(fragment)
        }
    }
}
