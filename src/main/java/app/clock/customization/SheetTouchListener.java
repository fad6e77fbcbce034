/*
 * Switches whether a BottomSheetBehavior can be dragged, following touch events on the view this
 * listener is set on. The sheet is made non-draggable when a finger goes down and draggable again
 * on lift. clockIndex picks between two variants of this rule.
 */
package app.clock.customization;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetTouchListener
        implements View.OnTouchListener {
    /**
     * Values 3 to 11 also lock the sheet on every move event; any other value reacts only to down
     * and up.
     */
    public final int clockIndex;
    public final BottomSheetBehavior bottomSheet;

    public SheetTouchListener(BottomSheetBehavior bottomSheetBehavior, int n) {
        this.clockIndex = n;
        this.bottomSheet = bottomSheetBehavior;
    }

    // Locks the sheet flag while a finger is down (0 = ACTION_DOWN) and releases it on lift (1 = ACTION_UP).
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BottomSheetBehavior bottomSheet = this.bottomSheet;
        switch (this.clockIndex) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                // Masking with 0xff keeps only the action code and drops the pointer-index bits of
                // multi-touch events.
                int action = event.getAction() & 0xff;
                if (action != 0) {
                    if (action != 1) {
                        // 2 = ACTION_MOVE
                        if (action == 2) {
                            bottomSheet.setDraggable(false);
                        }
                    } else {
                        bottomSheet.setDraggable(true);
                    }
                } else {
                    bottomSheet.setDraggable(false);
                }
                // Returning false leaves the event unconsumed, so the view still handles the touch
                // normally.
                return false;
            }
            default: {
                // Here ACTION_MOVE leaves draggable unchanged.
                int action = event.getAction() & 0xff;
                if (action != 0) {
                    if (action == 1) {
                        bottomSheet.setDraggable(true);
                    }
                } else {
                    bottomSheet.setDraggable(false);
                }
                return false;
            }
        }
    }
}
