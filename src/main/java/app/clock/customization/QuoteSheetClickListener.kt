package app.clock.customization

import android.app.Dialog
import android.view.View
import app.ui.binding.DialogFontBinding
import app.ui.binding.QuoteSheetBinding
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The quote sheet's buttons on the text clock screen; kind selects the action (a merged lambda, in
 * the style of actions/ActionDispatcher). 0-2 the format buttons toggle bold, italic and underline
 * on the quote; 3-5 align it left, center, right; 6-8 the style buttons open the font type, size and font style popups.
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
                // 6 font type, 7 size, 8 font style: the first commit's popups (dialog_font), whose rows run
                // TextOptionClickListener's options (14-16 font types, 0-13 sizes as tagged, 17-22 fonts).
                val popup = DialogFontBinding.inflate(fragment.layoutInflater)
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(popup.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                popup.fontSizeLayout.visibility = if (kind == 7) View.VISIBLE else View.GONE
                popup.fontTypeLayout.visibility = if (kind == 7) View.GONE else View.VISIBLE
                val rows = listOf(popup.optionOne, popup.optionTwo, popup.optionThree, popup.optionFour, popup.optionFive, popup.optionSix)
                val texts = listOf(popup.fontOneText, popup.fontTwoText, popup.fontThreeText, popup.fontFourText, popup.fontFiveText, popup.fontSixText)
                val names = if (kind == 6) listOf(2132018128, 2132017859, 2132017350).map { fragment.getString(it) }
                    else listOf("Dotmatri", "LL Pixel", "Poiretone", "Product Sans", "Seven Segment", "Digital")
                rows.forEachIndexed { i, row ->
                    row.visibility = if (i < names.size) View.VISIBLE else View.GONE
                    if (i < names.size) texts[i].text = names[i]
                    row.setOnClickListener(TextOptionClickListener(fragment, sheetBinding, dialog, (if (kind == 6) 14 else 17) + i))
                }
                for (i in 0 until popup.fontSizeLayout.childCount) {
                    val size = popup.fontSizeLayout.getChildAt(i)
                    size.setOnClickListener(TextOptionClickListener(fragment, sheetBinding, dialog, (size.tag as String).toInt()))
                }
                dialog.show()
            }
        }
    }
}
