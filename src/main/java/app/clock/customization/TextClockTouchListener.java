/*
 * Lets the user drag a view on the text clock customization screen while keeping it inside limits,
 * with the drag state held in the fragment's posX/posY, dragOffsetX/Y and snapX/Y fields. A press
 * records the offset between the view and the finger. Each move computes a new position, accepts
 * each axis only if it stays within bounds built from dimension resources, the top bar and the
 * screen size, and jumps the view to the last accepted position. A release copies clockView's
 * on-screen location into posX/posY and sets dragging to true. Both types run the same steps and
 * differ only in the value they return.
 */
package app.clock.customization;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

public final class TextClockTouchListener implements View.OnTouchListener {
    /**
     * Type 0 returns false, so the view's own touch handling still runs; any other type returns
     * true and consumes every event.
     */
    public final int type;
    public final TextClockCustomizationFragment fragment;

    public TextClockTouchListener(int i, TextClockCustomizationFragment textClockCustomizationFragment) {
        this.type = i;
        fragment = textClockCustomizationFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                int i2 = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(obj, "this$0");
                int action = motionEvent.getAction();
                // Masking with 255 strips the pointer index, leaving 0 for press, 1 for release
                // and 2 for move; any other action changes nothing.
                if ((action & 255) != 0) {
                    if ((action & 255) != 1) {
                        if ((action & 255) == 2) {
                            ((TextClockCustomizationFragment) obj).posX = motionEvent.getRawX() + ((TextClockCustomizationFragment) obj).dragOffsetX;
                            ((TextClockCustomizationFragment) obj).posY = motionEvent.getRawY() + ((TextClockCustomizationFragment) obj).dragOffsetY;
                            // X is accepted only while the right edge, less a dimension margin,
                            // stays inside screenWidth and the left edge stays right of minus that
                            // margin. For example, a view at x 100 pressed at raw 150 gives an
                            // offset of -50; moving to raw 400 gives posX 350, which is accepted
                            // for a width of 200 and a screenWidth of 1080 with any non-negative
                            // margin.
                            if (((TextClockCustomizationFragment) obj).posX + view.getWidth() - ((TextClockCustomizationFragment) obj).getResources().getDimension(2131165195) < ((TextClockCustomizationFragment) obj).screenWidth && ((TextClockCustomizationFragment) obj).posX > -((TextClockCustomizationFragment) obj).getResources().getDimension(2131165195)) {
                                ((TextClockCustomizationFragment) obj).snapX = ((TextClockCustomizationFragment) obj).posX;
                                Log.i("posOnScreen", String.valueOf(((TextClockCustomizationFragment) obj).screenWidth));
                            }
                            // Y must keep the bottom edge above screenHeight less one dimension
                            // and the top edge below the top bar's y plus another. An axis that
                            // fails its check keeps its previous snap value.
                            if (((TextClockCustomizationFragment) obj).posY + view.getHeight() < ((TextClockCustomizationFragment) obj).screenHeight - ((TextClockCustomizationFragment) obj).getResources().getDimension(2131165413) && ((TextClockCustomizationFragment) obj).posY > ((TextClockCustomizationFragment) obj).getBinding().topBar.getY() + ((TextClockCustomizationFragment) obj).getResources().getDimension(2131165671)) {
                                ((TextClockCustomizationFragment) obj).snapY = ((TextClockCustomizationFragment) obj).posY;
                            }
                            // A duration of zero makes the view jump to (snapX, snapY) instead of
                            // animating, so it follows the finger without delay.
                            view.animate().x(((TextClockCustomizationFragment) obj).snapX).y(((TextClockCustomizationFragment) obj).snapY).setDuration(0L).start();
                        }
                    } else {
                        // On release, posX/posY take clockView's location on screen, not the last
                        // position computed from the finger.
                        int[] iArr = new int[2];
                        ((TextClockCustomizationFragment) obj).getBinding().clockView.getLocationOnScreen(iArr);
                        ((TextClockCustomizationFragment) obj).posX = iArr[0];
                        ((TextClockCustomizationFragment) obj).posY = iArr[1];
                        ((TextClockCustomizationFragment) obj).setDragging(true);
                    }
                } else {
                    ((TextClockCustomizationFragment) obj).dragOffsetX = view.getX() - motionEvent.getRawX();
                    ((TextClockCustomizationFragment) obj).dragOffsetY = view.getY() - motionEvent.getRawY();
                    ((TextClockCustomizationFragment) obj).setDragging(false);
                }
                return false;
            default:
                int i3 = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(obj, "this$0");
                int action2 = motionEvent.getAction();
                if ((action2 & 255) != 0) {
                    if ((action2 & 255) != 1) {
                        if ((action2 & 255) == 2) {
                            ((TextClockCustomizationFragment) obj).posX = motionEvent.getRawX() + ((TextClockCustomizationFragment) obj).dragOffsetX;
                            ((TextClockCustomizationFragment) obj).posY = motionEvent.getRawY() + ((TextClockCustomizationFragment) obj).dragOffsetY;
                            // Uses the same horizontal and vertical bounds as type 0, so any
                            // change to the limits must be made in both branches.
                            if (((TextClockCustomizationFragment) obj).posX + view.getWidth() - ((TextClockCustomizationFragment) obj).getResources().getDimension(2131165195) < ((TextClockCustomizationFragment) obj).screenWidth && ((TextClockCustomizationFragment) obj).posX > -((TextClockCustomizationFragment) obj).getResources().getDimension(2131165195)) {
                                ((TextClockCustomizationFragment) obj).snapX = ((TextClockCustomizationFragment) obj).posX;
                                Log.i("posOnScreen", String.valueOf(((TextClockCustomizationFragment) obj).screenWidth));
                            }
                            if (((TextClockCustomizationFragment) obj).posY + view.getHeight() < ((TextClockCustomizationFragment) obj).screenHeight - ((TextClockCustomizationFragment) obj).getResources().getDimension(2131165413) && ((TextClockCustomizationFragment) obj).posY > ((TextClockCustomizationFragment) obj).getBinding().topBar.getY() + ((TextClockCustomizationFragment) obj).getResources().getDimension(2131165671)) {
                                ((TextClockCustomizationFragment) obj).snapY = ((TextClockCustomizationFragment) obj).posY;
                            }
                            view.animate().x(((TextClockCustomizationFragment) obj).snapX).y(((TextClockCustomizationFragment) obj).snapY).setDuration(0L).start();
                        }
                    } else {
                        int[] iArr2 = new int[2];
                        ((TextClockCustomizationFragment) obj).getBinding().clockView.getLocationOnScreen(iArr2);
                        ((TextClockCustomizationFragment) obj).posX = iArr2[0];
                        ((TextClockCustomizationFragment) obj).posY = iArr2[1];
                        ((TextClockCustomizationFragment) obj).setDragging(true);
                    }
                } else {
                    ((TextClockCustomizationFragment) obj).dragOffsetX = view.getX() - motionEvent.getRawX();
                    ((TextClockCustomizationFragment) obj).dragOffsetY = view.getY() - motionEvent.getRawY();
                    ((TextClockCustomizationFragment) obj).setDragging(false);
                }
                // Returning true consumes the event, which is the only difference from type 0.
                return true;
        }
    }
}
