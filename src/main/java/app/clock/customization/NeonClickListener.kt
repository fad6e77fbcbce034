/*
 * Handles clicks on the neon clock screen, choosing one of several actions by the integer action
 * given at construction, so one class serves many views. Codes 0 and 1 build a panel, move it into
 * the fragment's binding.frame in place of what the frame held, get a BottomSheetBehavior for that
 * frame, and wire the panel's children to more listeners, one of them another NeonClickListener
 * with code 5. Codes 2 to 5 call the fragment directly. Higher codes run NeonClockActionLambda
 * steps inside AppUtils.withTryCatch.
 */
package app.clock.customization

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import app.databinding.AlarmFragmentBinding
import app.util2.AppUtils
import app.work.ClockViewUtils
import app.clock.customization.NeonSheetClickListener as NeonCustomClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

/**
 * action is fixed for the instance, so each click repeats the same branch; codes that match no
 * branch go to the else branch.
 */
class NeonClickListener(
    val fragment: NeonClockCustomizationFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val colorPickerBinding = android.support.v4.media.b_2.f(fragment.getLayoutInflater())
                val dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(colorPickerBinding.e())
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(true)
                var transparent: Window?
                if ((dialog.getWindow().also { transparent = it }) != null) {
                    transparent!!.setDimAmount(0.0f)
                }
                // After setContentView the view can sit inside the dialog's layout; it must be
                // detached, because ViewGroup.addView throws IllegalStateException for a child
                // that still has a parent.
                if (colorPickerBinding.e().getParent() != null) {
                    (colorPickerBinding.e().getParent() as ViewGroup).removeView(
                        colorPickerBinding.e()
                    )
                }
                // Clearing the frame first leaves exactly one panel in it, whichever of codes 0
                // and 1 ran last.
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(colorPickerBinding.e())
                // Made only once the panel is in the frame; this one behavior object is handed to
                // each child listener below.
                val from = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame,
                    "from(binding.frame)",
                    BottomSheetBehavior.STATE_EXPANDED,
                    0
                )
                colorPickerBinding.e.setOnClickListener(
                    com.applovin.impl.Q0_2(
                        colorPickerBinding,
                        fragment,
                        from,
                        29
                    )
                )
                colorPickerBinding.c.setOnClickListener(
                    NeonCustomClickListener(4, from, fragment)
                )
                colorPickerBinding.f.setOnTouchListener(
                    SheetTouchListener(from, 2)
                )
            }

            // Code 1 repeats the same build-and-move steps with the AlarmFragmentBinding layout,
            // but its dialog is cancelable.
            1 -> {
                val alarmFragmentBinding = AlarmFragmentBinding.inflate(fragment.getLayoutInflater())
                val dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(alarmFragmentBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                var window: Window?
                if ((dialog.getWindow().also { window = it }) != null) {
                    window!!.setDimAmount(0.0f)
                }
                if (alarmFragmentBinding.root.getParent() != null) {
                    (alarmFragmentBinding.root.getParent() as ViewGroup).removeView(
                        alarmFragmentBinding.root
                    )
                }
                fragment.binding.frame.removeAllViews()
                fragment.binding.frame.addView(alarmFragmentBinding.root)
                val from = ClockViewUtils.createConfiguredBottomSheet(
                    fragment.binding.frame,
                    "from(binding.frame)",
                    BottomSheetBehavior.STATE_EXPANDED,
                    0
                )
                alarmFragmentBinding.option1.setOnClickListener(
                    NeonCustomClickListener(
                        1,
                        from,
                        fragment
                    )
                )
                // The camera option reuses this class with code 5, so the permission check runs
                // again on every tap.
                alarmFragmentBinding.cameraOption.setOnClickListener(
                    NeonClickListener(
                        fragment,
                        5
                    )
                )
                alarmFragmentBinding.option2.setOnClickListener(
                    NeonCustomClickListener(
                        2,
                        from,
                        fragment
                    )
                )
                alarmFragmentBinding.closeButton.setOnClickListener(
                    NeonCustomClickListener(
                        3,
                        from,
                        fragment
                    )
                )
            }

            // Codes 2 to 4 differ only in the key they pass to showColorPicker.
            2 -> fragment.showColorPicker("date")
            3 -> fragment.showColorPicker("time")
            4 -> fragment.showColorPicker("day")
            // Code 5 opens the camera only if CAMERA is already granted; otherwise this click only
            // asks for it, and the answer arrives in the fragment's permission result callback
            // under cameraPermissionRequestCode.
            5 ->
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.openCamera()
                } else {
                    fragment.requestPermissions(
                        arrayOf<String?>("android.permission.CAMERA"),
                        fragment.cameraPermissionRequestCode
                    )
                }

            // Codes 6 to 10 map to NeonClockActionLambda steps 6, 10, 11, 15 and 16; the gaps
            // mean both sides must be changed together.
            6 -> AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 6))

            7 -> AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 10))

            8 -> AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 11))

            9 -> AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 15))

            10 -> AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 16))

            else -> {
                // Any other code, negatives included, resets selectedColorIndex to -1 before step
                // 17 runs.
                fragment.selectedColorIndex = -1
                AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 17))
            }
        }
    }
}
