/*
 * Touch handler for a hold-to-start control on the squat mission. Pressing the image tints it and
 * sets one of two flags on the fragment, chosen by isLeft. Once both flags are set and the mission
 * is not finished, it posts a SquatMissionRunnable two seconds later. Releasing or cancelling
 * restores the tint, clears that flag and drops everything pending on the fragment's handler, so
 * both images must stay pressed together for the delayed work to run.
 */
package app.missions;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionSquatCounterFragment;

public final class HoldTouchListener implements View.OnTouchListener {

    public final ImageView imageView;
    public final FragmentActivity context;
    public final boolean isLeft ;
    public final MissionSquatCounterFragment fragment;

    public HoldTouchListener(ImageView imageView, FragmentActivity context, MissionSquatCounterFragment fragment, boolean isLeft) {
        this.imageView = imageView;
        this.context = context;
        this.isLeft = isLeft;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final int DEFAULT_VALUE = MissionSquatCounterFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$imageView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        int action = motionEvent.getAction();
        Handler handler = fragment.handler;
        // Action 0 is MotionEvent.ACTION_DOWN; the 1 and 3 below are ACTION_UP and ACTION_CANCEL.
        if (action == 0) {
            imageView.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, 2131100662)));
            if (isLeft) {
                fragment.sensorRegistered = true;
            } else {
                fragment.missionStarted = true;
            }
            if (fragment.sensorRegistered && fragment.missionStarted && !fragment.missionFinished) {
                handler.postDelayed(new SquatMissionRunnable(fragment, 0), 2000L);
            }
        } else if (action == 1 || action == 3) {
            imageView.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, 2131100663)));
            if (isLeft) {
                fragment.sensorRegistered = false;
            } else {
                fragment.missionStarted = false;
            }
            // A null token removes every pending callback and message on this handler, not only
            // the runnable posted above.
            handler.removeCallbacksAndMessages(null);
            fragment.missionFinished = false;
        }
        // Returning true consumes the gesture, which keeps the later up and cancel events coming
        // to this listener.
        return true;
    }


}
