/*
 * Shows a preview of the alarm screen using the same layout binding and view model type as the
 * triggered screen, but it reads its AlarmState from fragment arguments. It starts vibration and
 * loads the stored alarm id itself, with both jobs running on the IO dispatcher. Media playback
 * and vibration are stopped and the shared vibrator is dropped on pause, on view teardown and on
 * destruction, so whichever comes first ends the preview. Later calls then find a null vibrator
 * and skip the cancel. It wires three listeners: the two actions and the action text, which only
 * this screen makes visible.
 */
package com.talnoren.customizableclocks.alarms.presentation;

import reflect.Reflection;

import vibration.VibrationHelper;

import viewbinding.FragmentAlarmTriggeredBinding;

import coroutines.Dispatchers;

import base.BaseFragment;

import media.MediaController;

import lifecycle.LifecycleKt;

import screenstate.AlarmScreenState;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import alarm.VibratePattern;

import com.talnoren.customizableclocks.alarms.commons.domain.AlarmState;

import producers.ExtrasProducer;

import viewmodel.AlarmTriggeredViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

import alarmscreen.AlarmIdLoader;
import alarmscreen.PreviewClickListener;
import alarmscreen.PreviewCollector;

import intrinsics.Intrinsics;

public final class PreviewAlarmTriggeredFragment extends BaseFragment {
    public final String tag;
    public FragmentAlarmTriggeredBinding binding;
    public final ViewModelLazy viewModelDelegate;
    public static final int INITIAL_STATE = 0;
    /**
     * Filled from the "alarm_config" argument in onViewCreated rather than from the activity's
     * intent.
     */
    public AlarmState alarmState;
    public AlarmState pendingAlarmState;

    public PreviewAlarmTriggeredFragment() {
        this.tag = "PreviewAlarmTriggeredFragment";
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AlarmTriggeredViewModel.class),
                new D0_2(this, 23),
                new D0_2(this, 24),
                new ExtrasProducer(this, 11)
        );
        new CopyOnWriteArrayList<>();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentAlarmTriggeredBinding.inflate(this.getLayoutInflater(), container);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AlarmScreenState.showing = false;
        MediaController.stopMedia();
        // Resetting the shared flag lets a later preview pass the isVibrating check in
        // onViewCreated and start vibrating again.
        VibrationHelper.isVibrating = false;
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Nulling the shared reference makes the repeated teardown in the other callbacks skip
        // cancel.
        VibrationHelper.vibrator = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AlarmScreenState.showing = false;
        MediaController.stopMedia();
        VibrationHelper.isVibrating = false;
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        VibrationHelper.vibrator = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here as well means leaving the screen silences the preview at once, without
        // waiting for the view or the fragment to be destroyed.
        MediaController.stopMedia();
        VibrationHelper.isVibrating = false;
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        VibrationHelper.vibrator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AlarmScreenState.showing = true;
        this.trackEvent("alarm_triggered_screen_on_create");
        Log.d(tag, "onViewCreated");

        Bundle arguments = this.getArguments();
        // Null arguments or a missing key leave alarmState null, which skips the vibration block
        // below.
        this.alarmState = arguments != null ? (AlarmState) arguments.getParcelable("alarm_config") : null;
        binding.firstAction.setOnClickListener((
                View.OnClickListener) (new PreviewClickListener(this, 0)));
        FragmentActivity activity = this.getActivity();
        if(activity != null) {
            AlarmState config = this.alarmState;
            // Vibration starts only when the config asks for it and no preview is already
            // vibrating; the flag is set before the launch, so a second view creation does not
            // start another pattern.
            if (config != null && config.getDoVibrate() && !VibrationHelper.isVibrating) {
               VibrationHelper.vibrator = (Vibrator) activity.getSystemService("vibrator");
               VibrationHelper.isVibrating = true;
               // The VibratePattern job gets the pair of 500 values and runs on the IO dispatcher,
               // off the main thread.
               Intrinsics.launch(com.bumptech.glide.d_2.a(Dispatchers.IO), null, 0, new VibratePattern(new long[]{500L, 500L}, null), 3);
            }

           // Mode 0 is MODE_PRIVATE; a missing "getAlarmId" entry yields 0.
           SharedPreferences sharedPreferences = activity.getSharedPreferences("TalnoRenPref", 0);
           int getValue = sharedPreferences.getInt("getAlarmId", 0);
           // AlarmIdLoader receives the stored id, the activity and this fragment, and runs on the
           // IO dispatcher.
           Intrinsics.launch(com.bumptech.glide.d_2.a(Dispatchers.IO), null, 0, (new AlarmIdLoader(getValue, activity, this, null)), 3);
        }

        // Runs in the fragment's lifecycle scope, so it is cancelled along with the fragment.
        Intrinsics.launch(LifecycleKt.getLifecycleScope(this), null, 0, (new PreviewCollector(this, null)), 3);
        binding.secondAction.setOnClickListener((
                View.OnClickListener) (new PreviewClickListener(this, 1)));
        // The action text is shown only on this preview screen and gets a third listener, index 2,
        // next to the two action buttons.
        binding.actionText.setVisibility( View.VISIBLE);
        binding.actionText.setOnClickListener(((
                View.OnClickListener)(new PreviewClickListener(this, 2))));
    }
}
