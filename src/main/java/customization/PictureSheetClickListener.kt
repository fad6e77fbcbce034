package customization

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.ui.binding.CustomizationSheetBinding
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

/**
 * The picture clock screen's customisation sheet swatches (imported there as SheetClickListener;
 * the analog and emoji screens' SheetClickListener is another merged class with other constructors
 * and overlapping kinds), one class for its kinds (a merged
 * lambda, in the style of actions/ActionDispatcher). Date row: 9, 16, 17, 18, 19, 20 (the six
 * colours the sheet marks as current) and 21, 22, 23, 0; time row: 5, 6, 7, 8, 10, 11 and 12-15.
 * A swatch sets the clock's date or time colour and becomes the row's marked swatch. The font labels' kinds
 * 1, 2 and 4 (and the date font selector's two-argument form) are not written here: their action
 * is not recoverable from the call site, so those taps do nothing yet.
 */
class PictureSheetClickListener(
    val fragment: PictureClockSingleCustomizationFragment,
    val sheet: CustomizationSheetBinding,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            9 -> dateColor("#FFC000", sheet.color1)
            16 -> dateColor("#2EA464", sheet.color2)
            17 -> dateColor("#0085FF", sheet.color3)
            18 -> dateColor("#DE3730", sheet.color4)
            19 -> dateColor("#FFFFFF", sheet.color6)
            20 -> dateColor("#FF7E35", sheet.color5)
            21 -> dateColor("#53AFC3", sheet.dateOption1)
            22 -> dateColor("#BA53C3", sheet.dateOption2)
            23 -> dateColor("#C35353", sheet.dateOption3)
            0 -> dateColor("#77C353", sheet.dateOption4)
            5 -> timeColor("#FFC000", sheet.colorI1)
            6 -> timeColor("#2EA464", sheet.colorI2)
            7 -> timeColor("#0085FF", sheet.colorI3)
            8 -> timeColor("#DE3730", sheet.colorI4)
            10 -> timeColor("#FFFFFF", sheet.colorI6)
            11 -> timeColor("#FF7E35", sheet.colorI5)
            12 -> timeColor("#53AFC3", sheet.timeOption1)
            13 -> timeColor("#BA53C3", sheet.timeOption2)
            14 -> timeColor("#C35353", sheet.timeOption3)
            15 -> timeColor("#77C353", sheet.timeOption4)
        }
    }

    private fun dateColor(hex: String, swatch: ImageFilterView) {
        fragment.getBinding().digitalClock.setMyDateColor(Color.parseColor(hex))
        fragment.selectDateColorIcon(swatch)
    }

    private fun timeColor(hex: String, swatch: ImageFilterView) {
        fragment.getBinding().digitalClock.setClockColor(Color.parseColor(hex))
        fragment.selectTimeColorIcon(swatch)
    }
}
