/*
 * Moves a view by touch inside a ConstraintLayout while keeping a bottom sheet from dragging at
 * the same time. On down it stores the finger-to-margin offset in the fragment. Each move hands
 * the raw coordinates to the fragment's moveDraggedView, and up lets the sheet drag again. The
 * fragment holds the drag state between events, so a down must reach this listener before its
 * moves do. The mode only changes whether moves lock the sheet again.
 */
package app.clock.customization

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

/**
 * Drag listener whose view must have ConstraintLayout.LayoutParams, or the cast on down throws.
 * All modes set bottomSheet.isDraggable to false on down and true on up. Mode 0 also sets it to false on
 * every move.
 */
class NeonClockTouchListener(
    private val mode: Int,
    private val bottomSheet: BottomSheetBehavior<*>,
    private val fragment: NeonClockCustomizationFragment
) : View.OnTouchListener {

    /**
     * Uses rawX and rawY, which are screen coordinates, so the stored offset stays valid while the
     * view itself moves under the finger. It always returns false, so the view's own touch
     * handling also gets the event.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Mode 1 and every other value run the same code; only mode 0 differs.
        when (mode) {
            0 -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                        // Stores the finger position minus the current margins. For example, rawX
                        // 300 with leftMargin 120 gives touchOffsetX 180, so the grab point stays
                        // fixed during moves.
                        fragment.touchOffsetX = x - lParams.leftMargin
                        fragment.touchOffsetY = y - lParams.topMargin
                        bottomSheet.isDraggable = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Locks the sheet on every move, so it stays undraggable even if something
                        // enabled it between down and up.
                        bottomSheet.isDraggable = false
                        fragment.moveDraggedView(event, view, x, y)
                    }

                    MotionEvent.ACTION_UP -> {
                        bottomSheet.isDraggable = true
                    }
                }
                return false

            }

            1 -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()

                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                        fragment.touchOffsetX = x - lParams.leftMargin
                        fragment.touchOffsetY = y - lParams.topMargin
                        bottomSheet.isDraggable = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Unlike mode 0, moves here leave isDraggable as the down event set it.
                        fragment.moveDraggedView(event, view, x, y)
                    }

                    MotionEvent.ACTION_UP -> {
                        bottomSheet.isDraggable = true
                    }
                }
                return false

            }

            else -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()

                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                        fragment.touchOffsetX = x - lParams.leftMargin
                        fragment.touchOffsetY = y - lParams.topMargin
                        bottomSheet.isDraggable = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        fragment.moveDraggedView(event, view, x, y)
                    }

                    MotionEvent.ACTION_UP -> {
                        bottomSheet.isDraggable = true
                    }
                }
                return false

            }

        }
    }
}
