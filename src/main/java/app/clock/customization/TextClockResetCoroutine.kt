/*
 * After a 100 ms pause, resets several shared flags and lastError in app.util2, then restores the
 * text-clock option: a white label, the default image, the selection pointed at that pair and
 * highlighted, and an event logged.
 */
package app.clock.customization

import androidx.core.content.ContextCompat
import app.util2.isAdShown
import app.util2.isBackPressed
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.lastError
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class TextClockResetCoroutine(
    val fragment: TextClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for 100 ms without blocking the thread before any state is changed.
        delay(100)
        isBackPressed = true
        if (!isAdShown) {
            isWidgetUpdated = false
            isWidgetEnabled = false
            isPlayerPaused = false
        } else {
            isWidgetUpdated = false
            isWidgetEnabled = false
            isPlayerPaused = false
        }
        lastError = "#000000"

        fragment.binding.textClockLabel.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.white
            )
        )
        fragment.binding.textClockImage.setImageResource(R.drawable.text_clock)
        // hideOtherSheets also runs when nothing was selected before; choosing the text clock
        // again skips it.
        fragment.run {
            // Reset the previous selection only when it was another view
            if (selectedIconView == null || selectedIconView!!.id != fragment.binding.textClockImage.id) {
                hideOtherSheets()
            }
        }
        // Reassigned only after the comparison above has read the old selection;
        // highlightSelection then works from the new pair.
        fragment.selectedIconView = fragment.binding.textClockImage
        fragment.selectedTextView = fragment.binding.textClockLabel
        fragment.highlightSelection()
        fragment.logEvent("text_clock_style_customize_more")
    }
}
