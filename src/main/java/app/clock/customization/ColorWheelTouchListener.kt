/*
 * Passes control of a gesture to the view's parents: each event sets or clears their right to
 * intercept, and the event itself still reaches the view.
 */
package app.clock.customization

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for a colour wheel inside a sheet when no sheet behaviour is at hand (the analog
 * screen's date-colour picker): while a finger is down the parents may not take the gesture, so
 * dragging on the wheel picks a colour instead of moving the sheet; lifting or cancelling gives the
 * gesture back. The touch itself is left to the wheel (returns false).
 */
class ColorWheelTouchListener(val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // actionMasked drops the pointer index, so DOWN, MOVE and a second finger's POINTER_DOWN
        // or POINTER_UP all give true. Only UP and CANCEL give false.
        val held = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        // With no parent the request is skipped. Otherwise a ViewGroup passes it on up the rest of
        // the parent chain.
        v.parent?.requestDisallowInterceptTouchEvent(held)
        return false
    }
}
