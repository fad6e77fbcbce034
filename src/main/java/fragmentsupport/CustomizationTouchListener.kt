package fragmentsupport

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Touches on the digital clock screen's background picture (kind 1): a touch outside the open
 * sheet hides the sheet in the screen's frame. The touch is not consumed. activity is the host the
 * screen runs in (null while detached); nothing is done without it.
 */
class CustomizationTouchListener(
    private val fragment: DigitalClockCustomizationFragment,
    private val activity: MainActivity?,
    private val kind: Int
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (kind == 1 && activity != null && event.action == MotionEvent.ACTION_DOWN) {
            val behavior = BottomSheetBehavior.from(fragment.binding.frame)
            if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        return false
    }
}
