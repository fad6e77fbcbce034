/*
 * Handles taps on the text clock customization screen, choosing a branch from the action code
 * fixed at construction. Codes 0 to 2 pass a fixed hex colour and the tapped view to setTimeColor,
 * codes 4 to 11 do the same through setDateColor, code 3 opens style sheet 3, and any other code
 * checks the camera permission. Each colour comes from ClockBindingHelpers.parseColorChecked, and
 * the tapped view is then cast, so every colour action needs a non-null ImageFilterView.
 */
package app.clock.customization

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

class TextClockClickListener3(
    val action: Int,
    val fragment: TextClockCustomizationFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                // The cast runs after parseColorChecked returns and throws if view is null or is
                // not an ImageFilterView, so these actions belong only on such swatches.
                fragment.setTimeColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#BA53C3", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            1 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setTimeColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#C35353", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            2 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setTimeColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#77C353", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            3 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                // Code 3 is the only explicit branch that ignores the tapped view.
                fragment.showStyleSheet(3) }
            4 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                // Date colours: codes 4 to 11 each map to one fixed hex string; code 11 reuses the
                // colour of time code 0, so the same colour can be applied to either text.
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#FFC000", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            5 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#2EA464", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            6 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#0085FF", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            7 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#DE3730", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            8 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#FFFFFF", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            9 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#FF7E35", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            10 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#53AFC3", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            11 -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                fragment.setDateColor(ClockBindingHelpers.parseColorChecked(fragment, "this\$0", "#BA53C3", view, "null cannot be cast to non-null type androidx.constraintlayout.utils.widget.ImageFilterView"), view as ImageFilterView) }
            else -> { val w = TextClockCustomizationFragment.DEFAULT_INDEX;
                // Any code below 0 or above 11 lands here: openCamera runs only if CAMERA is
                // already granted, otherwise a request is made with cameraPermissionRequest and
                // the answer goes to the fragment's onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera()
                } else {
                    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), fragment.cameraPermissionRequest)
                } }
        }
    }
}
