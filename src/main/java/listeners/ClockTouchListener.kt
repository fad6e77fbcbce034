/*
 * Dragging keeps its state in the fragment's fields. DOWN records the offset between the view and
 * the finger, MOVE re-applies that offset and clamps the result to the parent, and UP reports the
 * final position.
 */
package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Touch handling of the digital clock customisation screen (kind 2: the selected clock view is
 * dragged). The view follows the finger inside its parent; on release its place goes to the shared
 * view model (x = primary, y = secondary), which applyClockSettings2 / setupObservers store as the
 * clock's left and top position.
 */
class ClockTouchListener(private val fragment: DigitalClockCustomizationFragment, private val kind: Int) :
    View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Other kinds return false, leaving the event unconsumed.
        if (kind != 2) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // rawX and rawY are screen coordinates, so the stored offset keeps the grabbed
                // point under the finger. For example, view.x 100 and rawX 250 give startX -150,
                // and a move to rawX 300 places the view at 150.
                fragment.startX = view.x - event.rawX
                fragment.startY = view.y - event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val parent = view.parent as? View
                // Parent size minus view size keeps the right and bottom edges inside the parent.
                // With no parent View, Int.MAX_VALUE leaves the bound effectively open. maxOf(0f,
                // …) keeps the range valid when the view is larger than its parent.
                val maxX = ((parent?.width ?: Int.MAX_VALUE) - view.width).toFloat()
                val maxY = ((parent?.height ?: Int.MAX_VALUE) - view.height).toFloat()
                fragment.lastX = (event.rawX + fragment.startX).coerceIn(0f, maxOf(0f, maxX))
                fragment.lastY = (event.rawY + fragment.startY).coerceIn(0f, maxOf(0f, maxY))
                view.x = fragment.lastX
                view.y = fragment.lastY
            }

            MotionEvent.ACTION_UP -> fragment.sharedDigitalClockViewModel.setPosition(view.x, view.y)
        }
        // Every event of kind 2 is consumed, including ones not matched above, so the gesture's
        // later events keep arriving here.
        return true
    }
}
