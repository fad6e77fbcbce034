/*
 * Screen shown when an alarm fires. It reads an AlarmState from the host activity's intent under
 * "alarm_config", then fills in the label, today's date, the current time, an optional background
 * image, and the mission hint. Two action areas are wired to AlarmTriggeredClickListener with
 * indexes 0 and 1. After the static views are filled, AlarmStateLoader runs in a coroutine from
 * this fragment's lifecycle scope. AppOpenManager.dontShowAd is set when the view is created and
 * cleared on destruction.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments;

import kotlin.jvm.internal.Reflection;

import app.missionstep.MissionStepBinding;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;

import app.ads.AppOpenManager;

import app.util2.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import app.work.CoroutineScopes;

import app.alarm.model.OffMissionType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import alarm.setalarm.listeners.AlarmTriggeredClickListener;
import alarm.setalarm.listeners.AlarmStateLoader;

import app.alarms.AlarmViewModel;

import coroutine.CoroutineLauncher;

public final class AlarmTriggeredFragment extends BaseFragment {
    public AlarmState lastAlarmState;
    /**
     * Stays null when there is no activity, no intent, or no "alarm_config" extra. Every later
     * read in onViewCreated checks for null first.
     */
    public AlarmState alarmState;
    public static final int DEFAULT_INDEX = 0;
    public final String logTag = "AlarmTriggeredFragment";
    public MissionStepBinding binding;
    public final ViewModelLazy viewModel;

    public AlarmTriggeredFragment() {
        D0_2 storeProducer = new D0_2(this, 27);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 13);
        D0_2 factoryProducer = new D0_2(this, 28);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), storeProducer, factoryProducer, extrasProducer);
        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding holds the whole layout; its root is returned after a non-null check.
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
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        logEvent("alarm_triggered_screen_on_create");
        Log.d(this.logTag, "onViewCreated");
        AlarmState alarmConfig = null;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // If the activity or its intent is missing, this is skipped and alarmConfig keeps
                // its initial null.
                alarmConfig = (AlarmState)intent.getParcelableExtra("alarm_config");
            }
        }
        this.alarmState = alarmConfig;
        this.binding.primaryActionLayout.setOnClickListener(new AlarmTriggeredClickListener(this, 0));
        final AlarmState state = this.alarmState;
        // instanceof on null is false, so a missing state keeps the layout's default mission icon
        // and text.
        if ((state != null ? state.getMissionType() : null) instanceof OffMissionType) {
            this.binding.missionIcon.setVisibility(View.GONE);
            this.binding.missionText.setText(getString(R.string.slide_to_off));
        }
        // "Wake Up!" is used both when there is no state and when the state's label is null.
        String alarmLabel = this.alarmState != null ? this.alarmState.getAlarmLabel() : null;
        if (alarmLabel == null) {
            alarmLabel = "Wake Up!";
        }
        this.binding.labelText.setText(alarmLabel);
        // Formats with "MMM dd" in the default locale; in English, the 5th of March shows as "Mar
        // 05".
        SimpleDateFormat instance = new SimpleDateFormat("MMM dd", Locale.getDefault());
        String date = instance.format(Calendar.getInstance().getTime());
        AppUtilsKt.checkNotNullAppend(date, "dateFormat.format(Calendar.getInstance().time)");
        this.binding.dateText.setText(date);
        // "h:mm" is a 12-hour format with no AM/PM marker, so 14:07 is shown as "2:07".
        String time = new SimpleDateFormat("h:mm", Locale.getDefault()).format(Calendar.getInstance().getTime());
        AppUtilsKt.checkNotNullAppend(time, "dateFormat.format(Calendar.getInstance().time)");
        this.binding.timeText.setText(time);
        AlarmState current = this.alarmState;
        if (current != null) {
            String alarmBGImage = current.getAlarmBGImage();
            // A null or empty path skips Glide entirely, leaving the layout's own background in
            // place.
            if (alarmBGImage != null && alarmBGImage.length() > 0) {
                AlarmState latest = this.alarmState;
                Glide.with(this.binding.getRoot()).load(latest != null ? latest.getAlarmBGImage() : null).into(this.binding.backgroundImage);
            }
        }
        // Launched only after the labels and listeners are set, so the loader works on a screen
        // that is already populated.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new AlarmStateLoader(this, null), 3);
        this.binding.secondaryActionLayout.setOnClickListener(new AlarmTriggeredClickListener(this, 1));
    }
}
