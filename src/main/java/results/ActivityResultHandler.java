/*
 * Handles the return from a settings screen by checking whether exact alarms may be scheduled now
 * and, if they may, asking the onboarding fragment to schedule them. The result object is ignored;
 * the decision rests only on the current AlarmManager state.
 */
package results;

import android.app.AlarmManager;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;

/**
 * Activity-result callbacks (merged by the shrinker; new ActivityResultHandler(owner, kind)). Kind 29: the alarm
 * onboarding's return from the exact-alarm settings: with the permission now granted the two alarms are scheduled,
 * otherwise it is only logged.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final Object owner;
    public final int kind;

    public ActivityResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        AlarmParentOnboardingFragment fragment = (AlarmParentOnboardingFragment) owner;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity to fetch the system service from, so the result is
        // dropped.
        if (activity == null) {
            return;
        }
        boolean canSchedule = true;
        // Before API 31 no user grant is needed for exact alarms, so canSchedule stays true.
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = ContextCompat.getSystemService(activity, AlarmManager.class);
            // A missing AlarmManager counts as not allowed, so nothing is scheduled.
            canSchedule = alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
        if (canSchedule) {
            Log.d(fragment.TAG, "onViewCreated: Alarm Permission Granted");
            fragment.scheduleAlarms();
        } else {
            Log.d(fragment.TAG, "onViewCreated: Alarm Permission Denied");
        }
    }
}
