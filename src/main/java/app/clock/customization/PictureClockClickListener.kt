/*
 * Handles taps in the picture clock customization screen; each listener instance gets a fixed
 * integer action, and onClick picks a branch from it. Most toolbar branches share the fragment's
 * selection state, selectedDateIcon and selectedDateLabel. Tapping the icon that is already
 * selected closes the sheet and clears both fields. Tapping another icon colours it, records it
 * and opens a panel. Panels are inflated bindings whose root is moved into fragment.binding.frame
 * and driven by a BottomSheetBehavior on that frame, so the frame holds one panel at a time. Most
 * branches call requireContext(), which throws IllegalStateException if the fragment is not
 * attached to a context.
 */
package app.clock.customization

import android.Manifest
import com.talnoren.customizableclocks.R
import app.util2.languageTag
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchPanelBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import java.text.SimpleDateFormat
import app.ui.binding.MoreOptionsSheetBinding
import app.ui.binding.EdgeOptionsSheetBinding
import app.work.ClockViewUtils

/**
 * action selects the behaviour: 0 to 11 have their own branches, and any other value, such as the
 * 12 used for the background panel's second option, reaches the camera permission branch.
 */
class PictureClockClickListener(
    val fragment: PictureClockSingleCustomizationFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Opens the clock selection sheet without touching the selection fields or the option
            // backgrounds, unlike action 1.
            0 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                fragment.showClockSelectionSheet()
            }
            1 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                Log.d(fragment.logTag, "clickListeners: lastClickedIconLinear ${fragment.selectedDateIcon}, lastClickedTextviewLinear ${fragment.selectedDateLabel}")
                val icon = fragment.selectedDateIcon
                // Toggle check by view identity: a second tap on the clock icon while it is
                // selected closes the sheet and clears both selection fields, so the next tap
                // reopens it.
                if (icon == fragment.binding.clockIcon) {
                    fragment.closeBottomSheet()
                    fragment.selectedDateIcon = null
                    fragment.selectedDateLabel = null
                } else {
                    fragment.logEvent("picture_clock_selection")
                    // The label colour and the icon tint use the same colour resource, so the
                    // clock item is marked by tinting; actions 2 to 4 swap the icon image instead.
                    fragment.binding.clockLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))

                    // Change color for icon
                    val color1 = ContextCompat.getColor(fragment.requireContext(), 2131100592)
                    fragment.binding.clockIcon.imageTintList = ColorStateList.valueOf(color1)

                    // Reset all others to default
                    if (fragment.selectedDateIcon == null || fragment.selectedDateIcon?.id != fragment.binding.clockIcon.id) {
                        fragment.resetMainIconTextUI()
                    }

                    // Recording the clock views here is what sends the next tap on the same icon
                    // into the close branch above.
                    fragment.selectedDateIcon = fragment.binding.clockIcon
                    fragment.selectedDateLabel = fragment.binding.clockLabel
                    fragment.showClockSelectionSheet()

                    // The other four containers are cleared to transparent, so only optionOne
                    // carries the drawable set just below.
                    fragment.binding.optionTwo.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionThree.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionFive.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionFour.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))

                    fragment.binding.optionOne.background = ContextCompat.getDrawable(fragment.requireContext(), 2131233108)
                }
            }
            // Same toggle as action 1, keyed on dateTimeIcon; the matching container is
            // optionThree.
            2 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                if (fragment.selectedDateIcon == fragment.binding.dateTimeIcon) {
                    fragment.closeBottomSheet()
                    fragment.selectedDateIcon = null
                    fragment.selectedDateLabel = null
                } else {
                    fragment.logEvent("picture_clock_style_customize_date_time")
                    fragment.binding.dateTimeLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                    fragment.binding.dateTimeIcon.setImageResource(2131233135)
                    if (fragment.selectedDateIcon == null || fragment.selectedDateIcon?.id != fragment.binding.dateTimeIcon.id) {
                        fragment.resetMainIconTextUI()
                    }
                    fragment.selectedDateIcon = fragment.binding.dateTimeIcon
                    fragment.selectedDateLabel = fragment.binding.dateTimeLabel
                    // The date and time branch opens showCustomizationSheet, whereas action 1
                    // opens the clock selection sheet.
                    fragment.showCustomizationSheet()


                    fragment.binding.optionTwo.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionOne.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionFive.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionFour.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))

                    fragment.binding.optionThree.background = ContextCompat.getDrawable(fragment.requireContext(), 2131233108)


                }
            }
            // Background branch: same toggle on backgroundIcon, but its panel is built inline here
            // rather than by a fragment method.
            3 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                if (fragment.selectedDateIcon == fragment.binding.backgroundIcon) {
                    fragment.closeBottomSheet()
                    fragment.selectedDateIcon = null
                    fragment.selectedDateLabel = null
                } else {
                    fragment.logEvent("picture_clock_style_customize_background")
                    fragment.binding.backgroundLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                    fragment.binding.backgroundIcon.setImageResource(2131233036)
                    if (fragment.selectedDateIcon == null || fragment.selectedDateIcon?.id != fragment.binding.backgroundIcon.id) {
                        fragment.resetMainIconTextUI()
                    }
                    fragment.selectedDateIcon = fragment.binding.backgroundIcon
                    fragment.selectedDateLabel = fragment.binding.backgroundLabel
                    // A new EdgeOptionsSheetBinding is inflated on each opening tap, so every
                    // opening builds fresh views and listeners.
                    val moreStyleSheetBinding = EdgeOptionsSheetBinding.inflate(
                        fragment.layoutInflater
                    )
                    val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                    bottomSheetDialog.setContentView(moreStyleSheetBinding.getRoot())
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    if (bottomSheetDialog.window != null) {
                        // window can be null, hence the check; a dim amount of 0 leaves the
                        // content behind the dialog undimmed.
                        bottomSheetDialog.window!!.setDimAmount(0.0f)
                    }
                    // setContentView above attached the root to the dialog's container, so it must
                    // be detached before addView, which throws IllegalStateException for a view
                    // that already has a parent.
                    if (moreStyleSheetBinding.root.parent != null) {
                        (moreStyleSheetBinding.root.parent as ViewGroup).removeView(moreStyleSheetBinding.root)
                    }
                    // Clearing the frame first drops whatever panel an earlier branch put there,
                    // keeping a single child.
                    fragment.binding.frame.removeAllViews()
                    fragment.binding.frame.addView(moreStyleSheetBinding.getRoot())

                    // BottomSheetBehavior.from needs the frame to be a child of a
                    // CoordinatorLayout with a BottomSheetBehavior set, and throws
                    // IllegalArgumentException otherwise; branch 5 gets the frame's behaviour the
                    // same way.
                    val sheetBehavior = BottomSheetBehavior.from(fragment.binding.frame)
                    // With a peek height of 0 the collapsed sheet shows nothing, so the panel is
                    // visible only while expanded.
                    sheetBehavior.setPeekHeight(0)
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                    // When the sheet reaches STATE_HIDDEN, whether by dragging or by a setState
                    // call such as the one in action 5, resetMainIconTextUI runs.
                    sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                fragment.resetMainIconTextUI()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                    moreStyleSheetBinding.closeButton.setVisibility(View.VISIBLE)

                    // firstOption and thirdOption go to SheetOptionClickListener with codes 0 and
                    // 1, both sharing this sheetBehavior.
                    moreStyleSheetBinding.firstOption.setOnClickListener(
                        SheetOptionClickListener(sheetBehavior, fragment, 0)
                    )
                    // Action 12 has no branch of its own, so tapping secondOption runs the else
                    // branch: openCamera when CAMERA is already granted, otherwise a permission
                    // request.
                    moreStyleSheetBinding.secondOption.setOnClickListener(
                        PictureClockClickListener(fragment, 12)
                    )
                    moreStyleSheetBinding.thirdOption.setOnClickListener(
                        SheetOptionClickListener(sheetBehavior, fragment, 1)
                    )
                    // The close button, made visible just above, gets the same behaviour with code
                    // 7.
                    moreStyleSheetBinding.closeButton.setOnClickListener(
                        AlarmFragmentCallback(sheetBehavior, 7)
                    )
                }
                // These run after the if/else, so optionFour receives the drawable background
                // whether the tap opened or closed the panel.
                fragment.binding.optionOne.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                fragment.binding.optionTwo.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                fragment.binding.optionFive.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                fragment.binding.optionFour.background = ContextCompat.getDrawable(fragment.requireContext(), 2131233108)
                fragment.binding.optionThree.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
            }
            // More branch: same toggle on moreIcon, with optionTwo taking the drawable background
            // and a MoreOptionsSheetBinding panel placed in the frame.
            4 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                if (fragment.selectedDateIcon == fragment.binding.moreIcon) {
                    fragment.closeBottomSheet()
                    fragment.selectedDateIcon = null
                    fragment.selectedDateLabel = null
                } else {
                    fragment.logEvent("picture_clock_style_customize_more")
                    fragment.binding.moreLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                    fragment.binding.moreIcon.setImageResource(2131234644)
                    if (fragment.selectedDateIcon == null || fragment.selectedDateIcon?.id != fragment.binding.moreIcon.id) {
                        fragment.resetMainIconTextUI()
                    }
                    fragment.selectedDateIcon = fragment.binding.moreIcon
                    fragment.selectedDateLabel = fragment.binding.moreLabel

                    fragment.binding.optionTwo.background = ContextCompat.getDrawable(fragment.requireContext(), 2131233108)
                    fragment.binding.optionFive.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionFour.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                    fragment.binding.optionThree.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))


                    // Inflate the layout first
                    val sheetBinding = MoreOptionsSheetBinding.inflate(fragment.layoutInflater)
                    val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                    bottomSheetDialog.setContentView(sheetBinding.root)

                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    if (bottomSheetDialog.window != null) {
                        bottomSheetDialog.window!!.setDimAmount(0.0f)
                    }

                    // Detached for the same reason as in the background branch: setContentView
                    // gave the root a parent.
                    if (sheetBinding.root.parent != null) {
                        (sheetBinding.root.parent as ViewGroup).removeView(sheetBinding.root)
                    }

                    fragment.binding.frame.removeAllViews()
                    fragment.binding.frame.addView(sheetBinding.getRoot())

                    // The behaviour comes from ClockViewUtils.createBottomSheetBehavior, given the
                    // frame, a label string and STATE_EXPANDED; peek height and the hide callback
                    // are applied to the returned object below.
                    val sheetBehavior = ClockViewUtils.createBottomSheetBehavior<View>(
                        fragment.binding.frame,
                        "from(binding.frame)",
                        BottomSheetBehavior.STATE_EXPANDED
                    )

                    // Load and start the animation after setting the content view
                    val animation: Animation = AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.slide_up
                    )
                    // The animation runs on the whole frame, so it plays on the panel that was
                    // just added.
                    fragment.binding.frame.startAnimation(animation)
                    sheetBehavior.setPeekHeight(0)
                    sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                fragment.resetMainIconTextUI()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                    // The panel's container view is hidden once the sheet is set up, so only the
                    // rest of the MoreOptionsSheetBinding layout is visible.
                    sheetBinding.container.visibility = View.GONE
                }
            }
            // Preview mode: hides the customization controls, shows picsinglepreviewcheck already
            // checked and hides the bottom sheet.
            5 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                fragment.logEvent("picture_clock_style_customize_preview")
                fragment.binding.picsingleflow.visibility = View.GONE
                fragment.binding.picsingleapplydigital.visibility = View.GONE
                fragment.binding.picsingleapplydigital.visibility = View.GONE
                fragment.binding.picsinglebackcustomizedigital.visibility = View.GONE
                fragment.binding.layoutClockSelection.visibility = View.GONE
                fragment.binding.picsinglepreviewcheck.visibility = View.VISIBLE
                fragment.binding.picsinglepreviewcheck.isChecked = true
                fragment.binding.picsinglebackagrounsrcv.visibility = View.GONE
                // Hiding the sheet through the frame's behaviour triggers any STATE_HIDDEN
                // callback registered on it, such as the one added in the background branch.
                val sheetBehavior = BottomSheetBehavior.from(fragment.binding.frame)
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                // Only optionTwo, optionFour and optionThree are cleared here; optionOne and
                // optionFive keep their current backgrounds.
                fragment.binding.optionTwo.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                fragment.binding.optionFour.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
                fragment.binding.optionThree.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
            }
            6 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                // Runs the fragment's own back handling directly, as a system back press routed to
                // that callback would, and then logs the event.
                fragment.backPressedCallback.handleOnBackPressed()
                fragment.logEvent("picture_clock_style_customize_back")
            }
            7 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                // Explicit close: the same reset that the toggle branches perform when their
                // selected icon is tapped again.
                fragment.closeBottomSheet()
                fragment.selectedDateIcon = null
                fragment.selectedDateLabel = null
            }
            8 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                // Reuses optionFour's listener rather than duplicating its logic; callOnClick does
                // nothing and returns false if optionFour has no listener.
                fragment.binding.optionFour.callOnClick()
            }
            // Date format panel: inflates SwitchPanelBinding into the frame, fills six labels with
            // sample text for the current time, wires their taps and marks the label that matches
            // the current format.
            9 -> {
                val w = PictureClockSingleCustomizationFragment.languageTag
                val secondStyleSheetBinding = SwitchPanelBinding.inflate(fragment.layoutInflater)
                val secondDialog = BottomSheetDialog(fragment.requireContext())
                secondDialog.setContentView(secondStyleSheetBinding.getRoot())
                secondDialog.setCancelable(true)
                secondDialog.setCanceledOnTouchOutside(true)
                if (secondDialog.window != null) {
                    secondDialog.window!!.setDimAmount(0.0f)
                }
                if (secondStyleSheetBinding.root.parent != null) {
                    (secondStyleSheetBinding.root.parent as ViewGroup).removeView(secondStyleSheetBinding.root)
                }
                // Replaces any earlier panel in the frame, as the other sheet branches do.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(secondStyleSheetBinding.getRoot())

                // createConfiguredBottomSheet gets the frame, a label, STATE_EXPANDED and 0; the
                // row, icon and avatar listeners below receive the behaviour it returns.
                val sheetBehavior = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame,
                    "from(binding.frame)",
                    BottomSheetBehavior.STATE_EXPANDED,
                    0
                )
                sheetBehavior.addBottomSheetCallback(DateSheetCallback(5))

                // Each label shows the previous sample text and yields the formatter for the next one
                val format = SimpleDateFormat("EEEE, dd  MM  yyyy")
                // Trace of the chain: primaryLabel shows the "EEEE, dd  MM  yyyy" text,
                // secondaryLabel "EEEE, dd  MM", tertiaryLabel "EEEE, dd  yyyy", detailLabel
                // "EEEE, MM  yyyy", hintLabel "dd yyyy", and footerLabel is set directly to the
                // "MM yyyy" text.
                val currentDate = ClockViewUtils.formatCurrentTime(format)
                val secondDate = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(secondStyleSheetBinding.primaryLabel, currentDate, "EEEE, dd  MM"))
                val thirdDate = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(secondStyleSheetBinding.secondaryLabel, secondDate, "EEEE, dd  yyyy"))
                val fourthDate = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(secondStyleSheetBinding.tertiaryLabel, thirdDate, "EEEE, MM  yyyy"))
                val fifthDate = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(secondStyleSheetBinding.detailLabel, fourthDate, "dd yyyy"))
                val sixDate = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(secondStyleSheetBinding.hintLabel, fifthDate, "MM yyyy"))
                secondStyleSheetBinding.footerLabel.text = sixDate

                // Indices 0 to 5 follow the label order above, so each index pairs with one of the
                // six patterns.
                secondStyleSheetBinding.primaryLabel.setOnClickListener(DateTextClickListener(fragment, secondStyleSheetBinding, 0))
                secondStyleSheetBinding.secondaryLabel.setOnClickListener(DateTextClickListener(fragment, secondStyleSheetBinding, 1))
                secondStyleSheetBinding.tertiaryLabel.setOnClickListener(DateTextClickListener(fragment, secondStyleSheetBinding, 2))
                secondStyleSheetBinding.detailLabel.setOnClickListener(DateTextClickListener(fragment, secondStyleSheetBinding, 3))
                secondStyleSheetBinding.hintLabel.setOnClickListener(DateTextClickListener(fragment, secondStyleSheetBinding, 4))
                secondStyleSheetBinding.footerLabel.setOnClickListener(DateTextClickListener(fragment, secondStyleSheetBinding, 5))

                // The row, icon and avatar listeners all share the sheetBehavior created above;
                // icon and avatar use SheetOptionClickListener codes 3 and 4.
                secondStyleSheetBinding.row.setOnClickListener(
                    DateSheetOptionListener(
                        secondStyleSheetBinding,
                        fragment,
                        sheetBehavior,
                        1
                    )
                )
                secondStyleSheetBinding.icon.setOnClickListener(
                    SheetOptionClickListener(sheetBehavior, fragment, 3)
                )
                // header uses DateTextClickListener with the binding first and the fragment
                // second, the reverse of the label listeners, with code 6.
                secondStyleSheetBinding.header.setOnClickListener(
                    DateTextClickListener(secondStyleSheetBinding, fragment, 6)
                )
                secondStyleSheetBinding.avatar.setOnClickListener(
                    SheetOptionClickListener(sheetBehavior, fragment, 4)
                )
                // The current format is read back as a display name such as "Day, DD MM" and
                // mapped to the label whose pattern it mirrors.
                val format1 = fragment.binding.dateFormatView.getMyDateFormat()
                if (format1 != null) {
                    // A null or unmatched name leaves every label with its default look, because
                    // this when has no else branch.
                    when (format1) {
                        "Day, DD MM YYYY" -> {
                            secondStyleSheetBinding.primaryLabel.setBackgroundResource(2131233836)
                            secondStyleSheetBinding.primaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                        }
                        "Day, DD MM" -> {
                            secondStyleSheetBinding.secondaryLabel.setBackgroundResource(2131233836)
                            secondStyleSheetBinding.secondaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                        }
                        "Day, DD YYYY" -> {
                            secondStyleSheetBinding.tertiaryLabel.setBackgroundResource(2131233836)
                            secondStyleSheetBinding.tertiaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                        }
                        "Day, MM YYYY" -> {
                            secondStyleSheetBinding.detailLabel.setBackgroundResource(2131233836)
                            secondStyleSheetBinding.detailLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                        }
                        "DD YYYY" -> {
                            secondStyleSheetBinding.hintLabel.setBackgroundResource(2131233836)
                            secondStyleSheetBinding.hintLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                        }
                        "MM YYYY" -> {
                            secondStyleSheetBinding.footerLabel.setBackgroundResource(2131233836)
                            secondStyleSheetBinding.footerLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592))
                        }
                    }
                }
            }
            // Actions 10 and 11 both open the colour picker sheet; nothing in this branch tells
            // them apart.
            10 -> {
                val w7 = PictureClockSingleCustomizationFragment.languageTag
                fragment.showColorPickerSheet()
            }
            11 -> {
                val w7 = PictureClockSingleCustomizationFragment.languageTag
                fragment.showColorPickerSheet()
            }
            else -> {
                val w7 = PictureClockSingleCustomizationFragment.languageTag
                // Fallback for every action not listed, including 12: the camera opens here only
                // if CAMERA is already granted.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera()
                } else {
                    // The camera is not opened in this call; the user's answer arrives in the
                    // fragment's onRequestPermissionsResult with permissionRequestCode.
                    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), fragment.permissionRequestCode)
                }
            }
        }
    }
}
