/*
 * Dispatches clicks on the analog clock customization screen according to an integer code fixed
 * when the listener is built. Codes 0 to 3 inflate a panel and move its root into the fragment's
 * binding.frame in place of whatever was there. They then obtain a BottomSheetBehavior for that
 * frame from ClockViewUtils and attach further listeners, whose own codes carry later clicks
 * onward. Codes 4 to 10 and any other value pass an option handler or action to
 * AppUtils.withTryCatch, or navigate. The branches read or replace state held on the fragment:
 * colorPickerBinding, sheetState, moreBottomSheet and selectedIndex.
 */
package app.clock.customization

import androidx.navigation.fragment.findNavController

import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchPanelBinding
import app.ui.binding.EdgeOptionsSheetBinding as AlarmFragmentBinding
import app.util2.AppUtils
import app.util2.AppUtils as AppUtilsKt
import app.work.ClockViewUtils
import app.clock.customization.ColorWheelTouchListener as q_2
import app.clock.customization.BottomSheetTouchListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat

/**
 * One instance serves one control, and clickType picks the branch in onClick, so the same branch
 * runs on every click of the view it is attached to.
 */
internal class AnalogClickListener(
    private val fragment: AnalogCustomizationFragment,
    private val clickType: Int
) : View.OnClickListener {
    /**
     * The clicked view is not read; all behaviour comes from clickType and the fragment's current
     * state.
     */
    override fun onClick(it: View?) {
        when (clickType) {
            0 -> {

                AnalogCustomizationFragment.Companion.defaultIndex
                // Replaces the fragment's colorPickerBinding with a newly inflated one, so later
                // code reading that field sees this panel's controls rather than those of an
                // earlier one.
                fragment.colorPickerBinding = b_2.f(fragment.layoutInflater)

                val bottomDialog = BottomSheetDialog(fragment.requireContext())
                bottomDialog.setContentView(fragment.colorPickerBinding.e())
                bottomDialog.setCancelable(false)
                bottomDialog.setCanceledOnTouchOutside(true)
                bottomDialog.window?.setDimAmount(0f)

                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise; setContentView above placed the root inside the dialog's content, so
                // it is detached here before moving into the frame.
                if (fragment.colorPickerBinding.e().parent != null) {
                    (fragment.colorPickerBinding.e().parent as ViewGroup).removeView(fragment.colorPickerBinding.e())
                }
                // Clearing the frame first keeps a single panel in it; opening another panel drops
                // the previous one's views.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(fragment.colorPickerBinding.e())

                // The behavior returned here is the object that the panel's listeners receive and
                // act on, and it is tied to binding.frame, the container now holding the panel.
                val bottomFrame = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, 3, 0)
                // With dragging off, the sheet ignores drag gestures, so touches on the panel's
                // controls are not taken as sheet drags.
                bottomFrame.isDraggable = false

                (fragment.colorPickerBinding.e as ImageView).setOnClickListener(
                    BottomSheetClickListener(
                        fragment,
                        bottomFrame,
                        8
                    )
                )
                (fragment.colorPickerBinding.c as ImageView).setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        9
                    )
                )

                (fragment.colorPickerBinding.f as CustomAmbil).setOnTouchListener(q_2(2))


            }

            // Opens the EdgeOptionsSheetBinding panel (imported as AlarmFragmentBinding) with the
            // same detach, clear and attach steps as code 0, but this sheet stays draggable.
            1 -> {
                AnalogCustomizationFragment.Companion.defaultIndex
                val alarmFrameBinding = AlarmFragmentBinding.inflate(fragment.layoutInflater)

                val bottomDialog = BottomSheetDialog(fragment.requireContext())
                bottomDialog.setContentView(alarmFrameBinding.root)

                bottomDialog.setCancelable(true)
                bottomDialog.setCanceledOnTouchOutside(true)

                bottomDialog.window?.setDimAmount(0f)
                if (alarmFrameBinding.root.parent != null) {
                    (alarmFrameBinding.root.parent as ViewGroup).removeView(alarmFrameBinding.root)
                }
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(alarmFrameBinding.root)

                val bottomFrame = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, 3, 0)

                // Each option and the close button get a BottomSheetClickListener with its own
                // code, 2 to 5; the fragment-first and behavior-first argument orders select
                // different constructors.
                alarmFrameBinding.firstOption.setOnClickListener(
                    BottomSheetClickListener(
                        fragment,
                        bottomFrame,
                        2
                    )
                )
                alarmFrameBinding.secondOption.setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        3
                    )
                )
                alarmFrameBinding.thirdOption.setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        4
                    )
                )
                alarmFrameBinding.closeButton.setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        5
                    )
                )
            }

            // Uses the same panel and setup as code 0, with these differences: the title is the
            // hour hand string, the buttons get codes 0 and 1 instead of 8 and 9, a sheet callback
            // is added, and the CustomAmbil view gets a BottomSheetTouchListener bound to this
            // sheet in place of the q_2 listener.
            2 -> {
                AnalogCustomizationFragment.Companion.defaultIndex
                fragment.colorPickerBinding = b_2.f(
                    fragment.layoutInflater
                )
                val bottomDialog = BottomSheetDialog(fragment.requireContext())
                bottomDialog.setContentView(fragment.colorPickerBinding.e())

                bottomDialog.setCancelable(false)
                bottomDialog.setCanceledOnTouchOutside(true)

                bottomDialog.window?.setDimAmount(0f)
                if (fragment.colorPickerBinding.e().parent != null) {
                    (fragment.colorPickerBinding.e().parent as ViewGroup).removeView(fragment.colorPickerBinding.e())
                }
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(fragment.colorPickerBinding.e())

                val bottomFrame = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, 3, 0)
                bottomFrame.isDraggable = false
                // Registers AnalogCustomizationListener with code 4, which holds the fragment, so
                // it is told of this sheet's state and slide changes; code 0 attaches no callback.
                bottomFrame.addBottomSheetCallback(AnalogCustomizationListener(fragment, 4))
                (fragment.colorPickerBinding.d as TextView).text =
                    fragment.resources.getString(R.string.color_picker_hour_hand)
                (fragment.colorPickerBinding.e as ImageView).setOnClickListener(
                    BottomSheetClickListener(
                        fragment,
                        bottomFrame,
                        0
                    )
                )
                (fragment.colorPickerBinding.c as ImageView).setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        1
                    )
                )
                (fragment.colorPickerBinding.f as CustomAmbil).setOnTouchListener(
                    BottomSheetTouchListener(
                        bottomFrame,
                        0
                    )
                )
            }

            // Builds the date-format list. Its labels show the current date in several patterns,
            // and its clicks go to AnalogDateFormatClickListener codes 0 to 7 or
            // BottomSheetClickListener codes 6 and 7.
            3 -> {
                AnalogCustomizationFragment.Companion.defaultIndex
                val switchPanelBinding = SwitchPanelBinding.inflate(fragment.layoutInflater)
                val bottomDialog = BottomSheetDialog(fragment.requireContext())
                bottomDialog.setContentView(switchPanelBinding.root)

                bottomDialog.setCancelable(true)
                bottomDialog.setCanceledOnTouchOutside(true)

                bottomDialog.window?.setDimAmount(0f)
                if (switchPanelBinding.root.parent != null) {
                    (switchPanelBinding.root.parent as ViewGroup).removeView(switchPanelBinding.root)
                }
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(switchPanelBinding.root)

                // SimpleDateFormat without a Locale uses the device default, so day names follow
                // the device language; the double spaces in the patterns appear as-is in the
                // output.
                val formatDate = SimpleDateFormat("EEEE, dd  MM  yyyy")
                // Each setTextAndFormatter call gets a label, the string from the step before it,
                // and the next pattern, and its result is fed back to formatCurrentTime. The
                // strings therefore trail the patterns by one: primaryLabel is paired with text
                // from formatDate's full pattern, secondaryLabel with text from "EEEE, dd  MM",
                // tertiaryLabel with "EEEE, dd  yyyy", detailLabel with "EEEE, MM  yyyy" and
                // hintLabel with "dd yyyy".
                val textView1 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        switchPanelBinding.primaryLabel,
                        ClockViewUtils.formatCurrentTime(formatDate),
                        "EEEE, dd  MM"
                    )
                )
                val textView2 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        switchPanelBinding.secondaryLabel,
                        textView1,
                        "EEEE, dd  yyyy"
                    )
                )
                val textView3 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        switchPanelBinding.tertiaryLabel,
                        textView2,
                        "EEEE, MM  yyyy"
                    )
                )
                val textView4 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        switchPanelBinding.detailLabel,
                        textView3,
                        "dd yyyy"
                    )
                )
                val textView5 = ClockViewUtils.formatCurrentTime(
                    ClockViewUtils.setTextAndFormatter(
                        switchPanelBinding.hintLabel,
                        textView4,
                        "MM yyyy"
                    )
                )
                // footerLabel is set directly from the string produced after the "MM yyyy" step,
                // which closes the chain.
                switchPanelBinding.footerLabel.text = textView5

                val bottomFrame = ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, 3, 0)

                // DateSheetCallback(0) receives this sheet's changes; unlike in the color panels,
                // dragging stays enabled.
                bottomFrame.addBottomSheetCallback(DateSheetCallback(0))

                // The six labels, in layout order, get AnalogDateFormatClickListener codes 0 to 5,
                // each built fragment-first.
                switchPanelBinding.primaryLabel.setOnClickListener(
                    AnalogDateFormatClickListener(
                        fragment,
                        switchPanelBinding,
                        0
                    )
                )
                switchPanelBinding.secondaryLabel.setOnClickListener(
                    AnalogDateFormatClickListener(
                        fragment,
                        switchPanelBinding,
                        1
                    )
                )
                switchPanelBinding.tertiaryLabel.setOnClickListener(
                    AnalogDateFormatClickListener(
                        fragment,
                        switchPanelBinding,
                        2
                    )
                )
                switchPanelBinding.detailLabel.setOnClickListener(
                    AnalogDateFormatClickListener(
                        fragment,
                        switchPanelBinding,
                        3
                    )
                )
                switchPanelBinding.hintLabel.setOnClickListener(
                    AnalogDateFormatClickListener(
                        fragment,
                        switchPanelBinding,
                        4
                    )
                )
                switchPanelBinding.footerLabel.setOnClickListener(
                    AnalogDateFormatClickListener(
                        fragment,
                        switchPanelBinding,
                        5
                    )
                )

                // row and header use the binding-first constructor with codes 6 and 7, while
                // avatar and icon get BottomSheetClickListener codes 6 and 7 tied to this sheet,
                // so the same numbers go to different listener classes.
                switchPanelBinding.row.setOnClickListener(
                    AnalogDateFormatClickListener(
                        switchPanelBinding,
                        fragment,
                        6
                    )
                )

                switchPanelBinding.avatar.setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        6
                    )
                )

                switchPanelBinding.header.setOnClickListener(
                    AnalogDateFormatClickListener(
                        switchPanelBinding,
                        fragment,
                        7
                    )
                )

                switchPanelBinding.icon.setOnClickListener(
                    BottomSheetClickListener(
                        bottomFrame,
                        fragment,
                        7
                    )
                )
                // Highlight the label of the currently selected date format
                val indexString: String? = fragment.binding.dateFormatView.mydateFormat
                // A null or unmatched stored format leaves every label in its default look. Each
                // name maps to the label paired with the matching pattern above: for example,
                // "Day, DD YYYY" goes to tertiaryLabel, fed from the "EEEE, dd  yyyy" step, and
                // "DD YYYY" goes to hintLabel, fed from "dd yyyy". Matching is exact and
                // case-sensitive.
                if (indexString != null) {
                    when (indexString) {
                        "DD YYYY" -> {
                            switchPanelBinding.hintLabel.setBackgroundResource(R.drawable.rounded_bg)
                            switchPanelBinding.hintLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.text_color_context_menu
                                )
                            )
                        }

                        "Day, DD MM YYYY" -> {
                            switchPanelBinding.primaryLabel.setBackgroundResource(R.drawable.rounded_bg)
                            switchPanelBinding.primaryLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.text_color_context_menu
                                )
                            )
                        }

                        "Day, MM YYYY" -> {
                            switchPanelBinding.detailLabel.setBackgroundResource(R.drawable.rounded_bg)
                            switchPanelBinding.detailLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.text_color_context_menu
                                )
                            )
                        }

                        "Day, DD YYYY" -> {
                            switchPanelBinding.tertiaryLabel.setBackgroundResource(R.drawable.rounded_bg)
                            switchPanelBinding.tertiaryLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.text_color_context_menu
                                )
                            )
                        }

                        "MM YYYY" -> {
                            switchPanelBinding.footerLabel.setBackgroundResource(R.drawable.rounded_bg)
                            switchPanelBinding.footerLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.text_color_context_menu
                                )
                            )
                        }

                        "Day, DD MM" -> {
                            switchPanelBinding.secondaryLabel.setBackgroundResource(R.drawable.rounded_bg)
                            switchPanelBinding.secondaryLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.text_color_context_menu
                                )
                            )
                        }
                    }
                }
            }

            // Codes 4, 5 and 6 each hand a ClockOptionHandler, built with 14, 20 and 24
            // respectively, to AppUtils.withTryCatch.
            4 -> {


                AppUtils.withTryCatch(action = ClockOptionHandler(fragment, 14))
            }

            5 -> {
                AppUtils.withTryCatch(action = ClockOptionHandler(fragment, 20))
            }

            6 -> {
                AppUtils.withTryCatch(action = ClockOptionHandler(fragment, 24))
            }

            // When the auto-refresh flag is set, action 1 runs whether or not a network is
            // present; otherwise the network check chooses between the sheet toggle and action 5.
            7 -> {

                if (AppUtilsKt.getAutoRefresh()) {
                    AppUtils.withTryCatch(action = AnalogCustomizationAction(fragment, 1))
                } else {
                    val ifNetworkAvailable = AppUtils.isNetworkConnected(fragment.requireContext())
                    if (ifNetworkAvailable) {
                        // sheetState is a string the fragment keeps beside moreBottomSheet, and
                        // this branch decides from that string rather than from the behavior's own
                        // state, so the two need to agree.
                        if (fragment.sheetState.equals("STATE_EXPANDED")) {
                            // Updating the string before collapsing means the next click on this
                            // control navigates instead of collapsing again.
                            fragment.sheetState = "STATE_COLLAPSED"
                            Log.d("TAG", "Dismiss Sheet")
                            fragment.moreBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else {
                            // The bundle carries this screen's name under "nextNavigation" for
                            // moreFragment; navigateToFragment gets null as its first argument.
                            val bundle = Bundle().apply {
                                putString(
                                    "nextNavigation",
                                    "analogCustomizationFragment"
                                )
                            }
                            fragment.navigateToFragment(null, R.id.moreFragment, bundle)
                        }
                    } else {
                        AppUtils.withTryCatch(action = AnalogCustomizationAction(fragment, 5))
                    }
                }
            }


            // Code 8 passes AnalogCustomizationAction with code 6 to AppUtils.withTryCatch.
            8 -> {
                AppUtils.withTryCatch(action = AnalogCustomizationAction(fragment, 6))
            }


            9 -> {
                // The back stack is popped before the click is tracked, and trackClick then gets
                // both an emoji-style and an analog-style event name.
                fragment.findNavController().popBackStack()
                AnalogCustomizationFragment.Companion.defaultIndex
                fragment.trackClick(
                    "emoji_static_clock_style_customize_back",
                    "analog_clock_style_customize_back"
                )
            }

            10 -> {
                AppUtils.withTryCatch(action = ClockOptionHandler(fragment, 15))
            }

            else -> {
                // Any code outside 0 to 10 clears the selection to -1 before handler 16 runs, so
                // that handler sees no selected index.
                fragment.selectedIndex = -1
                AppUtils.withTryCatch(action = ClockOptionHandler(fragment, 16))
            }
        }
    }

}
