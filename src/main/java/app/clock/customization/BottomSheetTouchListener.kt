package app.clock.customization

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Touch listener the clock screens put on a colour wheel (or a sheet's content) inside a bottom sheet:
 * while a finger is down the parents may not take the gesture, so dragging on the wheel picks a colour
 * instead of moving the sheet; lifting or cancelling gives the gesture back. The touch itself is left to
 * the view (returns false). [kind] tells the callers' places apart; all behave the same.
 */
class BottomSheetTouchListener(val behavior: BottomSheetBehavior<*>?, val kind: Int) : View.OnTouchListener {

    /** The form without a sheet at hand (the analog date-colour wheel). */
    constructor(kind: Int) : this(null, kind)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val held = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        v.parent?.requestDisallowInterceptTouchEvent(held)
        return false
    }
}
