/*
 * Maps an integer variant to one action on the analog customization fragment, so a single
 * no-argument function class can stand for many click and callback actions. invoke sends variants
 * 14, 20, 24 and 27 to selectOption, which handles the four bottom option tabs, and sends every
 * other variant to runAction. Each runAction branch runs one fragment call or a short sequence.
 * The tabs share state held on the fragment: selectedIconView and selectedTitleView record the
 * current tab and decide whether a tap opens that tab or closes the sheet. Several runAction
 * variants repeat single steps of a tab branch without its toggle or highlight.
 */
package app.clock.customization

import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import app.ui.binding.ResizeSheetBinding as AlarmOnboardingBinding
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.clock.customization.BackgroundChoiceFlags as SharedFlags
import app.util2.isNetworkConnected
import app.work.ClockViewUtils
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda

/**
 * The variant picks the behavior. Lambda(0) together with Function0 makes each instance callable
 * as a no-argument function, so it can be passed wherever a () -> Unit action is expected.
 */
class ClockOptionHandler(val fragment: AnalogCustomizationFragment, val variant: Int) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Tabs 14, 20 and 24 toggle. A tap on the tab already stored in selectedIconView closes the
     * sheet and clears both stored views. Otherwise the tab is highlighted, stored as selected and
     * its sheet is opened. The else branch, reached by variant 27, has no toggle and always takes
     * the open path.
     */
    fun selectOption() {
        when (variant) {
            14 -> {
                // This is a reference comparison with the stored selection, and it is what makes a
                // second tap on the same tab close the sheet instead of reopening it.
                if (fragment.selectedIconView == fragment.binding.resetIcon) {
                    AppUtils.runCatchingWithLog {
                        fragment.closeBottomSheet()
                    }
                    // Both views are cleared after closing, so the next tap on any tab, this one
                    // included, takes the open path.
                    fragment.selectedIconView = null
                    fragment.selectedTitleView = null
                } else {

                    fragment.binding.resetName.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                    fragment.binding.resetIcon.setImageResource(R.drawable.round_rect_grad)


                    // Refresh only when another option was selected before
                    if (fragment.selectedIconView == null || fragment.selectedIconView!!.id != fragment.binding.resetIcon.id) {
                        // Example: with nothing selected, the first tap on reset finds
                        // selectedIconView null, so the attributes are applied. The same happens
                        // after switching from another tab, because that tab's id differs.
                        AppUtils.runCatchingWithLog {
                            fragment.applyWallpaperAttributes()
                        }
                    }
                    // The selection is stored only after the id check above, so that check
                    // compares against the previous tab and not this one.
                    fragment.selectedIconView = fragment.binding.resetIcon
                    fragment.selectedTitleView = fragment.binding.resetName

                    // On each tab path exactly one of the five layouts gets the bg_sheet_option
                    // drawable, and the other four are set transparent. That removes any highlight
                    // left by an earlier tab. Here the highlight goes to bottomBar.
                    fragment.binding.selectionIndicator.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.tabThreeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.topBar.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.bottomBar.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_sheet_option
                    )
                    fragment.binding.tabTwoLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )

                    // The time color picker is opened and the event is logged only on the open
                    // path. Variant 13 runs the same two calls without the toggle.
                    AppUtils.runCatchingWithLog {
                        fragment.selectTimeColorIcon()
                        fragment.logDualEvent(
                            "emoji_static_clock_style_customize_date_time",
                            "analog_clock_style_customize_date_time"
                        )
                    }
                }
            }

            20 -> {
                // This is the same toggle as tab 14, keyed on styleTabIcon and tabTwoName.
                if (fragment.selectedIconView == fragment.binding.styleTabIcon) {
                    AppUtils.runCatchingWithLog {
                        fragment.closeBottomSheet()
                    }
                    fragment.selectedIconView = null
                    fragment.selectedTitleView = null
                } else {

                    fragment.binding.tabTwoName.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                    fragment.binding.styleTabIcon.setImageResource(R.drawable.ic_bg_color_selected)

                    // Refresh only when another option was selected before
                    if (fragment.selectedIconView == null || fragment.selectedIconView!!.id != fragment.binding.styleTabIcon.id) {
                        AppUtils.runCatchingWithLog {
                            fragment.applyWallpaperAttributes()
                        }
                    }
                    fragment.selectedIconView = fragment.binding.styleTabIcon
                    fragment.selectedTitleView = fragment.binding.tabTwoName

                    // Reset background colors for other options
                    fragment.binding.selectionIndicator.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.tabThreeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.topBar.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    // tabTwoLayout carries the highlight for this tab.
                    fragment.binding.tabTwoLayout.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_sheet_option
                    )

                    // Show the resize sheet safely
                    AppUtils.runCatchingWithLog {
                        // Opens the resize sheet by running variant 19 through a new handler.
                        // Because 19 is not a tab variant, invoke routes it to runAction.
                        ClockOptionHandler(fragment, 19).invoke()
                    }
                }

            }

            24 -> {
                // This is the same toggle, keyed on moreTabIcon and backgroundTitle, with the
                // highlight on topBar.
                if (fragment.selectedIconView == fragment.binding.moreTabIcon) {
                    AppUtils.runCatchingWithLog {
                        fragment.closeBottomSheet()
                    }
                    fragment.selectedIconView = null
                    fragment.selectedTitleView = null
                } else {
                    fragment.binding.backgroundTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                    fragment.binding.moreTabIcon.setImageResource(R.drawable.ic_bg_selected)

                    // Refresh only when another option was selected before
                    if (fragment.selectedIconView == null || fragment.selectedIconView!!.id != fragment.binding.moreTabIcon.id) {
                        AppUtils.runCatchingWithLog {
                            fragment.applyWallpaperAttributes()
                        }
                    }
                    fragment.selectedIconView = fragment.binding.moreTabIcon
                    fragment.selectedTitleView = fragment.binding.backgroundTitle

                    // Reset background colors for other options
                    fragment.binding.selectionIndicator.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.tabThreeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.topBar.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_sheet_option
                    )
                    fragment.binding.bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )
                    fragment.binding.tabTwoLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.transparent
                        )
                    )

                    AppUtils.runCatchingWithLog {
                        // Variant 23 repeats these two calls without the toggle or highlight.
                        fragment.showBackgroundSheet()
                        fragment.logDualEvent(
                            "emoji_statc_clok_style_cutmze_background",
                            "analog_clock_style_customize_background"
                        )
                    }
                }

            }

            else -> {
                // Only this branch sets currentText.
                fragment.currentText = "STATE_EXPANDED"
                // Update UI for selected icon and text
                fragment.binding.tabOneName.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                fragment.binding.fontTabIcon.setImageResource(R.drawable.ic_widget_selected)

                // Refresh only when another option was selected before
                if (fragment.selectedIconView == null || fragment.selectedIconView!!.id != fragment.binding.fontTabIcon.id) {
                    AppUtils.runCatchingWithLog {
                        fragment.applyWallpaperAttributes()
                    }
                }

                // Store the currently selected icon and title view
                fragment.selectedIconView = fragment.binding.fontTabIcon
                fragment.selectedTitleView = fragment.binding.tabOneName

                // Apply selection style to the current layout
                fragment.binding.selectionIndicator.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_sheet_option
                )
                fragment.binding.tabThreeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                fragment.binding.topBar.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                fragment.binding.bottomBar.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )
                fragment.binding.tabTwoLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.transparent
                    )
                )

                // Show the more options sheet
                AppUtils.runCatchingWithLog {
                    // Variant 26 repeats these two calls without the tab handling.
                    fragment.showMoreOptions()
                    fragment.logDualEvent(
                        "emoji_static_clock_style_customize_more",
                        "analog_clock_style_customize_more"
                    )
                }
            }
        }
    }


    // Option tabs select themselves; every other variant runs a single action
    override fun invoke() {
        when (variant) {
            // selectOption has no case of its own for 27, so that variant is handled by its else
            // branch.
            14,20,24,27 -> selectOption()
            else -> runAction()
        }
    }

    /**
     * Each variant maps to one fragment call or a short sequence. Unlike the tab paths in
     * selectOption, these calls are not wrapped in AppUtils.runCatchingWithLog here.
     */
    fun runAction() {
        when (variant) {
            // Variants 0, 6, 7 and 10 all call the static applyClock with this fragment.
            0 -> AnalogCustomizationFragment.applyClock(fragment)
            1 -> fragment.showSelectionSheet(fragment.selectedSize)
            2 -> {
                // Variants 2 and 9 both call applyColorChange and differ only in their debug log
                // message.
                Log.d("doubleClickAppIssue", "else block of color change !forAOD")
                fragment.applyColorChange()
            }

            // Variants 3 to 5 each download from a different nullable source. That source must be
            // non-null when the action runs, because !! throws NullPointerException otherwise.
            3 -> fragment.downloadImage(SharedFlags.selectedBackground!!)
            4 -> fragment.downloadImage(fragment.pendingBackground!!)
            5 -> fragment.downloadImage(fragment.backgroundImageData!!)
            6 -> AnalogCustomizationFragment.applyClock(fragment)
            7 -> AnalogCustomizationFragment.applyClock(fragment)
            8 -> {
                // The animator is stopped before the selection sheet opens, which is the only
                // difference from variant 1.
                fragment.backgroundAnimator.stop()
                fragment.showSelectionSheet(fragment.selectedSize)
            }

            9 -> {
                Log.d("doubleClickAppIssue", "!forAOD settingWallpaperAtributes ")
                fragment.applyColorChange()
            }

            10 -> AnalogCustomizationFragment.applyClock(fragment)
            // Variants 11, 17, 21 and 28 only close the sheet. Variant 15 also clears the stored
            // selection, so the next tab tap opens a sheet instead of toggling.
            11 -> fragment.closeBottomSheet()
            // Variants 12, 18, 22 and 25 apply wallpaper attributes without any of the tab
            // bookkeeping.
            12 -> fragment.applyWallpaperAttributes()
            13 -> {
                // Variants 13, 23 and 26 repeat the sheet-opening steps of tabs 14, 24 and 27
                // without toggling or highlighting.
                fragment.selectTimeColorIcon()
                fragment.logDualEvent(
                    "emoji_static_clock_style_customize_date_time",
                    "analog_clock_style_customize_date_time"
                )
            }

            15 -> {
                fragment.closeBottomSheet()
                fragment.selectedIconView = null
                fragment.selectedTitleView = null

            }

            16 -> {
                val context = fragment.requireContext()
                // isNetworkAvailable is only ever set to true here. When offline it keeps its
                // previous value, and a bundled drawable is loaded instead of the remote image.
                if (isNetworkConnected(context)) {
                    fragment.isNetworkAvailable = true
                    // Both branches load into backgroundImage with the same cross-fade; only the
                    // image source differs.
                    Glide.with(fragment.binding.backgroundImage)
                        .load("https://upload.wikimedia.org/wikipedia/commons/thumb/4/49/A_black_image.jpg/640px-A_black_image.jpg")
                        .apply(ClockCatalog.createCrossFade())
                        .into(fragment.binding.backgroundImage)
                } else {
                    Glide.with(fragment.binding.backgroundImage)
                        .load(R.drawable.dark_shape)
                        .apply(ClockCatalog.createCrossFade())
                        .into(fragment.binding.backgroundImage)
                }

                // Resets the shared choice flags together in one apply block before the view and
                // adapter updates below.
                SharedFlags.apply {
                    isBackPressed = true
                    isWidgetUpdated = false
                    lastError = "#000000"
                    languageTag = ""
                    isWidgetEnabled = false
                    isPlayerPaused = false
                }

                fragment.binding.colorTabIcon.visibility = View.VISIBLE
                fragment.binding.backgroundCard.setStrokeColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.progress_set
                    )
                )

                fragment.backgroundAdapter.clearSelection()

                // Draw options are saved only when isForAod is false.
                if (!fragment.isForAod) {
                    ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundColorChange")
                }
            }

            17 -> {
                fragment.closeBottomSheet()
            }

            18 -> fragment.applyWallpaperAttributes()
            19 -> {
                // Variant 19 builds the resize sheet. The inflated layout is moved into
                // binding.frame, and a bottom sheet behavior on that frame drives it.
                val resizeBinding = AlarmOnboardingBinding.inflate(fragment.layoutInflater)
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                bottomSheetDialog.setContentView(resizeBinding.root)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                // A dim amount of 0 leaves the content behind the dialog undimmed.
                bottomSheetDialog.window?.setDimAmount(0.0f)
                // setContentView gives the root a parent, so it has to be detached here or addView
                // on binding.frame would throw IllegalStateException.
                if (resizeBinding.root.parent != null) {
                    val parent = resizeBinding.root.parent
                    (parent as ViewGroup).removeView(resizeBinding.root)
                }
                // Earlier frame content is removed first, so repeated opens do not stack several
                // resize layouts in the frame.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(resizeBinding.root)
                // The behavior is taken for binding.frame, where the sheet content now lives. The
                // callback below is attached to it as AnalogCustomizationListener variant 3.
                val behavior = ClockViewUtils.createBottomSheetBehavior<View>(fragment.binding.frame, "from(binding.frame)", 3)
                val loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up)
                fragment.binding.frame.startAnimation(loadAnimation)
                // A peek height of 0 means the collapsed state shows none of the sheet.
                behavior.peekHeight = 0
                behavior.addBottomSheetCallback(AnalogCustomizationListener(fragment, 3))
                val resizingDialog = resizeBinding.third
                // The seek bar's upper bound is in pixels: the dimen500dp dimension truncated to
                // an int.
                resizingDialog.max = fragment.resources.getDimension(R.dimen.dimen500dp).toInt()

                // With a custom size the bar starts at selectedSize; without one it starts at max,
                // which is why max is set first.
                if (fragment.hasCustomSize) {
                    resizingDialog.progress = fragment.selectedSize
                } else {
                    resizingDialog.progress = resizingDialog.max
                }
                // setMin exists only from API 26 (O), so older devices keep the default minimum.
                // Example: baseSize 40 and stepSize 30 give 40 * 30 / 15 = 80, and integer
                // division drops any remainder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    resizingDialog.min = fragment.baseSize * fragment.stepSize / 15
                }

                // Progress changes go to ResizeSeekBarListener with its variant 1.
                resizingDialog.setOnSeekBarChangeListener(ResizeSeekBarListener(fragment, 1))
                Log.d("bindingSeekbarSize", "resizingDialog: ${resizingDialog.progress}")
                fragment.logDualEvent(
                    "emoji_static_clock_style_custmize_resize",
                    "analog_clock_style_customize_resize"
                )
            }


            21 -> fragment.closeBottomSheet()
            22 -> fragment.applyWallpaperAttributes()
            23 -> {
                fragment.showBackgroundSheet()
                fragment.logDualEvent(
                    "emoji_statc_clok_style_cutmze_background",
                    "analog_clock_style_customize_background"
                )
            }


            25 -> {
                fragment.applyWallpaperAttributes()
            }

            26 -> {
                fragment. showMoreOptions()
                fragment. logDualEvent(
                    "emoji_static_clock_style_customize_more",
                    "analog_clock_style_customize_more"
                )
            }

            // Any variant not listed falls to the else below and applies wallpaper attributes.
            // That includes 14, 20, 24 and 27 if runAction is called directly instead of through
            // invoke.
            28 -> {
                fragment.closeBottomSheet()
            }

            else -> fragment.applyWallpaperAttributes()
        }


    }
}
