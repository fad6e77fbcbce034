/*
 * Shows a fired alarm, using an AlarmState that the host activity's intent carries under
 * "alarm_config". The screen shows the alarm label, the current date and time, an optional
 * background image and a mission-specific subtitle, and it wires the two action buttons. It sets
 * the shared AlarmScreenState.showing flag while its view exists and clears it again on view
 * teardown and on destruction. A coroutine in the fragment's lifecycle scope runs
 * AlarmTriggeredCollector, and the view model is resolved lazily through viewModelDelegate.
 */
package com.talnoren.customizableclocks.alarms.presentation;

import reflect.Reflection;

import viewbinding.FragmentAlarmTriggeredBinding;

import base.BaseFragment;

import lifecycle.LifecycleKt;

import screenstate.AlarmScreenState;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;

import alarm.AlarmMission;

import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmState;

import producers.ExtrasProducer;

import viewmodel.AlarmTriggeredViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import alarmscreen.AlarmTriggeredClickListener;
import alarmscreen.AlarmTriggeredCollector;

import intrinsics.Intrinsics;

public final class AlarmTriggeredFragment extends BaseFragment {
    public final String tag;
    public FragmentAlarmTriggeredBinding binding;
    /**
     * ViewModelLazy resolves the view model on first access, so building the delegate in the
     * constructor does not create the view model yet.
     */
    public final ViewModelLazy viewModelDelegate;
    public static final int INITIAL_STATE = 0;
    public AlarmState alarmState;
    public AlarmState pendingAlarmState;

    public AlarmTriggeredFragment() {
        this.tag = "AlarmTriggeredFragment";
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmTriggeredViewModel.class), new D0_2(this, 21), new D0_2(this, 22), new ExtrasProducer(this, 10)
        );
        new CopyOnWriteArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A fresh binding replaces the old one each time the view is recreated, for example when
        // the fragment comes back from the back stack.
        this.binding = FragmentAlarmTriggeredBinding.inflate(getLayoutInflater(), container);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroyView already clears the flag when only the view goes away; this covers a
        // fragment destroyed by any other path.
        AlarmScreenState.showing = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AlarmScreenState.showing = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Set before the state is read, so code that checks the flag sees the screen as visible
        // for the whole setup.
        AlarmScreenState.showing = true;
        this.trackEvent("alarm_triggered_screen_on_create");
        Log.d(tag, "onViewCreated");

        // If there is no activity, no intent or no extra, alarmState stays null and the code below
        // falls back to defaults.
        AlarmState alarmConfig = null;
        Activity activity = this.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                alarmConfig = (AlarmState) intent.getParcelableExtra("alarm_config");
            }
        }
        alarmState = alarmConfig;

        binding.firstAction.setOnClickListener((View.OnClickListener) (new AlarmTriggeredClickListener(this, 0)));
        // Mission alarms hide the icon and swap in a different subtitle string; a null state keeps
        // the layout's defaults.
        if (alarmState != null && alarmState.getMissionType() instanceof AlarmMission) {
            binding.icon.setVisibility(View.GONE);
            ((TextView) binding.subtitle).setText(this.getString(2132017501));
        }

        // A missing state or a missing label both fall back to the text "Wake Up!".
        String alarmLabel = alarmState != null ? alarmState.getAlarmLabel() : null;
        ((TextView) binding.alarmLabel).setText(alarmLabel != null ? alarmLabel : "Wake Up!");
        ((TextView) binding.dateText).setText((CharSequence) (new SimpleDateFormat("MMM dd", Locale.getDefault())).format(Calendar.getInstance().getTime()));
        ((TextView) binding.timeText).setText((CharSequence) (new SimpleDateFormat("h:mm", Locale.getDefault())).format(Calendar.getInstance().getTime()));

        if (alarmState != null) {
            String backgroundImage = alarmState.getAlarmBGImage();
            // Only a non-empty path is loaded, so an empty string never starts an image request.
            if (backgroundImage != null && backgroundImage.length() > 0) {
              Glide
                      .with(this.binding.getRoot())
                      .load(alarmState != null ? alarmState.getAlarmBGImage() : null)
                      .into((ImageView) this.binding.backgroundImage);
            }
        }

        // Launched in the lifecycle scope, so the collector is cancelled when the fragment's
        // lifecycle ends.
        Intrinsics.launch(LifecycleKt.getLifecycleScope(this), null, 0, new AlarmTriggeredCollector(this, null), 3
        );

        binding.secondAction.setOnClickListener((View.OnClickListener) (new AlarmTriggeredClickListener(this, 1)));

    }
}
