/*
 * Handles a click in a date-format switch panel, with the behaviour fixed by the index given at
 * construction. Indices 0 to 5 pass the clicked view, cast to TextView, and the panel binding to
 * the fragment's setDateFormatForView. They then pass six views and the index to
 * highlightSelectedButton and recolor the clicked view. Index 6 and every other index only restyle
 * panel views: icons, title and subtitle colors, and which rows are visible. Colors come from the
 * fragment's requireContext, so clicks must arrive while the fragment is attached.
 */
package app.clock.customization

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchPanelBinding
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

/**
 * The index selects the branch in onClick; values 0 to 6 each have their own branch and all others
 * fall to the else branch.
 */
class DateFormatClickListener3(
    private val bindingDateFormatDialog: SwitchPanelBinding,
    private val fragment: PictureClockSingleCustomizationFragment,
    private val index: Int
) : View.OnClickListener {

    /**
     * Takes the same three values in another order and delegates to the primary constructor, so
     * either argument order builds an identical listener.
     */
    constructor(
        fragment: PictureClockSingleCustomizationFragment,
        bindingDateFormatDialog: SwitchPanelBinding,
        index: Int
    ) : this(bindingDateFormatDialog, fragment, index)

    /**
     * In branches 0 to 5, a null v, or a view that is not a TextView, makes the cast throw before
     * any panel view changes.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.setDateFormatForView(
                    v as TextView,
                    bindingDateFormatDialog
                )
                // Branch 0 passes the clicked view itself as the first of the six views, where
                // branches 1 to 5 pass primaryLabel; the last argument is the branch index, for
                // example 3 in branch 3.
                fragment.highlightSelectedButton(
                    v,
                    bindingDateFormatDialog.secondaryLabel,
                    bindingDateFormatDialog.tertiaryLabel,
                    bindingDateFormatDialog.detailLabel,
                    bindingDateFormatDialog.hintLabel,
                    bindingDateFormatDialog.footerLabel,
                    0
                )
                // Applied after highlightSelectedButton, so this is the color the clicked view
                // keeps even if that call recolored it; requireContext throws
                // IllegalStateException if the fragment is detached.
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
            }
            1 -> {
                // Runs the same sequence as branch 0; branches 1 to 5 differ only in the index
                // passed to highlightSelectedButton.
                fragment.setDateFormatForView(v as TextView, bindingDateFormatDialog)
                fragment.highlightSelectedButton(
                    bindingDateFormatDialog.primaryLabel,
                    bindingDateFormatDialog.secondaryLabel,
                    bindingDateFormatDialog.tertiaryLabel,
                    bindingDateFormatDialog.detailLabel,
                    bindingDateFormatDialog.hintLabel,
                    bindingDateFormatDialog.footerLabel,
                    1
                )
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
            }
            2 -> {
                fragment.setDateFormatForView(
                    v as TextView,
                    bindingDateFormatDialog
                )
                fragment.highlightSelectedButton(
                    bindingDateFormatDialog.primaryLabel,
                    bindingDateFormatDialog.secondaryLabel,
                    bindingDateFormatDialog.tertiaryLabel,
                    bindingDateFormatDialog.detailLabel,
                    bindingDateFormatDialog.hintLabel,
                    bindingDateFormatDialog.footerLabel,
                    2
                )
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
            }
            3 -> {
                fragment.setDateFormatForView(
                    v as TextView,
                    bindingDateFormatDialog
                )
                fragment.highlightSelectedButton(
                    bindingDateFormatDialog.primaryLabel,
                    bindingDateFormatDialog.secondaryLabel,
                    bindingDateFormatDialog.tertiaryLabel,
                    bindingDateFormatDialog.detailLabel,
                    bindingDateFormatDialog.hintLabel,
                    bindingDateFormatDialog.footerLabel,
                    3
                )
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
            }
            4 -> {
                fragment.setDateFormatForView(
                    v as TextView,
                    bindingDateFormatDialog
                )
                fragment.highlightSelectedButton(
                    bindingDateFormatDialog.primaryLabel,
                    bindingDateFormatDialog.secondaryLabel,
                    bindingDateFormatDialog.tertiaryLabel,
                    bindingDateFormatDialog.detailLabel,
                    bindingDateFormatDialog.hintLabel,
                    bindingDateFormatDialog.footerLabel,
                    4
                )
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
            }
            5 -> {
                fragment.setDateFormatForView(
                    v as TextView,
                    bindingDateFormatDialog
                )
                fragment.highlightSelectedButton(
                    bindingDateFormatDialog.primaryLabel,
                    bindingDateFormatDialog.secondaryLabel,
                    bindingDateFormatDialog.tertiaryLabel,
                    bindingDateFormatDialog.detailLabel,
                    bindingDateFormatDialog.hintLabel,
                    bindingDateFormatDialog.footerLabel,
                    5
                )
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
            }
            6 -> {
                // Branch 6 leaves the clicked view untouched: it shows the unchecked icon, shows
                // chipFlow and hides all four toggles.
                bindingDateFormatDialog.arrow.setImageResource(R.drawable.ic_unchecked_24)
                bindingDateFormatDialog.badge.setImageResource(R.drawable.icb_bg)
                // Title takes text_color and subtitle takes gray_color, the same pair the else
                // branch sets.
                bindingDateFormatDialog.title.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
                bindingDateFormatDialog.subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_color))
                bindingDateFormatDialog.chipFlow.visibility = View.VISIBLE
                bindingDateFormatDialog.toggleFourth.visibility = View.GONE
                bindingDateFormatDialog.toggleThird.visibility = View.GONE
                bindingDateFormatDialog.toggleFirst.visibility = View.GONE
                bindingDateFormatDialog.toggleSecond.visibility = View.GONE
            }
            else -> {
                // Reached for negative indices and anything above 6; unlike branch 6, it shows the
                // forward arrow and hides only footer, leaving the toggles' visibility as it was.
                bindingDateFormatDialog.arrow.setImageResource(R.drawable.ic_forward_arrow)
                bindingDateFormatDialog.badge.setImageResource(R.drawable.icb_bg)
                bindingDateFormatDialog.title.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color))
                bindingDateFormatDialog.subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_color))
                bindingDateFormatDialog.chipFlow.visibility = View.VISIBLE
                bindingDateFormatDialog.footer.visibility = View.GONE
            }
        }
    }
}
