/*
 * Serves every button and swatch of the text clock customization screen from one listener class.
 * The kind is fixed per view at construction and selects the branch in onClick. Tab kinds go
 * through selectTab, and swatch kinds pass a parsed colour and the clicked view to one of the
 * fragment's setters. Kinds 17 and 18 build a panel, move it out of a BottomSheetDialog into
 * binding.frame, and wrap that frame in a new bottom sheet behavior that the panel's own listeners
 * share. All state lives in the fragment; the listener keeps only kind.
 */
package app.clock.customization

import android.graphics.Color
import android.support.v4.media.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import app.databinding.AlarmFragmentBinding
import app.work.ClockViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The text clock screen's clicks, one class for its buttons and colour swatches; kind selects the
 * action (the published build's merged lambda, in the style of actions/ActionDispatcher).
 * 0 back, 1-4 the bar tabs (menu, edit, font, background), 5/6 options shown/preview, 7-16 and 11
 * quote colours, 17/18 the background sheet's colour / picture buttons, 19-21 date colours,
 * 22 the text style sheet's option text, 23-29 time colours.
 */
class TextClockClickListener(val kind: Int, val fragment: TextClockCustomizationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // activity is null once the fragment is detached, so the safe calls turn a late back
            // click into nothing.
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> selectTab(fragment.binding.colorIcon, fragment.binding.textThree) { fragment.showColorSheet() }
            2 -> selectTab(fragment.binding.styleIcon, fragment.binding.textOne) { fragment.showShapeSheet() }
            3 -> selectTab(fragment.binding.backgroundIcon, fragment.binding.textFour) { fragment.showInfoSheet() }
            4 -> selectTab(fragment.binding.fontIcon, fragment.binding.textTwo) { fragment.showTextStyleSheet() }
            // Kinds 5 and 6 change only the sheet's visibility and leave the selected tab as it
            // is.
            5 -> fragment.setSheetVisibility(true)
            6 -> fragment.setSheetVisibility(false)
            // Quote swatches of the shape sheet.
            7 -> fragment.setQuoteColor(Color.parseColor("#FF7E35"), v as ImageFilterView)
            // As in kind 7, parseColor turns a #RRGGBB string into an opaque ARGB int. The cast
            // throws ClassCastException if v is null or is not an ImageFilterView, so these kinds
            // suit only swatch views.
            8 -> fragment.setQuoteColor(Color.parseColor("#53AFC3"), v as ImageFilterView)
            9 -> fragment.setQuoteColor(Color.parseColor("#BA53C3"), v as ImageFilterView)
            10 -> fragment.setQuoteColor(Color.parseColor("#14C7FF"), v as ImageFilterView)
            11 -> fragment.setQuoteColor(Color.parseColor("#C35353"), v as ImageFilterView)
            12 -> fragment.setQuoteColor(Color.parseColor("#FFC000"), v as ImageFilterView)
            13 -> fragment.setQuoteColor(Color.parseColor("#2EA464"), v as ImageFilterView)
            14 -> fragment.setQuoteColor(Color.parseColor("#0085FF"), v as ImageFilterView)
            15 -> fragment.setQuoteColor(Color.parseColor("#DE3730"), v as ImageFilterView)
            16 -> fragment.setQuoteColor(Color.parseColor("#FFFFFF"), v as ImageFilterView)
            // The background sheet's two buttons (as the neon screen's image-source sheet): 17 the
            // background colour picker, 18 the picture options (gallery, camera, online). Each
            // panel is moved from its dialog into the screen's frame and shown as the sheet there.
            17 -> {
                val sheet = b_2.f(fragment.layoutInflater)
                val dialog = BottomSheetDialog(fragment.requireContext())
                // The dialog is configured but not shown in this branch; right after its content
                // view is set, that view is moved into the screen's frame.
                dialog.setContentView(sheet.e())
                // Unlike the other panels, this dialog is not cancelable by back.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window?.setDimAmount(0f)
                (sheet.e().parent as? ViewGroup)?.removeView(sheet.e())
                // Clearing the frame drops the panel it held before, so repeated clicks replace
                // the panel instead of stacking them.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(sheet.e())
                // One behavior is made per click and handed to the panel's listeners below, so
                // they all drive the sheet that now holds this panel.
                val behavior = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, "from(binding.frame)", 3, 0)
                (sheet.e as ImageView).setOnClickListener(CustomizationClickListener(sheet, fragment, behavior, 2))
                (sheet.c as ImageView).setOnClickListener(TextClockClickListener2(behavior, fragment, 1))
                (sheet.f as CustomAmbil).setOnTouchListener(SheetTouchListener(behavior, 12))
            }
            18 -> {
                val sheet = AlarmFragmentBinding.inflate(fragment.layoutInflater)
                val dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(sheet.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window?.setDimAmount(0f)
                (sheet.root.parent as? ViewGroup)?.removeView(sheet.root)
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(sheet.root)
                val behavior = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, "from(binding.frame)", 3, 0)
                // optionOne, optionThree and backButton share this behavior through
                // TextClockClickListener2 kinds 2, 3 and 4, while optionTwo gets
                // TextClockClickListener3 kind 12, which is given no behavior.
                sheet.optionOne.setOnClickListener(TextClockClickListener2(behavior, fragment, 2))
                sheet.optionTwo.setOnClickListener(TextClockClickListener3(12, fragment))
                sheet.optionThree.setOnClickListener(TextClockClickListener2(behavior, fragment, 3))
                sheet.backButton.setOnClickListener(TextClockClickListener2(behavior, fragment, 4))
            }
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
            // Kind 29 and any kind not listed take the else branch below, so an unexpected kind
            // sets a time colour instead of doing nothing.
            28 -> fragment.setTimeColor(Color.parseColor("#FF7E35"), v as ImageFilterView)
            else -> fragment.setTimeColor(Color.parseColor("#53AFC3"), v as ImageFilterView)
        }
    }

    /**
     * A bar tab: the previous tab's icon and label go back to normal (hideOtherSheets), this tab
     * becomes the selected one with a white label, then its sheet opens.
     */
    private inline fun selectTab(icon: ImageView, label: TextView, show: () -> Unit) {
        // hideOtherSheets runs before the two fields are overwritten, so it still sees the
        // previously selected tab's views.
        fragment.hideOtherSheets()
        fragment.selectedIconView = icon
        fragment.selectedTextView = label
        // Only the new label is coloured here; resetting the old one is left to hideOtherSheets
        // above.
        label.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
        show()
    }
}
