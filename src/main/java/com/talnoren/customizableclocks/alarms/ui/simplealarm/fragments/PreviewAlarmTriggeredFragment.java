/*
 * Preview version of the alarm-fired screen. It takes its AlarmState from the fragment arguments
 * rather than from the activity intent. When the state asks for vibration and
 * AlarmUtils.alarmsScheduled is false, it stores the system vibrator in AlarmUtils and starts an
 * IO coroutine with a two-entry pattern. It also reads an alarm id from shared preferences for a
 * notification coroutine, runs AlarmViewSetup in the lifecycle scope, and shows a preview button.
 * onPause, onDestroyView and onDestroy each stop the player, clear alarmsScheduled, and cancel and
 * drop the vibrator, so the next onViewCreated can start vibration again.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments;

import kotlin.jvm.internal.Reflection;

import app.missionstep.MissionStepBinding;

import alarm.util.AlarmUtils;


import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ads.AppOpenManager;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import kotlinx.coroutines.Dispatchers;

import app.work.CoroutineScopes;

import java.util.concurrent.CopyOnWriteArrayList;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import coroutine.CoroutineLauncher;

import alarm.setalarm.listeners.PreviewAlarmClickListener;
import alarm.setalarm.listeners.AlarmViewSetup;
import alarm.setalarm.listeners.AlarmFragmentFactory;
import alarm.setalarm.listeners.GenerateNotificationAction;

import alarmcontrol.EmptyLabelDialogLambda;

import app.alarms.AlarmViewModel;

public final class PreviewAlarmTriggeredFragment extends BaseFragment {
    public AlarmState alarmState;
    public AlarmState lastAlarmState;
    public static final int DEFAULT_INDEX = 0;
    public final String logTag = "PreviewAlarmTriggeredFragment";
    public MissionStepBinding binding;
    public final ViewModelLazy viewModel;

    public PreviewAlarmTriggeredFragment() {
        D0_2 storeProducer = new D0_2(this, 29);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 14);
        // The factory role here is filled by AlarmFragmentFactory, while the store and extras
        // producers follow the same pattern as the other screens.
        AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), storeProducer, factoryProducer, extrasProducer);
        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        this.binding = MissionStepBinding.inflate(getLayoutInflater(), container);
        ConstraintLayout rootLayout = this.binding.getRoot();
        AppUtilsKt.checkNotNullAppend(rootLayout, "binding.root");
        return rootLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
        AppUtilsKt.stopPlayer();
        // Clearing the guard lets a later onViewCreated start vibration again.
        AlarmUtils.alarmsScheduled = false;
        // The static vibrator is read into a local, cancelled, then set to null, so no later
        // teardown call cancels the same instance again.
        Vibrator vibrator = AlarmUtils.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        AlarmUtils.vibrator = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
        AppUtilsKt.stopPlayer();
        // The view-teardown path does the same cleanup, so feedback stops even if the fragment
        // itself is kept.
        AlarmUtils.alarmsScheduled = false;
        Vibrator vibrator = AlarmUtils.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        AlarmUtils.vibrator = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtilsKt.stopPlayer();
        // Pausing also ends sound and vibration, so the preview never keeps running in the
        // background.
        AlarmUtils.alarmsScheduled = false;
        Vibrator vibrator = AlarmUtils.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        AlarmUtils.vibrator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        logEvent("alarm_triggered_screen_on_create");
        Log.d(this.logTag, "onViewCreated");
        Bundle arguments = getArguments();
        // Reads "alarm_config" from the fragment arguments; the value is null when there are no
        // arguments or no such entry.
        this.alarmState = arguments != null ? (AlarmState)arguments.getParcelable("alarm_config") : null;
        this.binding.primaryActionLayout.setOnClickListener(new PreviewAlarmClickListener(this, 0));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            final AlarmState alarmState = this.alarmState;
            // The vibration pattern is started only once until the flag is cleared again.
            if (alarmState != null && alarmState.getDoVibrate() && !AlarmUtils.alarmsScheduled) {
                // The vibrator is stored in AlarmUtils before the flag is set, so the teardown
                // methods can find and cancel it.
                AlarmUtils.vibrator = (Vibrator)activity.getSystemService("vibrator");
                AlarmUtils.alarmsScheduled = true;
                CoroutineLauncher.launch(CoroutineScopes.getScope(Dispatchers.getIO()), null, 0, new EmptyLabelDialogLambda(new long[]{500L, 500L}), 3);
            }
            // Mode 0 opens the preferences privately; when the "getAlarmId" key is absent, the id
            // defaults to 0.
            final int id = activity.getSharedPreferences("TalnoRenPref", 0).getInt("getAlarmId", 0);
            // Runs on the IO dispatcher with the activity and this fragment, only when an activity
            // is attached.
            CoroutineLauncher.launch(CoroutineScopes.getScope(Dispatchers.getIO()), null, 0, new GenerateNotificationAction(id, activity, this, null), 3);
        }
        // Runs whether or not an activity was present, after the first listener has been set.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new AlarmViewSetup(this, null), 3);
        this.binding.secondaryActionLayout.setOnClickListener(new PreviewAlarmClickListener(this, 1));
        // The preview button is made visible only on this screen and gets listener index 2, next
        // to the two action areas.
        this.binding.previewButton.setVisibility(View.VISIBLE);
        this.binding.previewButton.setOnClickListener(new PreviewAlarmClickListener(this, 2));
    }
}
