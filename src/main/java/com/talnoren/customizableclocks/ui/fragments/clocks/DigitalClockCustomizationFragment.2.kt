package com.talnoren.customizableclocks.ui.fragments.clocks

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.clock.DigitalGartaVo
import app.clock.customization.ClockCustomizationClickListener
import app.clock.customization.ClockSheetClickListener
import app.clock.customization.DigitalClockClickListener
import app.clock.customization.DigitalClockFragmentBase
import app.clock.customization.DigitalSheetCallback
import app.ui.binding.ImageGridBinding
import app.util2.SharedFlags
import util.setInvisible
import util.setVisible
import app.work.ClockViewUtils
import font.FontLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import e3.h_2
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView

class DigitalClockCustomizationFragment : DigitalClockFragmentBase(){


    lateinit var gartaVo: DigitalGartaVo


    var downloadTaskId = 0


    var secondaryBackgroundPreview: ImageFilterView? = null
    var clockFontName: String = ""


    var filterImageView: ImageFilterView? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    lateinit var selectedDigitalClock: DigitalClockCustomView


    val fragmentTag: String = ""

    /**
     * Builds the customisation sheet from a fresh ImageGridBinding, places it in
     * this.binding.frame, wires its click listeners and marks the clock's current format, colours
     * and fonts. Inside this method the local `binding` shadows the fragment's, so `this.binding`
     * is needed to reach the frame.
     */
    fun showDateTimeDialog() {


        val binding = ImageGridBinding.inflate(layoutInflater)

        val dialog = h_2(requireContext())


        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val bottomSheet: View = binding.root


        dialog.window?.setDimAmount(0f);


        // The sheet content is hosted in the frame instead of the dialog window
        if (bottomSheet.parent != null) {
            (bottomSheet.parent as ViewGroup).removeView(bottomSheet)

        }

        // Clearing the frame first keeps it to one sheet, so calling this again replaces the
        // previous sheet instead of stacking a second copy.
        this.binding.frame.removeAllViews()

        this.binding.frame.addView(bottomSheet)

        // This local shadows the bottomSheetBehavior property, which this method leaves unchanged.
        // Every later use here, including the badge listener, gets this new instance.
        val bottomSheetBehavior =
            ClockViewUtils.createBottomSheetBehavior(this.binding.frame, "from(binding.frame)", 3)


        bottomSheetBehavior.K = false


        this.binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                2130772040
            )
        )

        bottomSheetBehavior.H(0)
        Log.i("sdfsdfsdz", "dateTimeDialog: " + bottomSheetBehavior.L)
        bottomSheetBehavior.v(DigitalSheetCallback(this, 1))


        binding.caption4.visibility = View.GONE


        // Only these four font names hide the label and panels one and three. Any other value,
        // including the empty default, shows them.
        if (this.clockFontName == "27" || this.clockFontName == "28" || this.clockFontName == "31" || this.clockFontName == "32") {


            binding.label.visibility = View.GONE
            binding.panelOne.visibility = View.GONE
            binding.panelThree.visibility = View.GONE
        } else {

            binding.label.visibility = View.VISIBLE
            binding.panelOne.visibility = View.VISIBLE
            binding.panelThree.visibility = View.VISIBLE
        }


        // Views that share ClockCustomizationClickListener are told apart only by this int code,
        // so each view needs its own code. Date swatches use 0, 10 and 16–23. Time swatches use
        // 4–9 and 11–15.
        binding.tileTwenty.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 0)
        )

        binding.iconFirst.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 10)
        )

        binding.thumbnail.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 16)
        )

        binding.tileSeven.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 17)
        )

        binding.tileNineteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 18)
        )

        binding.tileTwo.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 19)
        )

        binding.tileThree.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 20)
        )

        binding.tileFour.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 21)
        )

        binding.tileFive.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 22)
        )

        binding.tileSix.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 23)
        )

        binding.tileOne.setOnClickListener(
            DigitalClockClickListener(this, 3)
        )

        binding.panelOne.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 1)
        )

        binding.hr12.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 2)
        )

        binding.hr24.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 3)
        )


        // The toggle follows the clock's own flag, and that flag is written back to SharedFlags
        // and to the clock each time the sheet opens, so both agree before any tap. The active
        // format shows its inner view, and the button for the other format stays visible. For
        // example, when 24-hour is on, hr24 is hidden and hr12 is shown.
        if (selectedDigitalClock.is24HourFormat) {

            SharedFlags.instance.setTimeFormat24(true)
            selectedDigitalClock.setTime(true)

            binding.hr24.setInvisible()
            binding.tv24HrInView.setVisible()
            binding.view24Hr.setVisible()
            binding.hr12InSideView.setInvisible()
            binding.view12Hr.setInvisible()
            binding.hr12.setVisible()

        } else {

            SharedFlags.instance.setTimeFormat24(false)
            selectedDigitalClock.setTime(false)

            binding.hr24.setVisible()
            binding.tv24HrInView.setInvisible()
            binding.view24Hr.setInvisible()
            binding.hr12InSideView.setVisible()
            binding.view12Hr.setVisible()
            binding.hr12.setInvisible()
        }




        binding.rowPanel.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 4)
        )

        binding.tileEighteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 5)
        )

        binding.tileNine.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 6)
        )

        binding.tileEight.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 7)
        )

        binding.tileSixteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 8)
        )

        binding.tileSeventeen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 9)
        )

        binding.tileEleven.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 11)
        )

        binding.tileTwelve.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 12)
        )

        binding.tileThirteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 13)
        )

        binding.tileFourteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 14)
        )

        binding.tileFifteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 15)
        )

        binding.tileTen.setOnClickListener(
            DigitalClockClickListener(this, 4)
        )


        // The badge gets the local behavior created above, not the property.
        binding.badge.setOnClickListener(
            ClockSheetClickListener(bottomSheetBehavior, 1)
        )

        // Mark the swatch of the current date colour
        val dateColor = selectedDigitalClock.dateColor
        // Colours are compared as exact ARGB ints. "#FFC000" parses to 0xFFFFC000 with full alpha,
        // so a stored colour with any other alpha, or one not in this list, marks no swatch. In
        // that case filterImageView keeps whatever it held before.
        if (dateColor == Color.parseColor("#FFC000")) {

            binding.tileTwenty.setImageResource(2131233181)
            filterImageView = binding.tileTwenty

        } else if (dateColor == Color.parseColor("#2EA464")) {

            binding.iconFirst.setImageResource(2131233181)
            filterImageView = binding.iconFirst

        } else if (dateColor == Color.parseColor("#0085FF")) {

            binding.thumbnail.setImageResource(2131233181)
            filterImageView = binding.thumbnail

        } else if (dateColor == Color.parseColor("#DE3730")) {

            binding.tileSeven.setImageResource(2131233181)
            filterImageView = binding.tileSeven

        } else if (dateColor == Color.parseColor("#FFFFFF")) {

            binding.tileNineteen.setImageResource(2131233181)
            filterImageView = binding.tileNineteen

        } else if (dateColor == Color.parseColor("#FF7E35")) {

            binding.tileTwo.setImageResource(2131233181)
            filterImageView = binding.tileTwo

        } else if (dateColor == Color.parseColor("#53AFC3")) {

            binding.tileThree.setImageResource(2131233181)
            filterImageView = binding.tileThree

        } else if (dateColor == Color.parseColor("#BA53C3")) {

            binding.tileFour.setImageResource(2131233181)
            filterImageView = binding.tileFour

        } else if (dateColor == Color.parseColor("#C35353")) {

            binding.tileFive.setImageResource(2131233181)
            filterImageView = binding.tileFive

        } else if (dateColor == Color.parseColor("#77C353")) {

            binding.tileSix.setImageResource(2131233181)
            filterImageView = binding.tileSix

        }

        // Mark the swatch of the current time colour
        val timeColor = selectedDigitalClock.timeColor
        // The same ten colours, in the same order as the date block, mark one tile in the time
        // row. A colour outside the list marks nothing.
        if (timeColor == Color.parseColor("#FFC000")) {


            binding.tileEighteen.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileEighteen


        } else if (timeColor == Color.parseColor("#2EA464")) {

            binding.tileNine.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileNine

        } else if (timeColor == Color.parseColor("#0085FF")) {

            binding.tileEight.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileEight

        } else if (timeColor == Color.parseColor("#DE3730")) {

            binding.tileSixteen.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileSixteen

        } else if (timeColor == Color.parseColor("#FFFFFF")) {

            binding.tileSeventeen.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileSeventeen

        } else if (timeColor == Color.parseColor("#FF7E35")) {

            binding.tileEleven.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileEleven


        } else if (timeColor == Color.parseColor("#53AFC3")) {

            binding.tileTwelve.setImageResource(2131233181)
            filterImageView = binding.tileTwelve


        } else if (timeColor == Color.parseColor("#BA53C3")) {

            binding.tileThirteen.setImageResource(2131233181)
            filterImageView = binding.tileThirteen


        } else if (timeColor == Color.parseColor("#C35353")) {

            binding.tileFourteen.setImageResource(2131233181)
            filterImageView = binding.tileFourteen


        } else if (timeColor == Color.parseColor("#77C353")) {

            binding.tileFifteen.setImageResource(2131233181)
            filterImageView = binding.tileFifteen
        }

        val dateFont = selectedDigitalClock.dateFont

        // Stored font names are matched against string resources. If the fragment is detached,
        // context is null, the right side becomes null and no branch matches, so the title keeps
        // its layout text. The text is set even without an activity, but the typeface is set only
        // when activity is non-null.
        if (dateFont == context?.resources?.getString(2132017513)) {

            binding.title.text = resources?.getString(2132017512)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296264, it)
            }
        } else if (dateFont == context?.resources?.getString(2132017536)) {

            binding.title.text = resources?.getString(2132017537)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296265, it)
            }
        } else if (dateFont == context?.resources?.getString(2132017758)) {

            binding.title.text = resources?.getString(2132017756)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296289, it)
            }
        } else if (dateFont == context?.resources?.getString(2132018079)) {

            binding.title.text = resources?.getString(2132018080)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296331, it)
            }
        } else if (dateFont == context?.resources?.getString(2132018095)) {

            binding.title.text = resources?.getString(2132018094)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296343, it)
            }
        } else if (dateFont == context?.resources?.getString(2132018222)) {

            binding.title.text = resources?.getString(2132018223)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296372, it)
            }

        }


        // This uses the same name, label and font resource triples as the date-font block, applied
        // to caption5. The two tables must stay in step, or the same font will show differently in
        // the two rows.
        val timeFont = selectedDigitalClock.timeFont

        if (timeFont == context?.resources?.getString(2132017513)) {

            binding.caption5.text = resources?.getString(2132017512)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296264, it)
            }
        } else if (timeFont == context?.resources?.getString(2132017536)) {

            binding.caption5.text = resources?.getString(2132017537)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296265, it)
            }
        } else if (timeFont == context?.resources?.getString(2132017758)) {

            binding.caption5.text = resources?.getString(2132017756)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296289, it)
            }
        } else if (timeFont == context?.resources?.getString(2132018079)) {


            binding.caption5.text = resources?.getString(2132018080)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296331, it)
            }
        } else if (timeFont == context?.resources?.getString(2132018095)) {


            binding.caption5.text = resources?.getString(2132018094)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296343, it)
            }
        } else if (timeFont == context?.resources?.getString(2132018222)) {

            binding.caption5.text = resources?.getString(2132018223)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296372, it)
            }

        }


    }


}
