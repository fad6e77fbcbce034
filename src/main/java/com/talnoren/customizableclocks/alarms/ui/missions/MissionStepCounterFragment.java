/*
 * Runs a step-counting alarm mission screen. onCreate registers the activity-recognition
 * permission launcher, onCreateView builds the binding and hooks the back callback, and
 * onViewCreated reads the alarm config and back action, sets the step target (20 unless the alarm
 * supplies one), starts the progress coroutine and begins counting once the permission is held.
 * The step-counter sensor listener is registered in onResume while steps remain and removed in
 * onPause. While the view exists, AppOpenManager.dontShowAd stays true, and both destroy callbacks
 * clear it.
 */
package com.talnoren.customizableclocks.alarms.ui.missions;

import handlers.ActivityResultHandler;

import androidx.core.content.ContextCompat;

import bindings.MissionStepBinding;

import androidx.viewbinding.ViewBindings;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;

import app.ads.AppOpenManager;
import app.ui.tasks.BaseFragment;
import app.missions.MissionCountdownTimer;
import app.missions.StepProgressCoroutine;
import app.missions.StepSensorListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import app.work.CoroutineScopes;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.Job;

import coroutine.CoroutineLauncher;

public final class MissionStepCounterFragment extends BaseFragment {

    public static final int initialStepCount = 0;

    /**
     * Job of the progress coroutine started in onViewCreated; it is cancelled before any relaunch
     * and in onDestroy, so at most one runs per fragment.
     */
    public Job stepJob;
    public MissionStepBinding binding;
    public AlarmState alarmState;
    public SensorManager sensorManager;
    /**
     * Steps counted so far; onViewCreated resets it to 0, and onResume only re-registers the
     * sensor while it is below targetSteps.
     */
    public int stepCount;
    /**
     * Step goal copied from missionCount in onViewCreated; onResume unboxes it in its comparison
     * with stepCount.
     */
    public Integer targetSteps;
    public TextView leftStepView;
    public TextView middleStepView;
    public TextView rightStepView;
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the fragment
     * is started; onViewCreated launches it when the permission is missing.
     */
    public ActivityResultLauncher<String> requestPermissionLauncher;
    public final String tag25 = "MissionStepCounterFragment";
    /** The step listener's names: the counter value when counting began, the three step views, its log tag and the back action. */
    public Integer initialSteps;
    public TextView tvLeftStep;
    public TextView tvMiddleStep;
    public TextView tvRightStep;
    public final String logTag = tag25;
    public String onBack = "";
    /**
     * Steps required; 20 until onViewCreated replaces it with the alarm's mission counter.
     */
    public int missionCount = 20;
    public String onBackAction = "";
    /**
     * One listener instance is kept, so the unregister call in onPause removes exactly what
     * onResume registered.
     */
    public final StepSensorListener stepListener = new StepSensorListener(this);
    /**
     * Added to the back dispatcher in onCreateView with the view's lifecycle owner, so it is
     * removed when the view is destroyed.
     */
    public final X_2 backPressedCallback = new X_2(this, 8);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permission results go to ActivityResultHandler; this must happen in onCreate, before the
        // view exists.
        ActivityResultLauncher<String> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 27));
        this.requestPermissionLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(2131558653, container, false);
        // Holds the id of the lookup in progress, so if any child is missing, the exception below
        // names that first missing view.
        int missingId = 2131362281;
        CircularProgressIndicator circularProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131362281);
        if (circularProgress != null) {
            missingId = 2131362880;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362880);
            if (ivIcon != null) {
                missingId = 2131363062;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131363062);
                if (ivBack != null) {
                    missingId = 2131363187;
                    ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363187);
                    if (firstLayout != null) {
                        missingId = 2131363189;
                        ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363189);
                        if (secondLayout != null) {
                            missingId = 2131363675;
                            LinearProgressIndicator linearProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(view, 2131363675);
                            if (linearProgress != null) {
                                missingId = 2131364141;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131364141);
                                if (firstText != null) {
                                    missingId = 2131364327;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131364327);
                                    if (secondText != null) {
                                        missingId = 2131364428;
                                        TextView tvLeftStep = (TextView) ViewBindings.findChildViewById(view, 2131364428);
                                        if (tvLeftStep != null) {
                                            missingId = 2131364433;
                                            TextView tvMiddleStep = (TextView) ViewBindings.findChildViewById(view, 2131364433);
                                            if (tvMiddleStep != null) {
                                                missingId = 2131364464;
                                                TextView tvRightStep = (TextView) ViewBindings.findChildViewById(view, 2131364464);
                                                if (tvRightStep != null) {
                                                    // Reached only when all eleven children were found;
                                                    // the binding keeps them for onViewCreated and
                                                    // startStepCounting.
                                                    ConstraintLayout root = (binding = new MissionStepBinding((ConstraintLayout) view,
                                                            circularProgress, ivIcon, ivBack, firstLayout, secondLayout, linearProgress,
                                                            firstText, secondText, tvLeftStep, tvMiddleStep, tvRightStep, 4)).getRoot();
                                                    // The back callback is registered only while the
                                                    // fragment is attached to an activity.
                                                    if (getActivity() != null) {
                                                        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backPressedCallback);
                                                    }
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null; the resource name of missingId makes the exception
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
        // Cancelling here stops the progress coroutine even if its scope has not yet ended.
        if (stepJob != null) {
            stepJob.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sensor updates while the screen is paused; onResume registers the same listener
        // again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(stepListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // sensorManager is set only once counting starts; counting resumes while steps remain.
        Sensor stepSensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) : null;
        // getDefaultSensor returns null on devices without a step counter, and then nothing is
        // registered. With a target of 20 and stepCount at 20, the listener is also left off.
        if (stepSensor != null && stepCount < targetSteps) {
            sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept true while the mission is shown; onDestroyView and onDestroy set it back to false.
        AppOpenManager.dontShowAd = true;
        logEvent("mission_memory_screen_on_create");
        Bundle arguments = this.getArguments();
        this.alarmState = arguments != null ? (AlarmState) arguments.getParcelable("alarm_config") : null;
        BaseBundle backArguments = this.getArguments();
        // String.valueOf turns a missing "on_back" entry into the text "null" rather than a null
        // reference.
        this.onBackAction = String.valueOf(backArguments != null ? backArguments.getString("on_back") : null);
        if (this.alarmState != null) {
            this.alarmState.getMissionCounter();
        }
        if (this.alarmState != null) {
            this.alarmState.getMissionCounter();
        }

        // Use the alarm's mission counter, 20 steps otherwise
        Integer steps;
        // An alarm counter of 35 gives missionCount 35; a missing alarm or a null counter falls
        // back to 20.
        if (this.alarmState != null && (steps = this.alarmState.getMissionCounter()) != null) {
            missionCount = steps;
        } else {
            missionCount = 20;
        }

        // Cancels a job left from an earlier view of this fragment, so two progress coroutines
        // never run together.
        if (stepJob != null) {
            stepJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The coroutine is tied to the fragment's lifecycle scope, and its Job is kept for
        // cancellation.
        stepJob = CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new StepProgressCoroutine(this, null), 3);
        leftStepView = binding.tvLeftStep;
        middleStepView = binding.tvMiddleStep;
        rightStepView = binding.tvRightStep;
        // StepSensorListener reads the step views, the target, the tag and the back action under these names.
        tvLeftStep = leftStepView;
        tvMiddleStep = middleStepView;
        tvRightStep = rightStepView;
        // Must be set before startStepCounting below, because the sensor listener and onResume
        // read the target.
        targetSteps = missionCount;
        onBack = onBackAction;
        binding.ivBack.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 8));
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29; on older devices counting
        // starts at once. A result of 0 means the permission is granted.
        if (Build.VERSION.SDK_INT >= 29) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACTIVITY_RECOGNITION") == 0) {
                startStepCounting();
            } else {
                // On this path counting waits for ActivityResultHandler to receive the user's
                // answer.
                requestPermissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
            }
        } else {
            startStepCounting();
        }

        // Sets the starting display: with missionCount 20, the left view is empty, the middle
        // shows "20" and the right shows "19".
        stepCount = 0;
        leftStepView.setText("");
        middleStepView.setText(String.valueOf(missionCount));
        rightStepView.setText(String.valueOf(missionCount - 1));
    }

    public final void startStepCounting() {
        MissionStepBinding binding = this.binding;
        // The circular indicator's range is set to 0..100 before the countdown timer starts.
        binding.circularProgress.setMax(100);
        (new MissionCountdownTimer(this, 1)).start();
    }
}
