/*
 * Handles taps on the emoji clock customization screen. Each listener gets an integer action when
 * it is built, and onClick switches on that action to drive the fragment. The tab actions share a
 * toggle rule through the fragment's selectedIconView and selectedTabText. Tapping the tab that is
 * already selected hides the sheet and clears both fields; tapping another tab highlights it,
 * calls resetSelectedIcon and records it. The sheet-building actions inflate a layout, move its
 * root into binding.frame and wrap the frame with ClockViewUtils.createConfiguredBottomSheet.
 * Private extension properties at the end map the AppUtils names onto top-level app.util2 flags.
 */
package app.clock.customization

import alarmcontrol.DialogClickListener
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import app.util2.AppUtils
import app.util2.ClockCatalog
import common.NetworkUtils
import app.ui.binding.SwitchPanelBinding
import dialogs.BottomSheetDialog
import sheetlayouts.AlarmFragmentBinding
import touch.PositionTouchListener
import app.work.ClockViewUtils
import com.bumptech.glide.Glide
import app.adapters.BackgroundImagesAdapter2
import app.clock.customization.BottomSheetClickListener3 as SheetClickListener
import app.clock.customization.ClockSheetClickListener as AlarmFragmentCallback
import app.clock.customization.EmojiDateFormatClickListener as DateOptionClickListener
import app.clock.customization.ItemEventListener as DateSheetCallback

/**
 * Holds a fixed action code, so one instance serves exactly one control. Codes 0 to 12 have their
 * own branches, and any other value reaches the camera branch. This class itself builds an
 * instance with 13 for option2 in the action 9 sheet.
 */
class CustomizationClickListener2(
    val fragment: EmojiClockCustomizationFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * All state lives on the fragment, so the listener keeps nothing between taps. For example, a
     * second tap on the date tab finds selectedIconView equal to dateIcon and closes the sheet
     * instead of reopening it.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Compares view references. Tapping the date tab while it is selected closes its
                // sheet and leaves no tab marked.
                if (fragment.selectedIconView == fragment.binding.dateIcon) {
                    fragment.hideBottomSheet()
                    fragment.selectedIconView = null
                    fragment.selectedTabText = null
                } else {
                    fragment.logEvent("emoji_animted_clock_style_custmize_date_time")
                    fragment.binding.dateText.setTextColor(ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.black
                    ))
                    fragment.binding.dateIcon.setImageResource(R.drawable.ic_date_time_selected)
                    // When nothing is selected, selectedIconView?.id is null, which never equals a
                    // real id, so resetSelectedIcon still runs for the first selection.
                    if (fragment.selectedIconView?.id != fragment.binding.dateIcon.id) {
                        fragment.resetSelectedIcon()
                    }
                    fragment.selectedIconView = fragment.binding.dateIcon
                    fragment.selectedTabText = fragment.binding.dateText
                    // The new icon and text are stored before the sheet opens, so the next tap on
                    // this tab takes the closing branch.
                    fragment.showClockOptionsSheet()
                }
            }

            1 -> {
                if (fragment.selectedIconView == fragment.binding.positionIcon) {
                    fragment.hideBottomSheet()
                    fragment.selectedIconView = null
                    fragment.selectedTabText = null
                } else {
                    fragment.logEvent("emoji_animted_clock_style_custmize_postion")
                    // A new PositionTouchListener replaces any earlier touch listener on
                    // positionArea each time the tab opens, so dragging only works after this tab
                    // has been chosen.
                    fragment.binding.positionArea.setOnTouchListener(
                        PositionTouchListener(
                            fragment,
                            3
                        ))

                    fragment.binding.positionText.setTextColor(ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.black
                    ))
                    fragment.binding.positionIcon.setImageResource(R.drawable.ic_select_postion)
                    if (fragment.selectedIconView?.id != fragment.binding.positionIcon.id) {
                        fragment.resetSelectedIcon()
                    }
                    fragment.selectedIconView = fragment.binding.positionIcon
                    fragment.selectedTabText = fragment.binding.positionText
                    // The position tab opens no options sheet; emptying frame removes whatever
                    // content the previous tab placed there.
                    fragment.binding.frame.removeAllViews()
                }
            }

            2 -> {
                if (fragment.selectedIconView == fragment.binding.backgroundIcon) {
                    fragment.hideBottomSheet()
                    fragment.selectedIconView = null
                    fragment.selectedTabText = null
                } else {
                    fragment.logEvent("emoji_animated_clock_style_custmize_backgrund")
                    fragment.binding.backgroundText.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(), R.color.black))
                    fragment.binding.backgroundIcon.setImageResource(R.drawable.ic_select_background)
                    if (fragment.selectedIconView?.id != fragment.binding.backgroundIcon.id) {
                        fragment.resetSelectedIcon()
                    }
                    fragment.selectedIconView = fragment.binding.backgroundIcon
                    fragment.selectedTabText = fragment.binding.backgroundText
                    fragment.showBackgroundOptionsSheet()
                }
            }

            3 -> {
                // Takes the gated path only when autoRefresh is false and a network is available.
                // If either check fails, action 3 behaves like the other tabs and toggles the more
                // options.
                if (!AppUtils.autoRefresh && NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // Uses backgroundKey as a string record of the sheet state. If it reads
                    // "STATE_EXPANDED", the tap collapses moreBottomSheet and writes
                    // "STATE_COLLAPSED", so the next tap navigates away instead.
                    if (fragment.backgroundKey.equals("STATE_EXPANDED")) {
                        fragment.backgroundKey = "STATE_COLLAPSED"
                        Log.d("TAG", "Dismiss Sheet")
                        fragment.moreBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED

                    } else {
                        val bundle = Bundle()
                        // The bundle gives adRequestFragment a "nextNavigation" string naming this
                        // screen.
                        bundle.putString("nextNavigation", "emojiCustomizationFragment")
                        fragment.navigateToFragment(
                            null,
                            R.id.adRequestFragment,
                            bundle
                        )
                    }
                } else {
                    // Same toggle as the date tab, but this is reached only when the gate above
                    // fails.
                    if (fragment.selectedIconView == fragment.binding.moreIcon) {
                        fragment.hideBottomSheet()
                        fragment.selectedIconView = null
                        fragment.selectedTabText = null
                    } else {
                        fragment.logEvent("emoji_animted_clock_style_customize_more")
                        fragment.binding.moreText.setTextColor(ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.black
                        ))
                        fragment.binding.moreIcon.setImageResource(R.drawable.more_selected)
                        if (fragment.selectedIconView?.id != fragment.binding.moreIcon.id) {
                            fragment.resetSelectedIcon()
                        }
                        fragment.selectedIconView = fragment.binding.moreIcon
                        fragment.selectedTabText = fragment.binding.moreText
                        fragment.showMoreOptionsSheet()
                    }
                }
            }

            // Preview mode hides the four option rows and the colour card, then shows
            // previewSwitch already checked so it reflects the mode just entered.
            4 -> {
                fragment.logEvent("emoji_animtd_clck_style_custmize_preview")
                fragment.binding.optionsA.visibility = View.GONE
                fragment.binding.optionsB.visibility = View.GONE
                fragment.binding.optionsC.visibility = View.GONE
                fragment.binding.optionsD.visibility = View.GONE
                fragment.binding.colorCard.visibility = View.GONE
                fragment.binding.previewSwitch.visibility = View.VISIBLE
                fragment.binding.previewSwitch.isChecked = true
                // Hides the frame's bottom sheet too, so no options panel covers the preview.
                ClockViewUtils.setBottomSheetState(fragment.binding.frame, "from(binding.frame)", BottomSheetBehavior.STATE_HIDDEN)
            }

            5 -> {
                fragment.logEvent("emoji_animated_clock_style_customize_back")
                // Back taps go through the fragment's own back callback, so the button and the
                // system back gesture follow the same path.
                fragment.backPressedCallback.handleOnBackPressed()
            }

            6 -> {
                // Close action: performs the same clearing as a repeat tab tap, but without
                // checking which tab was selected.
                fragment.hideBottomSheet()
                fragment.selectedIconView = null
                fragment.selectedTabText = null
            }

            7 -> {
                // An index of -1 matches no list position, so no background item counts as chosen.
                // The adapter's selection is cleared below to match.
                fragment.selectedBackgroundIndex = -1

                // Glide shows the none drawable, with the ClockCatalog cross-fade as its
                // placeholder.
                Glide.with(fragment.binding.backgroundPreview)
                    .load(R.drawable.none)
                    .placeholder(ClockCatalog.createCrossFade())
                    .into(fragment.binding.backgroundPreview)
                // These writes go through the private extension properties below into top-level
                // app.util2 flags. For example, isBackPressed sets isLoading and lastError sets
                // languageTag.
                AppUtils.isBackPressed = true
                AppUtils.isWidgetUpdated = false
                // Stores a colour string in the shared languageTag slot, where the colour
                // background mode reads it.
                AppUtils.lastError = "#000000"
                AppUtils.isOnline = ""
                AppUtils.isNetworkConnected = false
                AppUtils.isPlayerPaused = false
                fragment.binding.backgroundOverlay.visibility = View.VISIBLE
                fragment.binding.colorCard.setStrokeColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.default_subscription))
                // Calls the private extension b, which calls clearSelection on the adapter.
                fragment.backgroundAdapter.b()
                // Draw options are saved only when the screen is not set up for the always-on
                // display.
                if (!fragment.isForAod) {
                    ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundColorChange")
                }
            }

            8 -> {
                // Builds a dialog around the inflated view. The view is then moved into frame, and
                // the sheet behaviour comes from the frame rather than from the dialog.
                val binding = android.support.v4.media.b_2.f(fragment.layoutInflater)
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())

                bottomSheetDialog.setContentView(binding.e())
                bottomSheetDialog.setCancelable(false)
                // Cancelling by back is off while cancelling by an outside touch is on, so the dim
                // amount of zero below applies to a dialog that stays open on back.
                bottomSheetDialog.setCanceledOnTouchOutside(true)

                // window is nullable, so the dim amount is set only when a window exists.
                bottomSheetDialog.window?.setDimAmount(0f)

                // setContentView gave the view a parent. A View can have only one parent, and
                // addView throws IllegalStateException otherwise, so it is detached first.
                if (binding.e().parent != null) {
                    (binding.e().parent as ViewGroup).removeView(binding.e())
                }
                // Empties frame before adding the new content, so each sheet action leaves exactly
                // one child there.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(binding.e())
                // Wraps frame with a sheet behaviour in STATE_EXPANDED. The click and touch
                // listeners below receive this behaviour so they can change its state.
                val behavior = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame,
                    "from(binding.frame)",
                    BottomSheetBehavior.STATE_EXPANDED,
                    0
                )

                (binding.e as ImageView).setOnClickListener(
                    com.applovin.impl.Q0_2(
                        binding,
                        fragment,
                        behavior,
                        27
                    )
                )

                (binding.c as ImageView).setOnClickListener(
                    SheetClickListener(
                        behavior,
                        fragment,
                        0
                    )
                )
                (binding.f as CustomAmbil).setOnTouchListener(
                    SheetTouchListener(
                        behavior,
                        7
                    )
                )

            }

            9 -> {
                // Same build sequence as action 8, but with AlarmFragmentBinding. This dialog can
                // also be cancelled by back.
                val binding = AlarmFragmentBinding.inflate(fragment.layoutInflater)
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())

                bottomSheetDialog.setContentView(binding.root)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)

                bottomSheetDialog.window?.setDimAmount(0f)

                if (binding.root.parent != null) {
                    (binding.root.parent as ViewGroup).removeView(binding.root)
                }
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(binding.root)
                val behavior = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame,
                    "from(binding.frame)",
                    BottomSheetBehavior.STATE_EXPANDED,
                    0
                )

                // option1 uses the SheetClickListener constructor that takes the fragment first
                // and has no action code.
                binding.option1.setOnClickListener(
                    SheetClickListener(
                        fragment,
                        behavior
                    )
                )

                // Routes option2 back into this class with code 13. No branch matches 13, so the
                // tap lands in the camera permission branch.
                binding.option2.setOnClickListener(
                    CustomizationClickListener2(
                        fragment,
                        13
                    ))

                // option3 and closeButton share the listener class with codes 2 and 3, and both
                // receive the behaviour created above.
                binding.option3.setOnClickListener(
                    SheetClickListener(
                        behavior,
                        fragment,
                        2
                    ))
                binding.closeButton.setOnClickListener(
                    SheetClickListener(
                        behavior, fragment,
                        3
                    ))
            }

            10 -> {
                // Opens the background picker with false; action 12 makes the same call with true.
                fragment.showBackgroundPicker(false)
            }

            11 -> {// Date tap
                // Builds the date format sheet, which lists the current date in several patterns
                // and marks the pattern already chosen.
                val binding = SwitchPanelBinding.inflate(fragment.layoutInflater)
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                val root = binding.root
                bottomSheetDialog.setContentView(root)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)

                bottomSheetDialog.window?.setDimAmount(0f)

                // The root is detached because setContentView attached it to the dialog.
                if (root.parent != null) {
                    (root.parent as ViewGroup).removeView(root)
                }

                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(root)

                val behavior = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame,
                    "from(binding.frame)",
                    BottomSheetBehavior.STATE_EXPANDED,
                    0
                )

                // Registers a callback, built with code 3, for the sheet's state changes.
                val callback = DateSheetCallback(3)
                behavior.addBottomSheetCallback(callback)

                // Formats the current date with the SimpleDateFormat pattern "EEEE, dd  MM  yyyy":
                // full weekday name, day, month number and year, separated by double spaces.
                val currentTime = ClockViewUtils.formatCurrentTime(java.text.SimpleDateFormat("EEEE, dd  MM  yyyy"))

                // Each call receives a label, the string produced by the step before it and the
                // next pattern. The formatted results therefore pass along a chain, and the last
                // one, hintFormatted, becomes footerLabel's text directly.
                val primaryFormatted = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(binding.primaryLabel, currentTime, "EEEE, dd  MM"))
                val secondaryFormatted = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(binding.secondaryLabel, primaryFormatted, "EEEE, dd  yyyy"))
                val tertiaryFormatted = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(binding.tertiaryLabel, secondaryFormatted, "EEEE, MM  yyyy"))
                val detailFormatted = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(binding.detailLabel, tertiaryFormatted, "dd yyyy"))
                val hintFormatted = ClockViewUtils.formatCurrentTime(ClockViewUtils.setTextAndFormatter(binding.hintLabel, detailFormatted, "MM yyyy"))
                val footerFormatted = hintFormatted
                binding.footerLabel.text = footerFormatted

                // Each label gets its own option code from 0 to 5, in the order primary,
                // secondary, tertiary, detail, hint, footer.
                binding.primaryLabel.setOnClickListener(DateOptionClickListener(fragment, binding, 0))
                binding.secondaryLabel.setOnClickListener(DateOptionClickListener(fragment, binding, 1))
                binding.tertiaryLabel.setOnClickListener(DateOptionClickListener(fragment, binding, 2))
                binding.detailLabel.setOnClickListener(DateOptionClickListener(fragment, binding, 3))
                binding.hintLabel.setOnClickListener(DateOptionClickListener(fragment, binding, 4))
                binding.footerLabel.setOnClickListener(DateOptionClickListener(fragment, binding, 5))
                // Codes 6 and 7 use the DateOptionClickListener constructor that takes the binding
                // before the fragment.
                binding.row.setOnClickListener(DateOptionClickListener(binding, fragment, 6))
                binding.avatar.setOnClickListener(DialogClickListener(25, bottomSheetDialog))
                binding.header.setOnClickListener(DateOptionClickListener(binding, fragment, 7))
                // The icon shares the sheet listener class with action code 4 and this sheet's
                // behaviour.
                binding.icon.setOnClickListener(SheetClickListener(behavior, fragment, 4))
                binding.avatar.setOnClickListener(AlarmFragmentCallback(behavior, 4))

                // positionArea keeps the name of the chosen format. A null value, or a name
                // matching no branch, leaves every label unhighlighted.
                val selectedFormat = fragment.binding.positionArea.mydateFormat
                if (selectedFormat != null) {
                    // Each known name highlights one label with the background_postion drawable
                    // and black text. For example, "Day, DD MM YYYY" marks primaryLabel, whose
                    // pattern chain starts from the full date.
                    when (selectedFormat) {
                        "Day, DD MM" -> {
                            binding.secondaryLabel.setBackgroundResource(R.drawable.background_postion)
                            binding.secondaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        }

                        "Day, DD MM YYYY" -> {
                            binding.primaryLabel.setBackgroundResource(R.drawable.background_postion)
                            binding.primaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        }

                        "Day, DD YYYY" -> {
                            binding.tertiaryLabel.setBackgroundResource(R.drawable.background_postion)
                            binding.tertiaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        }

                        "Day, MM YYYY" -> {
                            binding.detailLabel.setBackgroundResource(R.drawable.background_postion)
                            binding.detailLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        }

                        "DD YYYY" -> {
                            binding.hintLabel.setBackgroundResource(R.drawable.background_postion)
                            binding.hintLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        }

                        "MM YYYY" -> {
                            binding.footerLabel.setBackgroundResource(R.drawable.background_postion)
                            binding.footerLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        }
                    }
                }
            }

            12 -> {
                // Same picker as action 10, called with true.
                fragment.showBackgroundPicker(true)
            }

            else -> {
                // Opens the camera right away when permission is already granted. Otherwise it
                // asks for permission, and the answer comes back to the fragment tagged with
                // cameraPermissionRequestCode.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera()
                } else {
                    fragment.requestPermissions(
                        arrayOf(android.Manifest.permission.CAMERA),
                        fragment.cameraPermissionRequestCode
                    )
                }
            }
        }
    }
}

// The emoji screen's shared state under the names this listener uses (the emoji screen reads the
// same flags as isLoading/languageTag/isAdShown: a plain colour background is the colour mode
// with its colour string, the app-bitmap flag off).
private var AppUtils.isBackPressed: Boolean
    get() = app.util2.isLoading
    set(value) {
        // Writes through to the top-level isLoading, so anything that reads isLoading sees the
        // value set by action 7.
        app.util2.isLoading = value
    }

private var AppUtils.isWidgetUpdated: Boolean
    get() = app.util2.isWidgetUpdated
    set(value) {
        // Backed by the top-level flag with the same name.
        app.util2.isWidgetUpdated = value
    }

private var AppUtils.lastError: String?
    get() = app.util2.languageTag
    set(value) {
        // The nullable String type matches languageTag, so action 7's colour string is stored
        // there unchanged.
        app.util2.languageTag = value
    }

private var AppUtils.isNetworkConnected: Boolean
    get() = app.util2.isAdShown
    set(value) {
        // Maps isNetworkConnected onto the top-level isAdShown flag; action 7 sets it to false.
        app.util2.isAdShown = value
    }

private var AppUtils.isPlayerPaused: Boolean
    get() = app.util2.isPlayerPaused
    set(value) {
        // Passes straight through to the top-level isPlayerPaused.
        app.util2.isPlayerPaused = value
    }

/**
 * A read-only view of the top-level autoRefresh; action 3 reads it to decide whether to take its
 * gated path.
 */
private val AppUtils.autoRefresh: Boolean
    get() = app.util2.autoRefresh

/** Clears the list's selection, so no background stays marked (the adapter's clearSelection). */
private fun BackgroundImagesAdapter2.b() = clearSelection()
