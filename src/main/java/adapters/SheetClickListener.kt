package adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import app.util2.isBackPressed
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.lastError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Clicks in the digital clock screen's colour-picker sheet, chosen by kind. Kind 7 is the Done icon
 * of the background-colour sheet (showSelectionSheet(position)): the wheel's colour is shown as
 * the background, kept as the colour background the next apply uses (isBackPressed with the hex in
 * lastError, as applyClock reads them), confirmed by a toast, and the sheet is hidden.
 */
class SheetClickListener(
    private val fragment: DigitalClockCustomizationFragment,
    private val position: Int,
    private val behavior: BottomSheetBehavior<*>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 7) return
        val color = (fragment.bindingColorPicker.f as CustomAmbil).color
        // %06X of the ARGB int keeps the alpha: an opaque colour gives #AARRGGBB.
        val hex = String.format("#%06X", color)
        fragment.binding.backgroundImage.setImageDrawable(ColorDrawable(Color.parseColor(hex)))
        fragment.binding.backgroundImage.requestLayout()
        isBackPressed = true
        isWidgetUpdated = false
        lastError = hex
        languageTag = ""
        isWidgetEnabled = false
        isPlayerPaused = false
        Toast.makeText(fragment.context, fragment.getString(R.string.menu_background_color_applied), Toast.LENGTH_SHORT).show()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
