/*
 * Shows one swatch group of the text style sheet and hides the other. Both eleven-view lists are
 * rebuilt from the binding on each click, and the two tab labels are coloured to match.
 */
package app.clock.customization

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.TextStyleSheetBinding
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The style sheet's two colour tabs on the text clock screen: kind 0 (left tab) shows the date
 * swatches, kind 1 (right tab) the time swatches. The chosen tab's label turns white, the other
 * goes back to the sheet's label colour.
 */
class TextColorChange(
    val fragment: TextClockCustomizationFragment,
    val sheetBinding: TextStyleSheetBinding,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val b = sheetBinding
        val dateSwatches = listOf(b.dateYellow, b.dateGreen, b.dateBlue, b.dateRed, b.dateWhite, b.dateOrange, b.dateColor7, b.dateColor8, b.dateColor9, b.dateColor10, b.dateColor11)
        val timeSwatches = listOf(b.timeYellow, b.timeGreen, b.timeBlue, b.timeRed, b.timeWhite, b.timeOrange, b.timeColor7, b.timeColor8, b.timeColor9, b.timeColor10, b.timeColor11)
        // Only kind 0 selects dates; any other kind, not only 1, selects the time swatches.
        val showDate = kind == 0
        // GONE rather than INVISIBLE takes the hidden group out of layout, so the visible group
        // takes its place.
        dateSwatches.forEach { it.visibility = if (showDate) View.VISIBLE else View.GONE }
        timeSwatches.forEach { it.visibility = if (showDate) View.GONE else View.VISIBLE }
        // Colours are resolved on each click from the fragment's context; requireContext throws
        // IllegalStateException if the fragment is detached.
        val context = fragment.requireContext()
        val selected = ContextCompat.getColor(context, R.color.white)
        val plain = ContextCompat.getColor(context, R.color.tn)
        b.leftTab.setTextColor(if (showDate) selected else plain)
        b.rightTab.setTextColor(if (showDate) plain else selected)
    }
}
