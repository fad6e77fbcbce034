package app.clock.customization

import android.view.View
import app.ui.binding.QuoteSheetBinding
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The quote sheet's buttons on the text clock screen; kind selects the action (a merged lambda, in
 * the style of actions/ActionDispatcher). 0-2 the format buttons toggle bold, italic and underline
 * on the quote; 3-5 align it left, center, right; 6-8 the style buttons pick quote weight 1-3.
 */
class QuoteSheetClickListener(
    val fragment: TextClockCustomizationFragment,
    val sheetBinding: QuoteSheetBinding,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clock = fragment.binding.clockTextColor
        when (kind) {
            0 -> {
                clock.setTextBold(!clock.isTextBold)
                clock.applyTextStyle()
            }
            1 -> {
                clock.setTextItalic(!clock.isTextItalic)
                clock.applyTextStyle()
            }
            2 -> {
                clock.setTextUnderLined(!clock.isTextUnderlined)
                clock.applyTextStyle()
            }
            3, 4, 5 -> {
                val position = kind - 3
                clock.setMyQuoteAlignment(arrayOf("left", "center", "right")[position])
                fragment.setAlignment(sheetBinding.alignLeftButton, sheetBinding.alignCenterButton, sheetBinding.alignRightButton, position)
            }
            else -> {
                clock.setQuoteBoldNumber(kind - 5)
            }
        }
    }
}
