/*
 * Styles its own chip as selected (bold, white text on a dark background) when clicked. It then
 * resets every other chip in that chip's feedback group to light, normal text, so each group shows
 * one highlighted chip.
 */
package app.ui.tasks

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.FeedbackFragment

class FeedbackChipClickListener(
    private val chip: Chip,
    private val fragment: FeedbackFragment,
    private val groupIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        chip.apply {
            // The clicked chip is styled first; the loop below skips it, so it keeps this style.
            chipBackgroundColor =
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.button_dark)
            setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.custom_white))
            setTypeface(null, Typeface.BOLD)
        }

        // Index 0 belongs to the first chip group, every other index to the second one
        val chipGroup = when (groupIndex) {
            0 -> fragment.binding.feedbackStarContainer
            else -> fragment.binding.feedbackQuestionContainer
        }

        // Each child is cast to Chip, so any other view type in the group throws
        // ClassCastException.
        chipGroup.children.forEach { view ->
            val chipItem = view as Chip
            // Matching is by view id, so any child sharing the clicked chip's id is also left
            // unchanged.
            if (chipItem.id != chip.id) {
                chipItem.apply {
                    chipBackgroundColor =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.light_button_bg)
                    setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_dark))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}
