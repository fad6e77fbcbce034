/*
 * Runs a squat-counting mission driven by the accelerometer. onCreateView builds a
 * ClockEditorBinding from every required view and registers a back-press callback tied to the view
 * lifecycle. onViewCreated reads the alarm configuration and "on_back" argument and sets both
 * squat counters from the alarm's mission count. It also launches the progress coroutine, starts a
 * countdown timer and wires a click listener. onSensorChanged moves a two-state detector on the z
 * axis; each completed down-then-up cycle lowers both counters and updates their text. When the
 * middle counter reaches zero, the listener is unregistered and the fragment navigates on, passing
 * on_back along. Pause and resume unregister and re-register the sensor listener while squats
 * remain.
 */
package com.talnoren.customizableclocks.alarms.ui.missions;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;

import app.ads.AppOpenManager;
import app.ui.tasks.BaseFragment;
import app.work.CoroutineScopes;
import coroutine.CoroutineLauncher;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import app.ui.binding.ClockEditorBinding;
import app.missions.MissionCountdownTimer;
import app.missions.SquatProgressCoroutine;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import util.AppUtils;
import views.ViewFinder;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;

public final class MissionSquatCounterFragment extends BaseFragment implements SensorEventListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until counting starts; onPause, onResume and onSensorChanged all rely on it being set
     * by then.
     */
    public SensorManager sensorManager;

    public TextView rightSquatView;
    public TextView middleSquatView;
    /**
     * Both initial values are replaced in onViewCreated from the alarm's mission count.
     */
    public int remainingMiddle = 5;
    /**
     * Always kept one below remainingMiddle, since both are decremented together in
     * onSensorChanged.
     */
    public int remainingRight = 4;
    /**
     * Detector state: true after a reading below the lower threshold, reset by a reading above the
     * upper one, which is when a squat is counted.
     */
    public boolean squatDown;
    public String onBack="";
    public boolean sensorRegistered;
    public final String logTag = "MissionSquatCounterFragment";
    public ClockEditorBinding binding;
    public AlarmState alarmState;
    /**
     * Holds the squat progress coroutine so it can be cancelled before a relaunch and in
     * onDestroy.
     */
    public Job progressJob;
    public boolean missionStarted;
    public boolean missionFinished;
    public final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Unregistering on pause stops accelerometer delivery while the fragment is not in front.
     */
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void onResume() {
        super.onResume();
        // sensorManager is set only once counting starts; counting resumes while squats remain.
        if (sensorManager != null && remainingMiddle > 0) {
            // SENSOR_DELAY_UI gives a rate suited to UI updates; the same rate is needed on each
            // resume because registration is dropped on every pause.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.isShowingAd = true;
        logEvent("mission_memory_screen_on_create");
        Bundle arguments = getArguments();
        // Stays null when arguments or the "alarm_config" key are absent; the count below then
        // falls back to 5.
        this.alarmState = arguments != null ? (AlarmState) arguments.getParcelable("alarm_config") : null;
        Bundle arguments2 = getArguments();
        // String.valueOf on a null argument stores the text "null", which is later forwarded
        // unchanged to the result screen.
        this.onBack = String.valueOf(arguments2 != null ? arguments2.getString("on_back") : null);
        AlarmState alarmState = this.alarmState;
        Integer num;
        // Falls back to 5 when either the alarm state or its mission counter is null, giving
        // remainingMiddle 5 and remainingRight 4.
        int intValue = (alarmState == null || (num = alarmState.getMissionCounter()) == null) ? 5 : num;

        // remainingRight starts one below the configured count, e.g. a count of 10 gives 9.
        // remainingMiddle keeps its initial 5, and completion depends only on it.
        // The squats to do (the middle number; the right one shows the next): the alarm's count, as the right number
        // is derived from it.
        remainingMiddle = intValue;
        // A configured count of 0 leaves remainingMiddle at 0 and remainingRight at -1, so
        // onResume never registers the sensor and onSensorChanged never counts.
        remainingRight = intValue - 1;

        // Cancel the previous coroutine, if any
        Job previousJob = this.progressJob;
        // Cancelling first means a re-created view never has two progress coroutines updating it
        // at once.
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }

        // Launch the squat progress coroutine
        Job launch = CoroutineLauncher.launch(
                CoroutineScopes.lifecycleScope(this),
                null,
                DEFAULT_VALUE,
                new SquatProgressCoroutine(this, null),
                3
        );

        // Kept so onDestroy and a later onViewCreated can cancel this job.
        this.progressJob = launch;

        ClockEditorBinding clockEditorBinding = this.binding;
        // onCreateView runs before onViewCreated and assigns binding, so this check passes in the
        // normal lifecycle order.
        AppUtils.requireNonNull(clockEditorBinding);
        TextView textView = clockEditorBinding.batteryView;
        // The binding's batteryView serves as the middle squat count text.
        AppUtils.checkNotNullAppend(textView, "binding.tvMiddleSquat");
        this.middleSquatView = textView;

        ClockEditorBinding clockEditorBinding2 = this.binding;
        AppUtils.requireNonNull(clockEditorBinding2);
        // The binding's statusView serves as the right squat count text.
        TextView textView2 = clockEditorBinding2.statusView;
        AppUtils.checkNotNullAppend(textView2, "binding.tvRightSquat");
        this.rightSquatView = textView2;

        // Initialize squat counters
        this.middleSquatView.setText(String.valueOf(remainingMiddle));
        this.rightSquatView.setText(String.valueOf(remainingRight));

        ClockEditorBinding clockEditorBinding3 = this.binding;
        AppUtils.requireNonNull(clockEditorBinding3);
        ((CircularProgressIndicator) clockEditorBinding3.rootView).setMax(100);


        // Mode 0 selects this fragment's countdown behaviour; the timer runs independently of the
        // sensor, which is not registered yet.
        MissionCountdownTimer timer1 = new MissionCountdownTimer(this, 0);
        timer1.start();



        ClockEditorBinding clockEditorBinding6 = this.binding;
        AppUtils.requireNonNull(clockEditorBinding6);
        com.applovin.mediation.nativeAds.a_2 listener = new com.applovin.mediation.nativeAds.a_2(this, 7);
        // previewImage is the only view given a click listener in this method.
        clockEditorBinding6.previewImage.setOnClickListener(listener);


    }

    /**
     * Created with the fragment itself, so it already exists when onCreateView registers it with
     * the back-press dispatcher.
     */
    public final X_2 resultCallback = new X_2(this, 7);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558652, container, false);
        // i tracks the ID of the lookup in progress, so the exception at the end names the first
        // required view that was missing.
        int i = 2131362281;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.find(2131362281, inflate);
        if (circularProgressIndicator != null) {
            i = 2131363062;
            ImageView imageView = (ImageView) ViewFinder.find(2131363062, inflate);
            if (imageView != null) {
                i = 2131363078;
                TextView textView = (TextView) ViewFinder.find(2131363078, inflate);
                if (textView != null) {
                    i = 2131363079;
                    ImageView imageView2 = (ImageView) ViewFinder.find(2131363079, inflate);
                    if (imageView2 != null) {
                        i = 2131363094;
                        ImageView imageView3 = (ImageView) ViewFinder.find(2131363094, inflate);
                        if (imageView3 != null) {
                            i = 2131363099;
                            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(2131363099, inflate);
                            if (imageFilterView != null) {
                                i = 2131363186;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(2131363186, inflate);
                                if (constraintLayout != null) {
                                    i = 2131363187;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(2131363187, inflate);
                                    if (constraintLayout2 != null) {
                                        i = 2131363190;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.find(2131363190, inflate);
                                        if (constraintLayout3 != null) {
                                            i = 2131363675;
                                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewFinder.find(2131363675, inflate);
                                            if (linearProgressIndicator != null) {
                                                i = 2131364141;
                                                TextView textView2 = (TextView) ViewFinder.find(2131364141, inflate);
                                                if (textView2 != null) {
                                                    i = 2131364327;
                                                    TextView textView3 = (TextView) ViewFinder.find(2131364327, inflate);
                                                    if (textView3 != null) {
                                                        i = 2131364428;
                                                        TextView textView4 = (TextView) ViewFinder.find(2131364428, inflate);
                                                        if (textView4 != null) {
                                                            i = 2131364432;
                                                            TextView textView5 = (TextView) ViewFinder.find(2131364432, inflate);
                                                            if (textView5 != null) {
                                                                i = 2131364463;
                                                                TextView textView6 = (TextView) ViewFinder.find(2131364463, inflate);
                                                                if (textView6 != null) {
                                                                    i = 2131364510;
                                                                    TextView textView7 = (TextView) ViewFinder.find(2131364510, inflate);
                                                                    if (textView7 != null) {
                                                                        ClockEditorBinding clockEditorBinding = new ClockEditorBinding((ConstraintLayout) inflate, circularProgressIndicator, imageView, textView, imageView2, imageView3, imageFilterView, constraintLayout, constraintLayout2, constraintLayout3, linearProgressIndicator, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                        this.binding = clockEditorBinding;
                                                                        if (getActivity() != null) {
                                                                            // Registering with getViewLifecycleOwner removes the
                                                                            // callback when the view is destroyed, so recreating
                                                                            // the view does not add a second copy.
                                                                            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.resultCallback);
                                                                        }
                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                        AppUtils.checkNotNullAppend(root, "binding.root");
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
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns i into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.isShowingAd = false;

    }
    public void onDestroy() {
        super.onDestroy();
        AppOpenManager.isShowingAd = false;
        // Cancels the progress coroutine launched in onViewCreated; onDestroyView leaves it
        // running.
        Job job = this.progressJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Type 1 is Sensor.TYPE_ACCELEROMETER; null events, events without a sensor and events
        // from any other sensor are ignored.
        if (sensorEvent == null || sensorEvent.sensor==null || sensorEvent.sensor.getType() != 1) {
            return;
        }

        Log.d(this.logTag, "onSensorChanged: " + sensorEvent.values);

        // values[2] is the z-axis acceleration in m/s². With readings of -9, -5 and then -2, the
        // first sets squatDown, the second changes nothing and the third counts one squat. The gap
        // between -8 and -3 stops jitter around a single threshold from counting twice.
        float zValue = sensorEvent.values[2];
        if (zValue < -8.0f && !this.squatDown) {
            this.squatDown = true;
        } else if (zValue > -3.0f && this.squatDown) {
            this.squatDown = false;

            // isAdded keeps late events from touching views or navigation after detach, and the
            // positive check stops the count from going below zero.
            if (isAdded() && remainingMiddle > 0) {
                remainingMiddle--;
                remainingRight--;

                middleSquatView.setText(String.valueOf(remainingMiddle));

                // Starting from 5 and 4, the fourth squat leaves middle 1 and right 0, so the
                // right text keeps showing "1". The fifth squat makes middle 0 and clears the
                // right text below.
                if (remainingRight > 0) {
                    rightSquatView.setText(String.valueOf(remainingRight));
                }

                if (remainingMiddle == 0) {
                    rightSquatView.setText("");
                    // Stop listening when done
                    sensorManager.unregisterListener(this);

                    Log.d(this.logTag, "Mission Completed");

                    // Navigate to Result Screen
                    NavController navController = NavHostFragment.findNavController(this);
                    Bundle b1 = new Bundle();
                    b1.putString("on_back", onBack);
                    // Arguments, in NavOptions constructor order: not single-top, no state
                    // restore, pop up to the given destination inclusively without saving state,
                    // and -1 for all four animations, meaning none.
                    NavOptions navOptions = new NavOptions(false, false, 2131363490, true, false, -1, -1, -1, -1);
                    // The bundle carries only on_back, so the result screen receives the value
                    // read in onViewCreated.
                    navController.navigate(2131363487, b1, navOptions);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * After the 3-2-1 countdown (MissionCountdownTimer mode 0, one second after it ends): the two circles take
     * holds (SquatMissionRunnable's hold stage); holding both starts the squat counting.
     */
    public final void startSquatMonitoring() {
        // The isAdded guard skips the hold stage when the fragment is no longer attached.
        if (isAdded()) {
            new app.missions.SquatMissionRunnable(this, 2).run();
        }
    }
}
