package handlers;

import androidx.activity.result.ActivityResultCallback;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionStepCounterFragment;

/**
 * Permission results (merged by the shrinker, kind picks the screen): 27 = the step mission's ACTIVITY_RECOGNITION
 * request. Granted: the countdown and step counting start (as when the permission was already there); refused: the
 * screen stays, as the code leaves it.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Boolean> {
    public final MissionStepCounterFragment fragment;
    public final int kind;

    public ActivityResultHandler(MissionStepCounterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted) && fragment.isAdded()) {
            fragment.startStepCounting();
        }
    }
}
