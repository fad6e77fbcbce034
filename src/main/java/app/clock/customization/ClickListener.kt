/*
 * Routes every click on the text clock customization screen through one View.OnClickListener whose
 * clickType picks the action. Category buttons (0, 1, 2, 6) toggle a selection kept in the
 * fragment's selectedView and selectedLabel. Each toggle highlights one background strip and calls
 * the fragment's matching apply method. Cases 3, 4 and 5 handle preview, back and clearing that
 * selection. Cases 17, 18 and 22 inflate a panel, move its root into binding.frame and wire its
 * children to further listeners that share the BottomSheetBehavior made for that frame, while the
 * remaining numbers parse a hex color and pass it, with the clicked view, to the fragment's time,
 * date or background color method.
 */
package app.clock.customization

import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.AlarmFragmentBinding
import app.ui.binding.SwitchPanelBinding
import app.work.ClockViewUtils
import app.util2.autoRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import java.text.SimpleDateFormat

// One listener class for all clicks on the text clock customization screen; clickType selects the action.
class ClickListener(val clickType: Int, val fragment: TextClockCustomizationFragment) : View.OnClickListener {

    /**
     * clickType is fixed per instance, so a button's action is chosen when its listener is created
     * and each tap runs exactly one branch. Every color branch casts v, so those buttons must be
     * ImageFilterView instances or the cast throws ClassCastException.
     */
    override fun onClick(v: View) {
        // Lazy without locking, since click callbacks run on the main thread. requireContext,
        // which throws IllegalStateException when the fragment is not attached, is only reached by
        // branches that read colors or drawables or build dialogs. Cases 4, 5, 11, 21 and all
        // color branches never touch it.
        val context by lazy(LazyThreadSafetyMode.NONE) { fragment.requireContext() }

        when (clickType) {
            // Preview: hides the four option panels, shows previewCheck already checked, clears
            // four of the strip backgrounds and hides the sheet on binding.frame.
            3 -> {
                fragment.binding.fontOption.isVisible = false
                fragment.binding.dateOption.isVisible = false
                fragment.binding.backgroundOption.isVisible = false
                fragment.binding.moreOption.isVisible = false
                fragment.binding.previewCheck.isVisible = true
                fragment.binding.previewCheck.isChecked = true

                fragment.binding.bgTop.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                fragment.binding.bgMiddle.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                fragment.binding.bgLower.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                fragment.binding.bgBottom.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

                // BottomSheetBehavior.from throws IllegalArgumentException unless binding.frame is
                // a direct child of a CoordinatorLayout with a bottom sheet behavior attached.
                val bottomSheet = BottomSheetBehavior.from(fragment.binding.frame)
                bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                fragment.logEvent("text_clock_style_customize_preview")
            }

            4 -> {
                // The callback is invoked only while the fragment is attached, but the back event
                // is logged either way.
                if (fragment.isAdded) {
                    fragment.backPressedCallback.b()
                }
                fragment.logEvent("text_clock_style_customize_back")
            }

            // Nulling selectedView and selectedLabel makes the next category tap take its select
            // branch, because the equality checks in cases 0, 1, 2 and 6 then fail.
            5 -> {
                fragment.clearSelection()
                fragment.selectedView = null
                fragment.selectedLabel = null
            }

            // Cases 11 and 21 pass font style 1 and 2 respectively.
            11 -> fragment.selectFontStyle(1)

            21 -> fragment.selectFontStyle(2)

            // Date format panel: the inflated layout is set on a BottomSheetDialog, then detached
            // from it and shown inside binding.frame instead.
            22 -> {
                val sheet = SwitchPanelBinding.inflate(fragment.layoutInflater)
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(sheet.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                dialog.window?.setDimAmount(0f)
                // A view can have only one parent, and addView below throws IllegalStateException
                // if the root is still inside the container that setContentView placed it in.
                if (sheet.root.parent != null) {
                    (sheet.root.parent as ViewGroup).removeView(sheet.root)
                }

                // Drops whatever panel an earlier branch put in the frame, so only one panel is
                // shown at a time.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(sheet.root)
                val behavior = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame, "from(binding.frame)", 3, 0
                )

                behavior.addBottomSheetCallback(BottomSheetStateCallback(6))

                // Each label shows the current date in its own pattern
                val secondTime = "EEEE, dd  MM  yyyy"

                val formattedTime = ClockViewUtils.formatCurrentTime(SimpleDateFormat(secondTime))

                // The steps must stay in this order. Each setTextAndFormatter call takes the text
                // produced by the step above plus a new pattern, and its result is formatted into
                // the text used by the next step. The footer finally receives the last text
                // directly.
                val firstTimePattern = "EEEE, dd  MM"
                val firstTimeText = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(sheet.primaryLabel, formattedTime, firstTimePattern)
                )

                val secondTimePattern = "EEEE, dd  yyyy"
                val secondTimeText = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(sheet.secondaryLabel, firstTimeText, secondTimePattern)
                )

                val thirdTimePattern = "EEEE, MM  yyyy"
                val thirdTimeText = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(sheet.tertiaryLabel, secondTimeText, thirdTimePattern)
                )

                val fourthTimePattern = "dd yyyy"
                val fourthTimeText = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(sheet.detailLabel, thirdTimeText, fourthTimePattern)
                )

                val fifthTimePattern = "MM yyyy"
                val fifthTimeText = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(sheet.hintLabel, fourthTimeText, fifthTimePattern)
                )

                sheet.footerLabel.text = fifthTimeText

                // Indexes 0 to 5 follow the order of the six patterns above, from the full day,
                // month and year form down to month and year.
                sheet.primaryLabel.setOnClickListener(DateFormatClickListener2(fragment, sheet, 0))
                sheet.secondaryLabel.setOnClickListener(DateFormatClickListener2(fragment, sheet, 1))
                sheet.tertiaryLabel.setOnClickListener(DateFormatClickListener2(fragment, sheet, 2))
                sheet.detailLabel.setOnClickListener(DateFormatClickListener2(fragment, sheet, 3))
                sheet.hintLabel.setOnClickListener(DateFormatClickListener2(fragment, sheet, 4))
                sheet.footerLabel.setOnClickListener(DateFormatClickListener2(fragment, sheet, 5))

                // Row and header get DateFormatClickListener2 built with sheet first and actions 6
                // and 7. Avatar and icon get TextClockClickListener2 holding the frame's behavior,
                // with actions 5 and 6.
                val previewSeconds = DateFormatClickListener2(sheet, fragment, 6)
                sheet.row.setOnClickListener(previewSeconds)

                val previewDate = TextClockClickListener2(behavior, fragment, 5)
                sheet.avatar.setOnClickListener(previewDate)

                val clickableSeconds = DateFormatClickListener2(sheet, fragment, 7)
                sheet.header.setOnClickListener(clickableSeconds)

                val clickableDate = TextClockClickListener2(behavior, fragment, 6)
                sheet.icon.setOnClickListener(clickableDate)

                // Highlights the one label whose format matches the value stored on customView,
                // using white text on the given background resource. A value matching none of the
                // six leaves every label plain. The keys are display strings such as "Day, DD MM
                // YYYY", not the SimpleDateFormat patterns used above.
                when (fragment.binding.customView.myDateFormat) {
                    "Day, DD MM YYYY" -> {
                        sheet.primaryLabel.setBackgroundResource(2131233836)
                        sheet.primaryLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                    }

                    "Day, DD MM" -> {
                        sheet.secondaryLabel.setBackgroundResource(2131233836)
                        sheet.secondaryLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                    }

                    "Day, DD YYYY" -> {
                        sheet.tertiaryLabel.setBackgroundResource(2131233836)
                        sheet.tertiaryLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                    }

                    "Day, MM YYYY" -> {
                        sheet.detailLabel.setBackgroundResource(2131233836)
                        sheet.detailLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                    }

                    "DD YYYY" -> {
                        sheet.hintLabel.setBackgroundResource(2131233836)
                        sheet.hintLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                    }

                    "MM YYYY" -> {
                        sheet.footerLabel.setBackgroundResource(2131233836)
                        sheet.footerLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                    }
                }
            }

            18 -> {
                // Same dialog, detach and frame-attach steps as the date format panel, applied to
                // an AlarmFragmentBinding layout.
                val sheet = AlarmFragmentBinding.inflate(fragment.layoutInflater)
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(sheet.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                dialog.window?.setDimAmount(0f)

                if (sheet.root.parent != null) {
                    (sheet.root.parent as ViewGroup).removeView(sheet.root)
                }
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(sheet.root)
                val bottomSheet = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, "from(binding.frame)", 3, 0)

                // Three controls share bottomSheet through TextClockClickListener2 with actions 2,
                // 3 and 4. secondOption instead gets a TextClockClickListener3 with 12.
                sheet.firstOption.setOnClickListener(TextClockClickListener2(bottomSheet, fragment, 2))
                sheet.secondOption.setOnClickListener(TextClockClickListener3(12, fragment))
                sheet.thirdOption.setOnClickListener(TextClockClickListener2(bottomSheet, fragment, 3))
                sheet.closeIcon.setOnClickListener(TextClockClickListener2(bottomSheet, fragment, 4))

            }

            17 -> {
                // Same steps as the other panels, applied to the object returned by b_2.f. Here
                // the dialog is created with setCancelable(false).
                val sheet = b_2.f(fragment.layoutInflater)
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(sheet.e())
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(true)

                dialog.window?.setDimAmount(0f)

                if (sheet.e().parent != null) {
                    (sheet.e().parent as ViewGroup).removeView(sheet.e())
                }

                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(sheet.e())
                // The behavior created here is the one shared by the three listeners wired next.
                val behavior = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, "from(binding.frame)", 3, 0)

                (sheet.e as ImageView).setOnClickListener(CustomizationClickListener(sheet, fragment, behavior, 2))
                (sheet.c as ImageView).setOnClickListener(TextClockClickListener2(behavior, fragment, 1))
                (sheet.f as CustomAmbil).setOnTouchListener(BottomSheetTouchListener(behavior, 12))

            }

            6 -> {
                // When autoRefresh is true, More acts like the other category toggles. Otherwise a
                // tap either collapses an expanded more sheet or navigates away.
                if (autoRefresh) {
                    // Tapping the icon that is already selected deselects it instead of selecting
                    // it again.
                    if (fragment.selectedView == fragment.binding.moreIcon) {
                        fragment.clearSelection()
                        fragment.selectedView = null
                        fragment.selectedLabel = null
                    } else {
                        // Only bgTop gets the highlight drawable here. More owns the top strip,
                        // just as background, date/time and font own the middle, lower and bottom
                        // strips.
                        fragment.binding.moreLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))
                        fragment.binding.bgTop.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_category_main))

                        fragment.binding.bgUpper.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        fragment.binding.bgMiddle.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        fragment.binding.bgLower.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        fragment.binding.bgBottom.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        fragment.binding.moreLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))

                        fragment.binding.moreIcon.setImageResource(R.drawable.ic_more_selected)
                        // Compares ids while selectedView still holds the previous icon, so the
                        // old highlight is reset when switching categories or when nothing was
                        // selected (null never equals an id). For example, with fontIcon selected,
                        // tapping More resets the font highlight, then More becomes the selection.
                        if (fragment.selectedView?.id != fragment.binding.moreIcon.id) {
                            fragment.resetSelectionHighlight()
                        }
                        fragment.selectedView = fragment.binding.moreIcon
                        fragment.selectedLabel = fragment.binding.moreLabel
                        fragment.applyMoreSettings()
                        fragment.logEvent("text_clock_style_customize_more")
                    }
                } else if (fragment.sheetState.equals("STATE_EXPANDED")) {
                    fragment.sheetState = "STATE_COLLAPSED"
                    Log.d("TAG", "Dismiss Sheet")
                    fragment.moreBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    val bundle = Bundle()
                    bundle.putString("nextNavigation", "textCustomizationFragment")
                    fragment.navigateToFragment(null, com.talnoren.customizableclocks.R.id.actionGoToPremiumFragment, bundle)
                }
            }

            2 -> {
                // Background category: the same toggle as More, but it highlights bgMiddle and
                // calls applyBackgroundSettings.
                if (fragment.selectedView == fragment.binding.backgroundIcon) {
                    fragment.clearSelection()
                    fragment.selectedView = null
                    fragment.selectedLabel = null
                } else {
                    fragment.binding.bgTop.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgUpper.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgMiddle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_category_main))
                    fragment.binding.bgLower.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgBottom.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.backgroundLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))

                    fragment.binding.backgroundIcon.setImageResource(R.drawable.ic_background_selected)
                    // Reset runs only when the previous selection was another icon or none.
                    if (fragment.selectedView?.id != fragment.binding.backgroundIcon.id) {
                        fragment.resetSelectionHighlight()
                    }
                    fragment.selectedView = fragment.binding.backgroundIcon
                    fragment.selectedLabel = fragment.binding.backgroundLabel
                    fragment.applyBackgroundSettings()
                    fragment.logEvent("text_clock_style_customize_background")
                }
            }

            0 -> {
                // Font category: the same toggle, but it highlights bgBottom and calls
                // applyTextSettings.
                if (fragment.selectedView == fragment.binding.fontIcon) {
                    fragment.clearSelection()
                    fragment.selectedView = null
                    fragment.selectedLabel = null
                } else {
                    fragment.binding.bgTop.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgUpper.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgMiddle.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgLower.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgBottom.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_category_main))
                    fragment.binding.fontLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))

                    fragment.binding.fontIcon.setImageResource(R.drawable.ic_font_alt_icon)
                    if (fragment.selectedView?.id != fragment.binding.fontIcon.id) {
                        fragment.resetSelectionHighlight()
                    }
                    fragment.selectedView = fragment.binding.fontIcon
                    fragment.selectedLabel = fragment.binding.fontLabel
                    fragment.applyTextSettings()
                    fragment.logEvent("text_clock_style_customize_text")
                }
            }

            1 -> {
                // Date/time category: the same toggle, but it highlights bgLower and calls
                // applyDateTimeSettings.
                if (fragment.selectedView == fragment.binding.dateTimeIcon) {
                    fragment.clearSelection()
                    fragment.selectedView = null
                    fragment.selectedLabel = null
                } else {
                    fragment.binding.bgTop.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgUpper.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgMiddle.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.bgLower.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_category_main))
                    fragment.binding.bgBottom.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    fragment.binding.dateTimeLabel.setTextColor(ContextCompat.getColor(context, com.talnoren.customizableclocks.R.color.white))

                    fragment.binding.dateTimeIcon.setImageResource(R.drawable.ic_date_selected)
                    if (fragment.selectedView?.id != fragment.binding.dateTimeIcon.id) {
                        fragment.resetSelectionHighlight()
                    }
                    fragment.selectedView = fragment.binding.dateTimeIcon
                    fragment.selectedLabel = fragment.binding.dateTimeLabel
                    fragment.applyDateTimeSettings()
                    fragment.logEvent("text_clock_style_customize_date_time")
                }
            }

            // Color.parseColor turns each #RRGGBB string into an opaque color int and throws
            // IllegalArgumentException on a malformed string. Cases 7 through 16, other than 11,
            // all go to applyTimeColor together with the clicked swatch.
            7 -> fragment.applyTimeColor(Color.parseColor("#FF7E35"), v as ImageFilterView)

            8 -> fragment.applyTimeColor(Color.parseColor("#53AFC3"), v as ImageFilterView)

            9 -> fragment.applyTimeColor(Color.parseColor("#BA53C3"), v as ImageFilterView)

            10 -> fragment.applyTimeColor(Color.parseColor("#14C7FF"), v as ImageFilterView)

            12 -> fragment.applyTimeColor(Color.parseColor("#FFC000"), v as ImageFilterView)

            13 -> fragment.applyTimeColor(Color.parseColor("#2EA464"), v as ImageFilterView)

            14 -> fragment.applyTimeColor(Color.parseColor("#0085FF"), v as ImageFilterView)

            15 -> fragment.applyTimeColor(Color.parseColor("#DE3730"), v as ImageFilterView)

            16 -> fragment.applyTimeColor(Color.parseColor("#FFFFFF"), v as ImageFilterView)

            // Cases 23 to 28, and any clickType not matched above, go to applyBackgroundColor. An
            // unlisted number therefore still casts v to ImageFilterView.
            23 -> fragment.applyBackgroundColor(Color.parseColor("#FFC000"), v as ImageFilterView)

            24 -> fragment.applyBackgroundColor(Color.parseColor("#2EA464"), v as ImageFilterView)

            25 -> fragment.applyBackgroundColor(Color.parseColor("#0085FF"), v as ImageFilterView)

            26 -> fragment.applyBackgroundColor(Color.parseColor("#DE3730"), v as ImageFilterView)

            27 -> fragment.applyBackgroundColor(Color.parseColor("#FFFFFF"), v as ImageFilterView)

            28 -> fragment.applyBackgroundColor(Color.parseColor("#FF7E35"), v as ImageFilterView)

            // Cases 19 and 20 go to applyDateColor.
            19 -> fragment.applyDateColor(Color.parseColor("#C35353"), v as ImageFilterView)

            20 -> fragment.applyDateColor(Color.parseColor("#77C353"), v as ImageFilterView)

            else -> fragment.applyBackgroundColor(Color.parseColor("#53AFC3"), v as ImageFilterView)
        }
    }
}
