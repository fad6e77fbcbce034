/*
 * Handles clicks on the analog clock customization bottom sheets. Each listener carries one action
 * code from the companion constants, and onClick branches on it. Every branch hides the bottom
 * sheet. Depending on the code, it then reads the color from the fragment's picker dialog,
 * navigates to another screen, asks for storage, media or camera permission, or reopens the
 * picker. The branches rely on state the fragment already holds, such as its picker dialog,
 * binding and media player.
 */
package app.clock.customization

import androidx.navigation.fragment.findNavController

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import app.util2.isBackPressed
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.lastError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

class BottomSheetClickListener(val fragment: AnalogCustomizationFragment,
                               val bottomSheet: BottomSheetBehavior<View>,  val action:Int): View.OnClickListener {

    /**
     * Takes the same arguments in a different order and delegates to the primary constructor, so
     * both orders build the same listener.
     */
    constructor(bottomSheet: BottomSheetBehavior<View>, fragment: AnalogCustomizationFragment, action: Int) : this(fragment, bottomSheet, action)

    override fun onClick(v: View?) {
    when(action){
        BackgroundColor ->{
            // When the alpha byte is zero, only six digits are printed, so parseColor reads the
            // color as opaque. For example, 0x00FF0000 becomes "#FF0000", which is opaque red,
            // while 0x80FF0000 keeps its alpha as "#80FF0000".
            val hex = String.format(if ((fragment.pickerDialog.colorPicker as CustomAmbil).color ushr 24 == 0) "#%06X" else "#%08X", (fragment.pickerDialog.colorPicker as CustomAmbil).color)
            // Apply the picked color to the clock's date
            fragment.binding.analogClock.setDateColor(Color.parseColor(hex))
            // Resource id 0 clears whatever image the preview was showing.
            fragment.previewImage?.setImageResource(0)
            AppUtils.showToast(fragment, fragment.resources.getString(R.string.colorapplied))
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.refreshUi()

        }
        BackgroundDefault->{
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.refreshUi()

        }
        ChooseImageBackground->{
            // Up to API 30, the storage permission is checked before navigating to the image
            // selector. Without it, a permission request is made and no navigation happens.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                if (fragment.hasStoragePermission()) {
                    fragment.findNavController()
                        .navigateToFragment(R.id.imageSelectorFragment, null, null)
                }else{
                    fragment.requestMediaPermission()
                }
            } else {
                // Android 12+ (API 31 and above)
               fragment.selectBackgroundImage()
            }
            // Runs after either path, so the sheet closes even while a permission request is still
            // pending.
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        }
        CaptureImageBackground->{
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                // If the permission is missing, the camera is not opened here. The request uses
                // the fragment's cameraRequestCode, so the result comes back through the
                // fragment's permission callback.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera()
                } else {
                    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), fragment.cameraRequestCode
                    )
                }

        }
        BackgroundDefaultTransparent->{
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        fragment.findNavController().navigate(R.id.backgroundFragment, null, null)
            // Playback is stopped after navigation has already been requested.
            fragment.mediaPlayer.stop()
        }
        BackgroundColorPicker->{
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        fragment.showPickerDialog()
        }
        BackgroundPickerCrossBoth->{
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.refreshUi()
        }
        BackgroundPickerCross->{
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.refreshUi()
        }
        BackgroundPickerApplyBoth->{
            // Uses the same alpha rule as the BackgroundColor branch and keeps the hex on the
            // fragment for later use.
            fragment.selectedColorHex = String.format(if ((fragment.pickerDialog.colorPicker as CustomAmbil).color ushr 24 == 0) "#%06X" else "#%08X", (fragment.pickerDialog.colorPicker as CustomAmbil).color)
            val drawable = ColorDrawable(Color.parseColor(fragment.selectedColorHex))
            fragment.binding.previewBackgroundImage.setImageDrawable(drawable)
            fragment.binding.previewBackgroundImage.requestLayout()
            // Writes the shared app.util2 values: lastError receives the chosen hex, languageTag
            // is reset, and the remaining flags are set as shown.
            isBackPressed=true
            isWidgetUpdated=false
            lastError=fragment.selectedColorHex as String
            languageTag=""
            isWidgetEnabled=false
            isPlayerPaused=false
            AppUtils.showToast(fragment, fragment.getString(R.string.colorapplied))
            bottomSheet.state= BottomSheetBehavior.STATE_HIDDEN
        }
        else->{
            // Any code outside 0 to 8 behaves like BackgroundColorPicker.
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.showPickerDialog()
        }
    }
    }

    /**
     * These values are passed as the action. They must stay distinct, because the when block runs
     * only the first branch that matches.
     */
    companion object {
        const val BackgroundColor = 0
        const val BackgroundDefault = 1
        const val ChooseImageBackground = 2
        const val CaptureImageBackground = 3
        const val BackgroundDefaultTransparent = 4
        const val BackgroundColorPicker = 5
        const val BackgroundPickerCrossBoth = 6
        const val BackgroundPickerCross = 7
        const val BackgroundPickerApplyBoth = 8
    }
}
