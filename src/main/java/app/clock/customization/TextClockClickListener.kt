package app.clock.customization

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The text clock screen's clicks, one class for its buttons and colour swatches; kind selects the
 * action (the published build's merged lambda, in the style of actions/ActionDispatcher).
 * 0 back, 1-4 the bar tabs (menu, edit, font, background), 5/6 options shown/preview, 7-16 and 11
 * quote colours, 17/18 the background sheet's gallery/camera buttons, 19-21 date colours,
 * 22 the text style sheet's option text, 23-29 time colours.
 */
class TextClockClickListener(val kind: Int, val fragment: TextClockCustomizationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> selectTab(fragment.binding.colorIcon, fragment.binding.textThree) { fragment.showColorSheet() }
            2 -> selectTab(fragment.binding.styleIcon, fragment.binding.textOne) { fragment.showShapeSheet() }
            3 -> selectTab(fragment.binding.backgroundIcon, fragment.binding.textFour) { fragment.showInfoSheet() }
            4 -> selectTab(fragment.binding.fontIcon, fragment.binding.textTwo) { fragment.showTextStyleSheet() }
            5 -> fragment.setSheetVisibility(true)
            6 -> fragment.setSheetVisibility(false)
            // Quote swatches of the shape sheet.
            7 -> fragment.setQuoteColor(Color.parseColor("#FF7E35"), v as ImageFilterView)
            8 -> fragment.setQuoteColor(Color.parseColor("#53AFC3"), v as ImageFilterView)
            9 -> fragment.setQuoteColor(Color.parseColor("#BA53C3"), v as ImageFilterView)
            10 -> fragment.setQuoteColor(Color.parseColor("#14C7FF"), v as ImageFilterView)
            11 -> fragment.setQuoteColor(Color.parseColor("#C35353"), v as ImageFilterView)
            12 -> fragment.setQuoteColor(Color.parseColor("#FFC000"), v as ImageFilterView)
            13 -> fragment.setQuoteColor(Color.parseColor("#2EA464"), v as ImageFilterView)
            14 -> fragment.setQuoteColor(Color.parseColor("#0085FF"), v as ImageFilterView)
            15 -> fragment.setQuoteColor(Color.parseColor("#DE3730"), v as ImageFilterView)
            16 -> fragment.setQuoteColor(Color.parseColor("#FFFFFF"), v as ImageFilterView)
            // Background sheet: the gallery picker, or the camera (the same path as the style
            // sheet's camera button).
            17 -> {
                fragment.logEvent("text_clock_style_customize_gallery")
                fragment.selectBackgroundImage()
            }
            18 -> TextClockClickListener3(12, fragment).onClick(v)
            // Date swatches after the eight of TextClockClickListener3.
            19 -> fragment.setDateColor(Color.parseColor("#C35353"), v as ImageFilterView)
            20 -> fragment.setDateColor(Color.parseColor("#77C353"), v as ImageFilterView)
            21 -> fragment.setDateColor(Color.parseColor("#14C7FF"), v as ImageFilterView)
            // The option text opens the colour picker sheet on its date tab.
            22 -> fragment.showStyleSheet(2)
            // Time swatches before the three of TextClockClickListener3.
            23 -> fragment.setTimeColor(Color.parseColor("#FFC000"), v as ImageFilterView)
            24 -> fragment.setTimeColor(Color.parseColor("#2EA464"), v as ImageFilterView)
            25 -> fragment.setTimeColor(Color.parseColor("#0085FF"), v as ImageFilterView)
            26 -> fragment.setTimeColor(Color.parseColor("#DE3730"), v as ImageFilterView)
            27 -> fragment.setTimeColor(Color.parseColor("#FFFFFF"), v as ImageFilterView)
            28 -> fragment.setTimeColor(Color.parseColor("#FF7E35"), v as ImageFilterView)
            else -> fragment.setTimeColor(Color.parseColor("#53AFC3"), v as ImageFilterView)
        }
    }

    /**
     * A bar tab: the previous tab's icon and label go back to normal (hideOtherSheets), this tab
     * becomes the selected one with a white label, then its sheet opens.
     */
    private inline fun selectTab(icon: ImageView, label: TextView, show: () -> Unit) {
        fragment.hideOtherSheets()
        fragment.selectedIconView = icon
        fragment.selectedTextView = label
        label.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
        show()
    }
}
