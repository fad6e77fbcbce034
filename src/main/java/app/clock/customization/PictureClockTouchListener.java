/*
 * Drags a view with the finger and hands its final place to the fragment's view model. Down stores
 * the offset between view and finger and hides the customization controls. Each move adds that
 * offset to the raw finger position and keeps the new x or y only if it stays inside the allowed
 * area. Up reads the clock view's screen location into the view model and shows the controls
 * again, and the latest position lives in static fields of
 * PictureClockSingleCustomizationFragment, shared by every instance.
 */
package app.clock.customization;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

// Both modes drag the view within the screen bounds; they differ only in the value returned.
public final class PictureClockTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the branch that returns false; any other value selects the one that returns true.
     */
    public final int mode;
    /**
     * Holds the per-fragment drag state read and written here: lastTouchX and lastTouchY,
     * touchDownX and touchDownY, and the screenWidth and screenHeight bounds.
     */
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureClockTouchListener(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, int i) {
        this.mode = i;
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    /**
     * A false return lets the event go on to the view's own onTouchEvent; true marks it as
     * consumed by this listener.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
        switch (i) {
            case 0:
                boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                // Masking with 255 (MotionEvent.ACTION_MASK) drops the pointer index bits. 0 is
                // ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE; any other action, such as cancel,
                // changes nothing here.
                int action = motionEvent.getAction() & 255;
                String logTag = pictureClockSingleCustomizationFragment.logTag;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            PictureClockSingleCustomizationFragment.isPositionObserved = true;
                            // Adds the offset saved on down to the raw finger position. Example:
                            // the view is at x 100 and the finger goes down at raw x 150, so
                            // lastTouchX is -50; moving the finger to 300 gives a candidate x of
                            // 250.
                            PictureClockSingleCustomizationFragment.savedScaleX = motionEvent.getRawX() + pictureClockSingleCustomizationFragment.lastTouchX;
                            PictureClockSingleCustomizationFragment.savedScaleY = motionEvent.getRawY() + pictureClockSingleCustomizationFragment.lastTouchY;
                            // The candidate is kept only if the whole view stays right of 0 and
                            // left of screenWidth. Continuing the example with width 200 and
                            // screenWidth 1080, 250 + 200 = 450 passes; a candidate of 900 gives
                            // 1100 and is dropped, leaving touchDownX at its last accepted value.
                            if (PictureClockSingleCustomizationFragment.savedScaleX + view.getWidth() < pictureClockSingleCustomizationFragment.screenWidth && PictureClockSingleCustomizationFragment.savedScaleX > 0.0f) {
                                pictureClockSingleCustomizationFragment.touchDownX = PictureClockSingleCustomizationFragment.savedScaleX;
                            }
                            // The vertical range runs from one dimension resource plus the preview
                            // view's y down to screenHeight minus another dimension resource, both
                            // in pixels from getDimension. Each axis is tested on its own, so the
                            // view can still slide along one axis while the other is held at its
                            // edge.
                            if (PictureClockSingleCustomizationFragment.savedScaleY + view.getHeight() < pictureClockSingleCustomizationFragment.screenHeight - pictureClockSingleCustomizationFragment.getResources().getDimension(2131165413) && PictureClockSingleCustomizationFragment.savedScaleY > pictureClockSingleCustomizationFragment.getResources().getDimension(2131165671) + pictureClockSingleCustomizationFragment.getBinding().previewView.getY()) {
                                pictureClockSingleCustomizationFragment.touchDownY = PictureClockSingleCustomizationFragment.savedScaleY;
                            }
                            // Moves to touchDownX and touchDownY, the last accepted values; a zero
                            // duration makes the move land at once instead of easing.
                            view.animate().x(pictureClockSingleCustomizationFragment.touchDownX).y(pictureClockSingleCustomizationFragment.touchDownY).setDuration(0L).start();
                        }
                    } else {
                        // isPositionObserved is set on down, move and up alike.
                        PictureClockSingleCustomizationFragment.isPositionObserved = true;
                        pictureClockSingleCustomizationFragment.getViewModel().setDragging(true);
                        // The stored position is the clock view's on-screen location, not the
                        // candidate computed during the move. getLocationOnScreen fills index 0
                        // with x and index 1 with y as ints, which are widened here to float.
                        int[] location = new int[2];
                        pictureClockSingleCustomizationFragment.getBinding().clockView.getLocationOnScreen(location);
                        PictureClockSingleCustomizationFragment.savedScaleX = location[0];
                        PictureClockSingleCustomizationFragment.savedScaleY = location[1];
                        Log.v(logTag, " up  xPos : " + PictureClockSingleCustomizationFragment.savedScaleX + " yPos : " + PictureClockSingleCustomizationFragment.savedScaleY);
                        // The view model receives the same values just written to the static
                        // savedScaleX and savedScaleY.
                        pictureClockSingleCustomizationFragment.getViewModel().setPositionX(PictureClockSingleCustomizationFragment.savedScaleX);
                        pictureClockSingleCustomizationFragment.getViewModel().setPositionY(PictureClockSingleCustomizationFragment.savedScaleY);
                        // Controls hidden on down are shown again here, once the finger lifts.
                        pictureClockSingleCustomizationFragment.setCustomizationVisible(true);
                    }
                } else {
                    PictureClockSingleCustomizationFragment.isPositionObserved = true;
                    pictureClockSingleCustomizationFragment.getViewModel().setDragging(false);
                    // The offset is the view's position minus the finger's, so adding it back on
                    // each move keeps the same point of the view under the finger.
                    pictureClockSingleCustomizationFragment.lastTouchX = view.getX() - motionEvent.getRawX();
                    pictureClockSingleCustomizationFragment.lastTouchY = view.getY() - motionEvent.getRawY();
                    Log.v(logTag, "down x : " + view.getX() + " y : " + view.getY());
                    pictureClockSingleCustomizationFragment.setCustomizationVisible(false);
                }
                break;
            default:
                boolean resizable2 = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                int action2 = motionEvent.getAction() & 255;
                String logTag2 = pictureClockSingleCustomizationFragment.logTag;
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 == 2) {
                            PictureClockSingleCustomizationFragment.isPositionObserved = true;
                            PictureClockSingleCustomizationFragment.savedScaleX = motionEvent.getRawX() + pictureClockSingleCustomizationFragment.lastTouchX;
                            PictureClockSingleCustomizationFragment.savedScaleY = motionEvent.getRawY() + pictureClockSingleCustomizationFragment.lastTouchY;
                            if (PictureClockSingleCustomizationFragment.savedScaleX + view.getWidth() < pictureClockSingleCustomizationFragment.screenWidth && PictureClockSingleCustomizationFragment.savedScaleX > 0.0f) {
                                pictureClockSingleCustomizationFragment.touchDownX = PictureClockSingleCustomizationFragment.savedScaleX;
                            }
                            if (PictureClockSingleCustomizationFragment.savedScaleY + view.getHeight() < pictureClockSingleCustomizationFragment.screenHeight - pictureClockSingleCustomizationFragment.getResources().getDimension(2131165413) && PictureClockSingleCustomizationFragment.savedScaleY > pictureClockSingleCustomizationFragment.getResources().getDimension(2131165671) + pictureClockSingleCustomizationFragment.getBinding().previewView.getY()) {
                                pictureClockSingleCustomizationFragment.touchDownY = PictureClockSingleCustomizationFragment.savedScaleY;
                            }
                            view.animate().x(pictureClockSingleCustomizationFragment.touchDownX).y(pictureClockSingleCustomizationFragment.touchDownY).setDuration(0L).start();
                        }
                    } else {
                        PictureClockSingleCustomizationFragment.isPositionObserved = true;
                        pictureClockSingleCustomizationFragment.getViewModel().setDragging(true);
                        int[] location2 = new int[2];
                        pictureClockSingleCustomizationFragment.getBinding().clockView.getLocationOnScreen(location2);
                        PictureClockSingleCustomizationFragment.savedScaleX = location2[0];
                        PictureClockSingleCustomizationFragment.savedScaleY = location2[1];
                        Log.v(logTag2, " up  xPos : " + PictureClockSingleCustomizationFragment.savedScaleX + " yPos : " + PictureClockSingleCustomizationFragment.savedScaleY);
                        pictureClockSingleCustomizationFragment.getViewModel().setPositionX(PictureClockSingleCustomizationFragment.savedScaleX);
                        pictureClockSingleCustomizationFragment.getViewModel().setPositionY(PictureClockSingleCustomizationFragment.savedScaleY);
                        pictureClockSingleCustomizationFragment.setCustomizationVisible(true);
                    }
                } else {
                    PictureClockSingleCustomizationFragment.isPositionObserved = true;
                    pictureClockSingleCustomizationFragment.getViewModel().setDragging(false);
                    pictureClockSingleCustomizationFragment.lastTouchX = view.getX() - motionEvent.getRawX();
                    pictureClockSingleCustomizationFragment.lastTouchY = view.getY() - motionEvent.getRawY();
                    Log.v(logTag2, "down x : " + view.getX() + " y : " + view.getY());
                    pictureClockSingleCustomizationFragment.setCustomizationVisible(false);
                }
                // The default branch handles the same three actions the same way but returns true
                // for every event, including the actions it ignores.
                return true;
        }
        // Reached only from case 0, whatever the action.
        return false;
    }
}
