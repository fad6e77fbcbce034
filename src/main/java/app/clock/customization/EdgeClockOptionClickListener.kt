/*
 * Handles every tap on the edge-clock customization screen, with one listener class whose integer
 * action picks the branch to run. The four tabs (actions 0 to 3) behave as toggles: tapping the
 * selected tab collapses the sheet and clears `selectedIconView`/`selectedTextView`, and tapping
 * another tab restyles the highlights and opens that tab's sheet. Several branches put a freshly
 * inflated layout into the fragment's `bottomSheetFrame` and attach a `BottomSheetBehavior` to
 * that frame. They then wire the layout's children to further listeners that get the same fragment
 * and sheet behavior. All state is read from and written to the fragment, its view binding and
 * shared top-level flags.
 */
package app.clock.customization

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.getBinding
import com.talnoren.customizableclocks.ui.fragments.clocks.collapseBottomSheet
import com.talnoren.customizableclocks.ui.fragments.clocks.resetIconHighlight
import com.talnoren.customizableclocks.ui.fragments.clocks.showClockStyleDialog
import com.talnoren.customizableclocks.ui.fragments.clocks.showColorPickerDialog
import com.talnoren.customizableclocks.ui.fragments.clocks.showOptionsDialog
import com.talnoren.customizableclocks.ui.fragments.clocks.showMoreDialog
import com.talnoren.customizableclocks.ui.fragments.clocks.handleBackNavigation
import java.text.SimpleDateFormat
import app.ui.binding.SwitchPanelBinding
import app.ui.binding.EdgeOptionsSheetBinding
import app.ui.sheets.BackgroundPickerBinding
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.ui.binding.ColorPickerSheetBinding
import app.util2.autoRefresh
import app.util2.isBackPressed
import app.util2.isWidgetUpdated
import app.util2.lastError
import app.util2.languageTag
import app.util2.isWidgetEnabled
import app.util2.isPlayerPaused
import app.work.ClockViewUtils
import com.bumptech.glide.Glide

/**
 * Each instance is bound to one fragment and one fixed `action` code; the same class is attached
 * to many views with different codes, so the code alone decides what a tap does.
 */
class EdgeClockOptionClickListener(
    val fragment: EdgeClockCustomizationFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * The tapped `view` is not read; the branch depends only on `action`, and every branch ends
     * with `return`.
     */
    override fun onClick(view: View) {
        // Codes 0 to 11 have their own branches; any other value, including negatives, falls to
        // the `else` options sheet.
        when (action) {
            0 -> {
                // Comparing the current selection with `timeIcon` by reference makes the tab a
                // toggle: a second tap on the active tab closes its sheet instead of reopening it.
                if (fragment.selectedIconView == fragment.getBinding().timeIcon) {
                    Log.i("dsads", "clickListeners: 111")
                    // Clearing both selection fields after collapsing means the next tap on any
                    // tab, this one included, takes the open path again.
                    fragment.collapseBottomSheet()
                    fragment.selectedIconView = null
                    fragment.selectedTextView = null
                } else {
                    Log.i("dsads", "clickListeners: 112")
                    // The analytics event is logged only on the open path, so closing a tab by
                    // tapping it again is not counted.
                    fragment.logEvent("edge_clock_style_customize_date_time")
                    val view = fragment.getBinding().timeText
                    val context = fragment.requireContext()
                    view.setTextColor(ContextCompat.getColor(context, R.color.colorOnbackground))
                    fragment.getBinding().timeIcon.setImageResource(R.drawable.ic_click)
                    // The active tab's highlight gets the `circle_bg` drawable, and the other four
                    // highlight views are set to transparent, so only one circle shows at a time.
                    fragment.getBinding().timeHighlight.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.circle_bg)
                    fragment.getBinding().positionHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().backgroundHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().dateHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().moreHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    val view22 = fragment.selectedIconView
                    val id = view22?.getId()
                    val id2 = fragment.getBinding().timeIcon.getId()
                    // `resetIconHighlight` runs while `selectedIconView` still holds the previous
                    // tab, before it is replaced two lines below; a null previous selection also
                    // triggers the reset.
                    if (id == null || id != id2) {
                        fragment.resetIconHighlight()
                    }
                    // The selection is stored before the sheet opens, so the sheet's own callbacks
                    // find the time tab already marked as selected.
                    fragment.selectedIconView = fragment.getBinding().timeIcon
                    fragment.selectedTextView = fragment.getBinding().timeText
                    fragment.showDateTimeSheet()
                }
                return
            }

            1 -> {
                // The test is inverted compared with the other tabs: the open path comes first,
                // and the close path for a second tap sits after this block at the end of the
                // branch.
                if (fragment.selectedIconView != fragment.getBinding().positionIcon) {
                    fragment.logEvent("edge_clock_style_customize_position")
                    val view3 = fragment.getBinding().positionText
                    val context3 = fragment.requireContext()
                    view3.setTextColor(ContextCompat.getColor(context3, R.color.colorOnbackground))
                    fragment.getBinding().positionIcon.setImageResource(R.drawable.ic_position)
                    fragment.getBinding().timeHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().positionHighlight.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.circle_bg)
                    fragment.getBinding().backgroundHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().dateHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().moreHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    val view33 = fragment.selectedIconView
                    val id3 = view33?.getId()
                    val id4 = fragment.getBinding().positionIcon.getId()
                    if (id3 == null || id3 != id4) {
                        fragment.resetIconHighlight()
                    }
                    fragment.selectedIconView = fragment.getBinding().positionIcon
                    fragment.selectedTextView = fragment.getBinding().positionText
                    // Inflating with a null parent and `false` gives a detached root, so it can
                    // later be added to `bottomSheetFrame`.
                    val from = BackgroundPickerBinding.inflate(
                        fragment.getLayoutInflater(),
                        null as ViewGroup?,
                        false
                    )
                    val context6 = fragment.requireContext()
                    val bottomSheetDialog = BottomSheetDialog(context6)
                    val root = from.root
                    bottomSheetDialog.setContentView(root)
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    // A dim amount of 0 leaves the screen behind the sheet undimmed.
                    val window = bottomSheetDialog.getWindow()
                    if (window != null) {
                        window.setDimAmount(0.0f)
                    }
                    // The sheet content is shown inside the fragment's own frame
                    val parent = from.root.getParent()
                    if (parent != null) {
                        (parent as ViewGroup).removeView(from.root)
                    }
                    // Clearing the frame first replaces any content left there by another tab's
                    // sheet, so only one layout sits in the frame.
                    fragment.getBinding().bottomSheetFrame.removeAllViews()
                    fragment.getBinding().bottomSheetFrame.addView(from.root)
                    // The behavior is built on the frame, not on the dialog, because the sheet
                    // content now lives in the fragment's layout.
                    val bottomSheetBehavior = ClockViewUtils.createBottomSheetBehavior<View>(
                        fragment.getBinding().bottomSheetFrame,
                        "from(binding.frame)",
                        3
                    )
                    val loadAnimation = AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.slide_in_up_faster
                    )
                    fragment.getBinding().bottomSheetFrame.startAnimation(loadAnimation)
                    // With a peek height of 0, a collapsed sheet shows none of its content.
                    bottomSheetBehavior.peekHeight = 0
                    bottomSheetBehavior.addBottomSheetCallback(EdgeTabStateListener(fragment, 3))
                    // Both segment buttons share one listener class with indices 0 and 1, and each
                    // gets the same binding so it can restyle both buttons.
                    val btnBackground = from.backgroundButton
                    (btnBackground as Button).setOnClickListener(
                        SegmentToggleClickListener(fragment, from, 0)
                    )
                    val btnColor = from.colorButton
                    (btnColor as Button).setOnClickListener(
                        SegmentToggleClickListener(fragment, from, 1)
                    )
                    // The preview's `alternatePosition` flag picks which segment starts
                    // highlighted: true shows the color button as on, false shows the background
                    // button as on.
                    val isSelected = fragment.getBinding().clockPreview.alternatePosition
                    if (isSelected) {
                        val colorButton = from.colorButton
                        val context9 = fragment.requireContext()
                        (colorButton as Button).setTextColor(
                            ContextCompat.getColor(
                                context9,
                                R.color.colorOnbackground
                            )
                        )
                        from.colorButton.setBackgroundResource(R.drawable.onboarding_button_color_on)
                        val btnBackground2 = from.backgroundButton
                        val context10 = fragment.requireContext()
                        (btnBackground2 as Button).setTextColor(
                            ContextCompat.getColor(
                                context10,
                                R.color.colorSecondary
                            )
                        )
                        from.backgroundButton.setBackgroundResource(R.drawable.onboarding_button_color)
                        // The early return keeps the default styling below from overwriting the
                        // color-segment styling.
                        return
                    }
                    val btnBackground3 = from.backgroundButton
                    val context11 = fragment.requireContext()
                    (btnBackground3 as Button).setTextColor(
                        ContextCompat.getColor(
                            context11,
                            R.color.colorOnbackground
                        )
                    )
                    from.backgroundButton.setBackgroundResource(R.drawable.onboarding_button_color_on)
                    val colorButton2 = from.colorButton
                    val context12 = fragment.requireContext()
                    (colorButton2 as Button).setTextColor(
                        ContextCompat.getColor(
                            context12,
                            R.color.colorSecondary
                        )
                    )
                    from.colorButton.setBackgroundResource(R.drawable.onboarding_button_color)
                    return
                }
                // Only reached when the position tab was already selected, so this second tap
                // closes the sheet and clears the selection.
                fragment.collapseBottomSheet()
                fragment.selectedIconView = null
                fragment.selectedTextView = null
                return
            }

            2 -> {
                // Same toggle rule as the time tab, applied to `backgroundIcon`.
                if (fragment.selectedIconView == fragment.getBinding().backgroundIcon) {
                    fragment.collapseBottomSheet()
                    fragment.selectedIconView = null
                    fragment.selectedTextView = null
                } else {
                    fragment.logEvent("edge_clock_style_customize_background")
                    val view5 = fragment.getBinding().backgroundText
                    val context13 = fragment.requireContext()
                    view5.setTextColor(ContextCompat.getColor(context13, R.color.colorOnbackground))
                    fragment.getBinding().backgroundIcon.setImageResource(R.drawable.ic_background)
                    fragment.getBinding().timeHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().positionHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().backgroundHighlight.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.circle_bg)
                    fragment.getBinding().dateHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().moreHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    val view44 = fragment.selectedIconView
                    val id5 = view44?.getId()
                    val id6 = fragment.getBinding().backgroundIcon.getId()
                    if (id5 == null || id5 != id6) {
                        fragment.resetIconHighlight()
                    }
                    fragment.selectedIconView = fragment.getBinding().backgroundIcon
                    fragment.selectedTextView = fragment.getBinding().backgroundText
                    // Unlike the position tab, this tab's sheet is built by the fragment rather
                    // than inline here.
                    fragment.showImageSourceSheet()
                }
                return
            }

            3 -> {
                // The shop gate applies only when `autoRefresh` is false and the device is
                // connected; if `autoRefresh` is true, or the device is offline, the tap falls
                // through to the normal More tab toggle below.
                if (!autoRefresh) {
                    val requireContext = fragment.requireContext()
                    if (AppUtils.isNetworkConnected(requireContext)) {
                        // `selectedColor` is compared as a string here: when it holds
                        // "STATE_EXPANDED", it is switched to "STATE_COLLAPSED" and the tap only
                        // collapses the more sheet.
                        if (fragment.selectedColor == "STATE_EXPANDED") {
                            fragment.selectedColor = "STATE_COLLAPSED"
                            Log.d("TAG", "Dismiss Sheet")
                            // 4 is `BottomSheetBehavior.STATE_COLLAPSED`.
                            fragment.moreBottomSheet.state = 4
                            return
                        }
                        // The bundle passes "edgeCustomizationFragment" under "nextNavigation" to
                        // the shop destination; for example, a connected tap while the more sheet
                        // is not marked expanded ends here and never reaches the tab toggle.
                        val bundle = Bundle()
                        bundle.putString("nextNavigation", "edgeCustomizationFragment")
                        fragment.navigateToFragment(null, R.id.shopFragment, bundle)
                        return
                    }
                }
                // Same toggle rule as the other tabs, applied to `moreIcon`.
                if (fragment.selectedIconView == fragment.getBinding().moreIcon) {
                    fragment.collapseBottomSheet()
                    fragment.selectedIconView = null
                    fragment.selectedTextView = null
                } else {
                    fragment.logEvent("Edge_clock_style_customize_more")
                    val view6 = fragment.getBinding().moreText
                    val context18 = fragment.requireContext()
                    view6.setTextColor(ContextCompat.getColor(context18, R.color.colorOnbackground))
                    fragment.getBinding().moreIcon.setImageResource(R.drawable.ic_more)
                    fragment.getBinding().timeHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().positionHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().backgroundHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().dateHighlight.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.getBinding().moreHighlight.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.circle_bg)
                    val view55 = fragment.selectedIconView
                    val id7 = view55?.getId()
                    val id8 = fragment.getBinding().moreIcon.getId()
                    if (id7 == null || id7 != id8) {
                        fragment.resetIconHighlight()
                    }
                    fragment.selectedIconView = fragment.getBinding().moreIcon
                    fragment.selectedTextView = fragment.getBinding().moreText
                    // The More tab opens the options dialog through the fragment's
                    // `showOptionsDialog` extension.
                    fragment.showOptionsDialog()
                }
                return
            }

            4 -> {
                fragment.logEvent("edge_clock_style_customize_preview")
                // Setting 8 (`View.GONE`) on the four sections and the option card removes them
                // from layout, leaving room for the preview.
                val linearLayout = fragment.getBinding().sectionA
                linearLayout.setVisibility(8)
                val linearLayout2 = fragment.getBinding().sectionB
                linearLayout2.setVisibility(8)
                val linearLayout3 = fragment.getBinding().sectionC
                linearLayout3.setVisibility(8)
                val linearLayout4 = fragment.getBinding().sectionD
                linearLayout4.setVisibility(8)
                val cardView = fragment.getBinding().optionCard
                cardView.setVisibility(8)
                // 0 is `View.VISIBLE`; the toggle is shown already checked so it reflects the
                // preview mode just entered.
                fragment.getBinding().toggleOption.setVisibility(0)
                fragment.getBinding().toggleOption.setChecked(true)
                // Four tab highlights are cleared here: time, position, background and more.
                fragment.getBinding().timeHighlight.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                fragment.getBinding().positionHighlight.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                fragment.getBinding().backgroundHighlight.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                fragment.getBinding().moreHighlight.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                // 5 is `BottomSheetBehavior.STATE_HIDDEN`, so any open sheet is hidden fully
                // during preview, not just collapsed.
                BottomSheetBehavior.from(fragment.requireBinding().bottomSheetFrame).state = 5
                return
            }

            5 -> {
                // Back navigation runs before the event is logged.
                fragment.handleBackNavigation()
                fragment.logEvent("edge_clock_style_customize_back")
                return
            }

            6 -> {
                // Closes whatever sheet is open and clears both selection fields, like a second
                // tap on an active tab.
                fragment.collapseBottomSheet()
                fragment.selectedIconView = null
                fragment.selectedTextView = null
                return
            }

            7 -> {
                // -1 marks no background item as selected.
                fragment.selectedIndex = -1
                // Glide loads `ic_active_background` into the preview image, with the
                // `ClockCatalog.createCrossFade` result as its placeholder.
                val requestManager = Glide.with(fragment.getBinding().previewImage)
                requestManager.load(R.drawable.ic_active_background).placeholder(ClockCatalog.createCrossFade())
                    .into(fragment.getBinding().previewImage)
                // These shared top-level flags are set to fixed values here: `isBackPressed` true,
                // `isWidgetUpdated`, `isWidgetEnabled` and `isPlayerPaused` false, and `lastError`
                // to the string "#000000".
                isBackPressed = true
                isWidgetUpdated = false
                val colorCode = "#000000"
                lastError = colorCode
                languageTag = ""
                isWidgetEnabled = false
                isPlayerPaused = false
                // The overlay is made visible and the option card's stroke changes to the
                // `theme_4_A6FB37` color.
                fragment.getBinding().previewOverlay.setVisibility(0)
                val strokeColor = ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.theme_4_A6FB37
                )
                fragment.getBinding().optionCard.setStrokeColor(strokeColor)
                // The adapter's selection is cleared so no background item in the list stays
                // highlighted after the reset.
                fragment.backgroundAdapter.clearSelection()
                // The "backgroundColorChange" draw option is saved only when `forAOD` is false.
                if (!fragment.forAOD) {
                    ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundColorChange")
                }
                return
            }

            8 -> {
                // Opens the clock style dialog through the fragment's extension function.
                fragment.showClockStyleDialog()
                return
            }

            9 -> {
                // Builds the date format picker inside `bottomSheetFrame`, using the same
                // detach-and-insert steps as the position tab.
                val from2 = SwitchPanelBinding.inflate(fragment.getLayoutInflater())
                val context28 = fragment.requireContext()
                val bottomSheetDialog2 = BottomSheetDialog(context28)
                val root2 = from2.root
                bottomSheetDialog2.setContentView(root2)
                bottomSheetDialog2.setCancelable(true)
                bottomSheetDialog2.setCanceledOnTouchOutside(true)
                val window2 = bottomSheetDialog2.getWindow()
                if (window2 != null) {
                    window2.setDimAmount(0.0f)
                }
                // `addView` throws if the child still has a parent, and `setContentView` gave the
                // root one, so it must be detached first.
                val parent2 = from2.root.getParent()
                if (parent2 != null) {
                    (parent2 as ViewGroup).removeView(from2.root)
                }
                fragment.getBinding().bottomSheetFrame.removeAllViews()
                fragment.getBinding().bottomSheetFrame.addView(from2.root)
                // The returned behavior is passed on to the avatar and icon listeners below, so
                // they act on this same sheet.
                val bottomSheetBehavior4 = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.getBinding().bottomSheetFrame,
                    "from(binding.frame)",
                    3,
                    0
                )
                bottomSheetBehavior4.addBottomSheetCallback(
                    ItemEventListener(1)
                )
                // `SimpleDateFormat` built without a locale uses the device's default locale;
                // `EEEE` is the full weekday name, `dd` the two-digit day, `MM` the two-digit
                // month and `yyyy` the year.
                val simpleDateFormat = SimpleDateFormat("EEEE, dd  MM  yyyy")

                // Each label gets the current date in the previous format, then the next format is built
                val formatCurrentTime = ClockViewUtils.formatCurrentTime(simpleDateFormat)

                // Following the chain, each label shows the formatted text of the previous
                // pattern: primary shows "EEEE, dd  MM  yyyy", secondary "EEEE, dd  MM", tertiary
                // "EEEE, dd  yyyy", detail "EEEE, MM  yyyy" and hint "dd yyyy".
                val formatCurrentTime2 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        from2.primaryLabel,
                        formatCurrentTime,
                        "EEEE, dd  MM"
                    )
                )

                val formatCurrentTime3 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        from2.secondaryLabel,
                        formatCurrentTime2,
                        "EEEE, dd  yyyy"
                    )
                )

                val formatCurrentTime4 =
                    ClockViewUtils.formatCurrentTime(
                        ClockViewUtils.setTextAndFormatter(
                            from2.tertiaryLabel,
                            formatCurrentTime3,
                            "EEEE, MM  yyyy"
                        )
                    )

                val formatCurrentTime5 =
                    ClockViewUtils.formatCurrentTime(
                        ClockViewUtils.setTextAndFormatter(
                            from2.detailLabel,
                            formatCurrentTime4,
                            "dd yyyy"
                        )
                    )

                val formatCurrentTime6 =
                    ClockViewUtils.formatCurrentTime(
                        ClockViewUtils.setTextAndFormatter(
                            from2.hintLabel,
                            formatCurrentTime5,
                            "MM yyyy"
                        )
                    )
                // The footer takes the last result, made with "MM yyyy", and needs no further
                // formatter.
                from2.footerLabel.text = formatCurrentTime6
                val primaryLabel = from2.primaryLabel
                // Indices 0 to 5 follow the label order primary, secondary, tertiary, detail,
                // hint, footer; this is the same order as the patterns, so an index matches the
                // format the label shows.
                primaryLabel.setOnClickListener(
                    DateFormatClickListener(
                        fragment,
                        from2,
                        0
                    )
                )
                val secondaryLabel = from2.secondaryLabel
                secondaryLabel.setOnClickListener(
                    DateFormatClickListener(
                        fragment,
                        from2,
                        1
                    )
                )
                val tertiaryLabel = from2.tertiaryLabel
                tertiaryLabel.setOnClickListener(
                    DateFormatClickListener(
                        fragment,
                        from2,
                        2
                    )
                )
                val detailLabel = from2.detailLabel
                detailLabel.setOnClickListener(
                    DateFormatClickListener(
                        fragment,
                        from2,
                        3
                    )
                )
                val hintLabel = from2.hintLabel
                hintLabel.setOnClickListener(
                    DateFormatClickListener(
                        fragment,
                        from2,
                        4
                    )
                )
                val footerLabel = from2.footerLabel
                footerLabel.setOnClickListener(
                    DateFormatClickListener(
                        fragment,
                        from2,
                        5
                    )
                )
                // The row and header pass the binding first and the fragment second, a different
                // constructor from the label listeners, with codes 6 and 7.
                val row = from2.row
                row.setOnClickListener(
                    DateFormatClickListener(
                        from2,
                        fragment,
                        6
                    )
                )
                // The avatar and icon get the sheet behavior built above, with codes 5 and 6.
                val avatar = from2.avatar
                avatar.setOnClickListener(
                    EdgeClockSheetClickListener(
                        bottomSheetBehavior4,
                        fragment,
                        5
                    )
                )
                val header = from2.header
                header.setOnClickListener(
                    DateFormatClickListener(
                        from2,
                        fragment,
                        7
                    )
                )
                val icon = from2.icon
                icon.setOnClickListener(
                    EdgeClockSheetClickListener(
                        bottomSheetBehavior4,
                        fragment,
                        6
                    )
                )
                // The stored format name is matched against six fixed names in label order; for
                // example, "Day, DD YYYY" highlights the tertiary label, which shows the "EEEE, dd
                // yyyy" date.
                val dateFormat = fragment.requireBinding().clockPreview.mydateFormat
                if (dateFormat == "Day, DD MM YYYY") {
                    from2.primaryLabel.setBackgroundResource(R.drawable.english_toggle)
                    val primaryLabel2 = from2.primaryLabel
                    val context36 = fragment.requireContext()
                    primaryLabel2.setTextColor(
                        ContextCompat.getColor(
                            context36,
                            R.color.colorOnbackground
                        )
                    )
                    return
                } else if (dateFormat == "Day, DD MM") {
                    from2.secondaryLabel.setBackgroundResource(R.drawable.english_toggle)
                    val secondaryLabel2 = from2.secondaryLabel
                    val context37 = fragment.requireContext()
                    secondaryLabel2.setTextColor(
                        ContextCompat.getColor(
                            context37,
                            R.color.colorOnbackground
                        )
                    )
                    return
                } else if (dateFormat == "Day, DD YYYY") {
                    from2.tertiaryLabel.setBackgroundResource(R.drawable.english_toggle)
                    val tertiaryLabel2 = from2.tertiaryLabel
                    val context38 = fragment.requireContext()
                    tertiaryLabel2.setTextColor(
                        ContextCompat.getColor(
                            context38,
                            R.color.colorOnbackground
                        )
                    )
                    return
                } else if (dateFormat == "Day, MM YYYY") {
                    from2.detailLabel.setBackgroundResource(R.drawable.english_toggle)
                    val detailLabel2 = from2.detailLabel
                    val context39 = fragment.requireContext()
                    detailLabel2.setTextColor(
                        ContextCompat.getColor(
                            context39,
                            R.color.colorOnbackground
                        )
                    )
                    return
                } else if (dateFormat == "DD YYYY") {
                    from2.hintLabel.setBackgroundResource(R.drawable.english_toggle)
                    val hintLabel2 = from2.hintLabel
                    val context40 = fragment.requireContext()
                    hintLabel2.setTextColor(
                        ContextCompat.getColor(
                            context40,
                            R.color.colorOnbackground
                        )
                    )
                    return
                } else if (dateFormat == "MM YYYY") {
                    from2.footerLabel.setBackgroundResource(R.drawable.english_toggle)
                    val footerLabel2 = from2.footerLabel
                    val context41 = fragment.requireContext()
                    footerLabel2.setTextColor(
                        ContextCompat.getColor(
                            context41,
                            R.color.colorOnbackground
                        )
                    )
                    return
                } else {
                    // A format name not in the list leaves every label unhighlighted.
                    return
                }
            }

            10 -> {
                // Opens the fragment's color picker dialog, passing `true`.
                fragment.showColorPickerDialog(true)
                return
            }

            11 -> {
                // Builds the color picker sheet in `bottomSheetFrame`, using the same inflate,
                // detach and insert steps as the other inline sheets.
                ColorPickerSheetBinding.inflate(fragment.getLayoutInflater()).let { binding ->
                    val context = fragment.requireContext()
                    val colorPickerDialog = BottomSheetDialog(context)
                    colorPickerDialog.setContentView(binding.root)
                    colorPickerDialog.setCancelable(false)
                    colorPickerDialog.setCanceledOnTouchOutside(true)
                    val window = colorPickerDialog.getWindow()
                    if (window != null) {
                        window.setDimAmount(0.0f)
                    }

                    // Detached for the same reason as in the other sheets: `setContentView` gave
                    // the root a parent, and `addView` would reject it.
                    val parent = binding.root.getParent()
                    if (parent != null) {
                        (parent as ViewGroup).removeView(binding.root)
                    }

                    val frameContainer = fragment.getBinding().bottomSheetFrame
                    frameContainer.removeAllViews()
                    frameContainer.addView(binding.root)

                    // One behavior instance is shared by the listeners below, so their state
                    // changes act on the same sheet.
                    val sheetBehavior = ClockViewUtils.createConfiguredBottomSheet(
                        fragment.getBinding().bottomSheetFrame,
                        "from(binding.frame)",
                        3,
                        0
                    )

                    (binding.e as ImageView).setOnClickListener(
                        com.applovin.impl.Q0_2(binding, fragment, sheetBehavior, 26)
                    )

                    (binding.c as ImageView).setOnClickListener(
                        EdgeClockSheetClickListener(
                            sheetBehavior,
                            fragment,
                            7
                        )
                    )

                    (binding.f as CustomAmbil).setOnTouchListener(
                        SheetTouchListener(sheetBehavior, 5)
                    )
                }
                // Reached only after the `let` block has wired all three children.
                return
            }

            else -> {
                // The fallback branch builds the options sheet with three options and a close
                // button, each given the same sheet behavior.
                EdgeOptionsSheetBinding.inflate(fragment.getLayoutInflater()).let { binding ->
                    val context = fragment.requireContext()
                    val switchDialog = BottomSheetDialog(context)
                    switchDialog.setContentView(binding.root)
                    switchDialog.setCancelable(true)
                    switchDialog.setCanceledOnTouchOutside(true)
                    val window = switchDialog.getWindow()
                    if (window != null) {
                        window.setDimAmount(0.0f)
                    }

                    // Same detach step as the other sheets, because the dialog has already adopted
                    // the root.
                    val parent = binding.root.getParent()
                    if (parent != null) {
                        (parent as ViewGroup).removeView(binding.root)
                    }

                    val frameContainer = fragment.getBinding().bottomSheetFrame
                    frameContainer.removeAllViews()
                    frameContainer.addView(binding.root)

                    // The first option uses the two-argument constructor; the second option, the
                    // third option and the close button use codes 1, 2 and 3.
                    val sheetBehavior = ClockViewUtils.createConfiguredBottomSheet(
                        fragment.getBinding().bottomSheetFrame,
                        "from(binding.frame)",
                        3,
                        0
                    )

                    (binding.firstOption as LinearLayout).setOnClickListener(
                        EdgeClockSheetClickListener(fragment, sheetBehavior)
                    )

                    (binding.secondOption as LinearLayout).setOnClickListener(
                        EdgeClockSheetClickListener(sheetBehavior, fragment, 1)
                    )

                    (binding.thirdOption as LinearLayout).setOnClickListener(
                        EdgeClockSheetClickListener(sheetBehavior, fragment, 2)
                    )

                    (binding.closeButton as ImageView).setOnClickListener(
                        EdgeClockSheetClickListener(sheetBehavior, fragment, 3)
                    )
                }
                return
            }
        }
    }
}
