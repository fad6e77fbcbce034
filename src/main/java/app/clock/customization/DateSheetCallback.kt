package app.clock.customization

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sheet callback of the analog screen's date-format panel: once the sheet is hidden, the panel is taken
 * out of the sheet frame (each panel is added to the frame again when it is opened).
 */
class DateSheetCallback(val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            (bottomSheet as? ViewGroup)?.removeAllViews()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
