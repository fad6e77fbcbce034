/*
 * Lets the user drag a view around the screen and records where it is dropped, keeping all drag
 * state in public fields of the owning AnalogCustomizationFragment. A press stores the offset
 * between the view's corner and the finger and hides the fragment's controls. Each move places the
 * view under the finger, but only along the axes that stay inside the allowed area. Lifting the
 * finger reads the clock view's screen position, passes it to the clock view model and shows the
 * controls again. Mode 0 and every other mode run the same steps and differ only in the value
 * onTouch returns.
 */
package app.clock.customization;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import app.util2.AppUtilsKt;

public final class AnalogTouchListener implements View.OnTouchListener {
    /**
     * Only chooses the return value of onTouch: 0 returns false, and any other value returns true.
     */
    public final int mode;
    public final AnalogCustomizationFragment fragment;

    public AnalogTouchListener(AnalogCustomizationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int mode = this.mode;
        AnalogCustomizationFragment fragment = this.fragment;
        switch (mode) {
            case 0 -> {
                int defaultIndex = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                // Masking removes the pointer index bits. Actions other than down, move and up,
                // such as cancel or a second finger, match no case and change nothing.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN -> {
                        fragment.isTouched = true;
                        fragment.getClockViewModel().setDropped(false);
                        // The offset is the view's position minus the finger's raw screen
                        // position, so adding it back on each move keeps the grab point under the
                        // finger. For example, view x 100 and finger raw x 150 give -50, and a
                        // finger at 200 then puts the view at 150.
                        fragment.touchOffsetX = v.getX() - event.getRawX();
                        fragment.touchOffsetY = v.getY() - event.getRawY();
                        StringBuilder sb = new StringBuilder();
                        sb.append("x : ");
                        sb.append(v.getX());
                        sb.append(" y : ");
                        sb.append(v.getY());
                        Log.v("posOnScreen", sb.toString());
                        fragment.setControlsVisible(false);
                    }

                    case MotionEvent.ACTION_MOVE -> {
                        fragment.isTouched = true;

                        // clockPosX and clockPosY hold the unclamped target, while clampedX and
                        // clampedY keep the last position that passed the bounds checks.
                        fragment.clockPosX = event.getRawX() + fragment.touchOffsetX;
                        fragment.clockPosY = event.getRawY() + fragment.touchOffsetY;

                        // X is accepted only when the left edge is past 0 and the right edge is
                        // short of screenWidth; otherwise clampedX keeps its old value and the
                        // view stops at the last valid spot. With screenWidth 1080 and width 300,
                        // a target of 800 gives a right edge of 1100 and is rejected.
                        if (fragment.clockPosX + v.getWidth() < fragment.screenWidth) {
                            float f = fragment.clockPosX;
                            if (f > 0.0F) {
                                fragment.clampedX = f;
                            }
                        }
                        // Y is accepted only when the bottom edge is above screenHeight minus the
                        // 12dp dimension and the top edge is more than the 1dp dimension below the
                        // header view's y.
                        if (fragment.clockPosY + v.getHeight() < fragment.screenHeight - fragment.getResources().getDimension(R.dimen.height_dimension_12dp)) {
                            float f = fragment.clockPosY;
                            float anchorY = fragment.getBinding().headerView.getY();
                            if (f > anchorY + fragment.getResources().getDimension(R.dimen.dimension_1dp)) {
                                fragment.clampedY = fragment.clockPosY;
                            }
                        }
                        // A zero-duration animation places the view at once. Each axis is checked
                        // on its own, so the view can slide along one edge while the other axis is
                        // blocked.
                        v.animate().x(fragment.clampedX).y(fragment.clampedY).setDuration(0L).start();
                    }

                    case MotionEvent.ACTION_UP -> {
                        fragment.isTouched = true;
                        fragment.getClockViewModel().setDropped(true);

                        // The drop position is read from the binding's clockView on screen rather
                        // than kept from clockPosX and clockPosY, which may hold a target the
                        // bounds checks rejected. The int coordinates overwrite clockPosX and
                        // clockPosY before they go to the view model.
                        int[] posOnScreen = new int[2];
                        fragment.getBinding().clockView.getLocationOnScreen(posOnScreen);

                        fragment.clockPosX = posOnScreen[0];
                        fragment.clockPosY = posOnScreen[1];

                        Log.v("posOnScreen", " up " + " xPos : " + fragment.clockPosX + " yPos : " + fragment.clockPosY);

                        fragment.getClockViewModel().setPosX(fragment.clockPosX);
                        fragment.getClockViewModel().setPosY(fragment.clockPosY);

                        fragment.setControlsVisible(true);
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent also
                // receives it.
                return false;
            }
            default -> {
                int defaultIndex = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN -> {
                        fragment.isTouched = true;
                        fragment.getClockViewModel().setDropped(false);

                        fragment.touchOffsetX = v.getX() - event.getRawX();
                        fragment.touchOffsetY = v.getY() - event.getRawY();

                        StringBuilder sb = new StringBuilder();
                        sb.append("x : ");
                        sb.append(v.getX());
                        sb.append(" y : ");
                        sb.append(v.getY());
                        Log.v("posOnScreen", sb.toString());
                        fragment.setControlsVisible(false);
                    }

                    case MotionEvent.ACTION_MOVE -> {
                        fragment.isTouched = true;


                        fragment.clockPosX = event.getRawX() + fragment.touchOffsetX;
                        fragment.clockPosY = event.getRawY() + fragment.touchOffsetY;

                        if (fragment.clockPosX + v.getWidth() < fragment.screenWidth) {
                            float f = fragment.clockPosX;
                            if (f > 0.0F) {
                                fragment.clampedX = f;
                            }
                        }
                        if (fragment.clockPosY + v.getHeight() < fragment.screenHeight - fragment.getResources().getDimension(R.dimen.height_dimension_12dp)) {
                            float f = fragment.clockPosY;
                            float anchorY = fragment.getBinding().headerView.getY();
                            if (f > anchorY + fragment.getResources().getDimension(R.dimen.dimension_1dp)) {
                                fragment.clampedY = fragment.clockPosY;
                            }
                        }
                        v.animate().x(fragment.clampedX).y(fragment.clampedY).setDuration(0L).start();
                    }

                    case MotionEvent.ACTION_UP -> {
                        fragment.isTouched = true;
                        fragment.getClockViewModel().setDropped(true);

                        int[] posOnScreen = new int[2];
                        fragment.getBinding().clockView.getLocationOnScreen(posOnScreen);

                        fragment.clockPosX = posOnScreen[0];
                        fragment.clockPosY = posOnScreen[1];

                        Log.v("posOnScreen", " up " + " xPos : " + fragment.clockPosX + " yPos : " + fragment.clockPosY);

                        fragment.getClockViewModel().setPosX(fragment.clockPosX);
                        fragment.getClockViewModel().setPosY(fragment.clockPosY);

                        fragment.setControlsVisible(true);
                    }
                }
                // This is the only difference from mode 0: the event is reported as consumed.
                return true;
            }
        }
    }

}
