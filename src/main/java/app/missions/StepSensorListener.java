/*
 * Sensor listener that turns step readings into progress on the step-counter mission. The first
 * reading becomes a baseline stored in the fragment, and each later reading is counted against it.
 * The three step labels then show the remaining count and its neighbours. Once the count reaches
 * the target, the listener unregisters itself, logs and navigates to the mission-completed screen.
 */
package app.missions;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionStepCounterFragment;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

public final class StepSensorListener implements SensorEventListener {

    public final MissionStepCounterFragment fragment;

    public StepSensorListener(MissionStepCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {}

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Readings that arrive after the fragment is detached are ignored, so no view or
        // navigation call runs on a detached fragment.
        if (event == null || !fragment.isAdded())
            return;

        // The float reading is truncated to int. The first one is kept as the baseline, for
        // example 1500, so the count starts at 0 and a later 1512 gives 12.
        int totalSteps = (int) event.values[0];
        if (fragment.initialSteps == null) {
            fragment.initialSteps = totalSteps;
        }
        Integer initialSteps = fragment.initialSteps;

        int currentSteps = totalSteps - (initialSteps != null ? initialSteps.intValue() : totalSteps);
        fragment.stepCount = currentSteps;

        if (currentSteps <= fragment.targetSteps) {
            // Remaining steps: the middle label shows this value, the left one more and the right
            // one fewer. Target 20 with 12 taken gives 9, 8, 7. At the target the left label shows
            // 1, the middle 0 and the right is blank.
            int currentProgress = fragment.targetSteps - currentSteps;
            int leftStep = currentProgress + 1;
            int rightStep = currentProgress - 1;

            TextView tvLeftStep = fragment.tvLeftStep;
            if (tvLeftStep == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvLeftStep");
                throw null;
            }
            tvLeftStep.setText(leftStep > 0 ? String.valueOf(leftStep) : "");

            TextView tvMiddleStep = fragment.tvMiddleStep;
            if (tvMiddleStep == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvMiddleStep");
                throw null;
            }
            tvMiddleStep.setText(currentProgress >= 0 ? String.valueOf(currentProgress) : "");

            TextView tvRightStep = fragment.tvRightStep;
            if (tvRightStep == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvRightStep");
                throw null;
            }
            tvRightStep.setText(rightStep >= 0 ? String.valueOf(rightStep) : "");
        }

        if (fragment.stepCount >= fragment.targetSteps) {
            SensorManager sensorManager = fragment.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }

            Log.d(fragment.logTag, "Mission Completed");

            NavController navigationController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("on_back", fragment.onBack);
            // Pops the back stack up to and including currentAlarmsFragment, sets -1 for every
            // animation and passes on_back to the completed screen.
            navigationController.navigate(
                    com.talnoren.customizableclocks.R.id.action_global_missionCompletedFragment,
                    bundle,
                    new NavOptions(false, false, com.talnoren.customizableclocks.R.id.currentAlarmsFragment, true, false, -1, -1, -1, -1)
            );
        }
    }
}
