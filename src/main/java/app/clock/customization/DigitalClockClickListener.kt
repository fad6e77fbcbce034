/*
 * Handles clicks on the digital clock customization screen by calling into the fragment, with the
 * integer given at construction choosing the branch. Branches 5 and 6 inflate a sheet layout, move
 * its root out of a BottomSheetDialog into the fragment's frame, and drive it through the behavior
 * from ClockViewUtils. Branch 6 reuses this class with code 7 for its camera option, and codes
 * with no branch reinitialise the clock view.
 */
package app.clock.customization

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.AlarmFragmentBinding
import app.util2.AppUtils
import app.util2.autoRefresh
import app.work.ClockViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * One instance per button: action is fixed when the listener is made, so one class serves many
 * views, and an unmatched code behaves like 0.
 */
class DigitalClockClickListener(private val fragment: DigitalClockCustomizationFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> AppUtils.runCatching { fragment.initClockView(-1) }
            1 -> AppUtils.runCatching { fragment.selectDefaultBackground(-1) }
            2 -> {
                // Set before the gallery opens and outside the runCatching block, so the reset
                // happens even if the call inside the block throws.
                fragment.pendingAction = -1
                AppUtils.runCatching { fragment.pickBackgroundImageFromGallery() }
            }

            3 -> fragment.showSelectionSheet(1)
            4 -> fragment.showSelectionSheet(2)

            5 -> {
                // Inflated anew on each click and kept on the fragment, replacing any earlier
                // picker binding; the listeners below read the picker back through this field.
                fragment.bindingColorPicker = b_2.f(
                    fragment.layoutInflater
                )
                // The dialog is never shown in this branch; setContentView only gives the view a
                // parent, which is why it is detached again below.
                val colorPickerDialog = BottomSheetDialog(fragment.requireContext())
                colorPickerDialog.setContentView(fragment.bindingColorPicker.e())
                colorPickerDialog.setCancelable(false)
                colorPickerDialog.setCanceledOnTouchOutside(true)

                // Set the dim amount to 0.0f to remove the dim effect
                colorPickerDialog.window?.setDimAmount(0.0f)

                // Clear existing views from the original parent
                if (fragment.bindingColorPicker.e().parent != null) {
                    (fragment.bindingColorPicker.e().parent as ViewGroup).removeView(fragment.bindingColorPicker.e())
                }

                // Display the bottom sheet in your custom parent
                fragment.binding.frame.removeAllViews()
                // A view may have only one parent, so addView would throw if the detach above were
                // skipped; removeAllViews first drops any sheet left from an earlier click.
                fragment.binding.frame.addView(fragment.bindingColorPicker.e())
                // The behavior is built on the frame, so setting it to hidden below hides the
                // inline sheet, not the dialog.
                val bottomSheetBehavior =
                    ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, "from(binding.frame)", 3, 0)

                (fragment.bindingColorPicker.c as android.widget.ImageView).setOnClickListener {
                    AppUtils.runCatching {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                (fragment.bindingColorPicker.e as android.widget.ImageView).setOnClickListener {
                    AppUtils.runCatching {
                        // The colour on the wheel; a new picker starts at opaque black, so opaque white
                        // (-1) is a pick like any other.
                        val cachedColor = (fragment.bindingColorPicker.f as com.talnoren.customizableclocks.colorpicker.CustomAmbil).color
                        fragment.lastColor = cachedColor
                        // The colour goes to the screen's shared model, which the sheets post to
                        fragment.sharedDigitalClockViewModel.colorChanges.value = fragment.lastColor
                        // The fragment is told directly as well as through the model, and the
                        // sheet hides only after both updates.
                        fragment.onColorChanged(fragment.lastColor)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                (fragment.bindingColorPicker.f as com.talnoren.customizableclocks.colorpicker.CustomAmbil).setOnTouchListener { _, motionEvent: MotionEvent ->
                    // Keep the sheet from dragging while a color is being picked
                    bottomSheetBehavior.isDraggable =
                        motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL
                    // Returning false leaves the event unconsumed, so the wheel still handles the
                    // touch after the drag flag is set.
                    false
                }
            }

            6 -> {
                val binding = AlarmFragmentBinding.inflate(fragment.layoutInflater)
                val colorPickerDialog = BottomSheetDialog(fragment.requireContext())
                colorPickerDialog.setContentView(binding.root)
                colorPickerDialog.setCancelable(true)
                colorPickerDialog.setCanceledOnTouchOutside(true)


                // Set the dim amount to 0.0f to remove the dim effect
                colorPickerDialog.window?.setDimAmount(0.0f)

                // Clear existing views from the original parent
                if (binding.root.parent != null) {
                    (binding.root.parent as ViewGroup).removeView(binding.root)
                }

                // Display the bottom sheet in your custom parent
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(binding.root)
                val bottomSheetBehavior =
                    ClockViewUtils.createConfiguredBottomSheet(fragment.binding.frame, "from(binding.frame)", 3, 0)


                // Set click listeners for the options inside the bottom sheet
                binding.optionOne.setOnClickListener {
                    AppUtils.runCatching {
                        // Chooses background type 2 and then hides the sheet; option three and the
                        // back button only hide it.
                        fragment.selectDefaultBackground(2)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                // Delegates to branch 7, so the camera option goes through the same permission
                // check as a direct click.
                binding.optionTwo.setOnClickListener(DigitalClockClickListener(fragment, 7))

                binding.optionThree.setOnClickListener {
                    AppUtils.runCatching {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                binding.backButton.setOnClickListener {
                    AppUtils.runCatching {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

            }

            7 -> {
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.launchCamera()
                } else {
                    // The camera is not launched here; the user's answer comes back to the
                    // fragment's permission result callback, tagged with
                    // cameraPermissionRequestCode.
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA), fragment.cameraPermissionRequestCode
                    )
                }
            }

            8 -> AppUtils.runCatching { fragment.showDateTimeDialog() }
            9 -> AppUtils.runCatching { fragment.showMoreBottomSheet() }


            10 -> {
                // Runs only when auto refresh is off and the device is online; otherwise, as with
                // an unknown code, the clock view is reinitialised.
                if (!autoRefresh && AppUtils.isNetworkConnected(fragment.requireContext())) {

                    // currentText tracks the more sheet's state by hand: while it reads
                    // STATE_EXPANDED a tap collapses the sheet and flips the flag, and the next
                    // tap navigates to the favourites screen.
                    if (fragment.currentText == "STATE_EXPANDED") {
                        fragment.currentText = "STATE_COLLAPSED"
                        Log.d("TAG", "Dismiss Sheet")
                        fragment.moreBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        val bundle = Bundle()
                        bundle.putString("nextNavigation", "digitalCustomizationFragment")
                        fragment.navigateToFragment(null, R.id.favoriteFragment, bundle)
                    }
                } else {
                    AppUtils.runCatching { fragment.initClockView(-1) }

                }


            }

            else -> AppUtils.runCatching { fragment.initClockView(-1) }
        }
    }

}
