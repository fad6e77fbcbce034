package fragmentsupport

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Click on a bottom sheet's close icon (kind 5: the digital screen's colour-picker sheet): the
 * sheet in the screen's frame is hidden.
 */
class BehaviorClickListener(
    private val behavior: BottomSheetBehavior<*>,
    private val fragment: Fragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 5 && fragment.isAdded) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}

/**
 * Touches on the colour wheel inside a bottom sheet (kind 2): the sheet does not drag while a
 * colour is being picked, and drags again once the finger is lifted. The touch is not consumed, so
 * the wheel still gets it.
 */
class BehaviorTouchListener(private val behavior: BottomSheetBehavior<*>, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (kind == 2) {
            behavior.isDraggable = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
        }
        return false
    }
}
