/*
 * Builds and drives the screen where a user sets or edits an alarm. onCreateView inflates the
 * layout, checks that each required child exists and wraps them in a SetAlarmBinding.
 * onViewCreated then reads the fragment arguments, restores any passed alarm into the
 * AlarmViewModel and the time picker, wires the click, text, switch, slider and time listeners,
 * and starts a series of coroutine jobs on the view's lifecycle scope. The view model is the
 * shared store: restored values and the weekday choice from saveSelectedDays are written into it.
 * The static AppOpenManager.dontShowAd flag is raised while the view exists and lowered again on
 * teardown.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments;

import views.ViewFinder;
import alarmcontrol.BottomSheetUtils;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.ui.binding.SetAlarmBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ads.AppOpenManager;

import com.applovin.impl.Q0_2;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

import app.alarm.model.CustomDays;
import app.alarm.model.EasyLevel;
import app.alarm.model.EveryDay;
import app.alarm.model.MathMissionType;
import app.alarm.model.NoDays;
import app.alarm.model.Silent;
import app.alarm.model.Standard;

import java.util.ArrayList;
import java.util.List;

import app.clock.customization.ClickListenerAdapter;

import app.missions.ViewModelFactoryLambda;
import app.missions.MissionTextWatcher;

import app.ui.tasks.BaseFragment;

import setalarm.AnimateDelayCoroutine;
import setalarm.CollectAlarmNoteFlowJob;
import setalarm.CollectAlarmTitleFlowJob;
import alarm.setalarm.listeners.CollectCounterFlowJob;
import alarm.setalarm.listeners.CollectDifficultyFlowJob;
import alarm.setalarm.listeners.CollectFirstFlowJob;
import alarm.setalarm.listeners.CollectFourthFlowJob;
import setalarm.CollectMissionCounterFlowJob;
import alarm.setalarm.listeners.CollectMissionFlowJob;
import setalarm.CollectRepeatFlowJob;
import alarm.setalarm.listeners.CollectSecondFlowJob;
import alarm.setalarm.listeners.CollectSnoozeFlowJob;
import alarm.setalarm.listeners.CollectSoundFlowJob;
import alarm.setalarm.listeners.CollectWakeUpCheckFlowJob;
import alarm.setalarm.listeners.CollectThirdFlowJob;
import alarm.setalarm.listeners.DelayedViewAnimator;
import alarm.setalarm.listeners.SetAlarmClickListener;
import alarm.setalarm.listeners.SetAlarmClickListener2;
import alarm.setalarm.listeners.SetAlarmFragmentFlowCollector;
import alarm.setalarm.listeners.SetAlarmFragmentStateCollector;
import alarm.setalarm.listeners.SliderChangeListener;
import androidx.fragment.app.D0_2;

import app.alarms.AlarmViewModel;

import app.adapters.ClickDispatcher;

import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

import coroutine.CoroutineLauncher;

import listeners.CheckedChangeListener;

import alarm.util.AlarmUtils;


/**
 * The lifecycle callbacks depend on each other in order: binding is only usable after onCreateView
 * returns, and both onViewCreated and onResume read views through it.
 */
public final class SetAlarmFragment extends BaseFragment {
    /**
     * Filled in onCreateView from the inflated layout. onResume, onViewCreated, updateButtonTint's
     * callers and saveSelectedDays all reach views through it, so they rely on onCreateView having
     * completed.
     */
    public SetAlarmBinding binding;

    public final String TAG;

    /**
     * Defaults to Standard. onViewCreated switches it to Silent only when the resolved argument
     * type is Silent, and onResume checks it to reapply the highlighted button tint.
     */
    public AlarmType alarmType = Standard.INSTANCE;
    /**
     * Alarm passed under the "alarm_config" argument, or null when none was given. When present,
     * its type overrides the "alarmType" argument and its values are restored once into the view
     * model and the picker.
     */
    public AlarmState alarmState;

    public String labelText = "";
    /**
     * Read from the "labelEvent" argument through String.valueOf, so a missing argument becomes
     * the text "null". onViewCreated checks for that text before copying the label into the label
     * field.
     */
    public String labelEvent;

    /**
     * Resolves the AlarmViewModel lazily from the store, factory and extras producers built in the
     * constructor; getViewModel is the way the rest of the class reads it.
     */
    public final ViewModelLazy viewModelDelegate$delegate;

    public AlarmDayState alarmDayState = EveryDay.INSTANCE;

    /**
     * Day names of a restored alarm: all seven from "Sun" to "Sat" for EveryDay, the stored list
     * for CustomDays, and an empty list for any other day state.
     */
    public List allWeekDays;

    /**
     * The seven weekday TextViews in Sunday-first order, built in onViewCreated and used to attach
     * the same kind of click listener to each day.
     */
    public List daysList;

    /**
     * Set to true either when an existing alarm is restored or just before the mission layout's
     * intro animation. This makes that animation run at most once per fragment instance, and never
     * when a passed alarm is being edited.
     */
    public boolean _isFirstLaunch;

    /**
     * Guards the restore block in onViewCreated, so a recreated view does not write the passed
     * alarm into the view model a second time.
     */
    public boolean hasLoadedState;

    public boolean _isAlarmSaved;

    /** Whether the user chose to set the alarm without a mission (the label watcher tints the button by it). */
    public boolean proceedWithoutMission;

    public Integer pendingRequestCode;

    /**
     * Cleared by animateInWithDelay before the scale-up starts.
     */
    public boolean _isAnimating;

    public String missionLabel;

    public String missionText;

    public MissionType missionType;

    /**
     * Compared with each choice view's text at the end of onViewCreated. While it is null no
     * choice can match, so all three choices start unselected with the normal colour.
     */
    public String selectedDayText;

    public int selectedCount;

    public static final int INITIAL_INDEX = 0;

    /**
     * Registered with the activity's back dispatcher in onCreateView and tied to the view
     * lifecycle owner, so the registration is dropped when the view is destroyed.
     */
    public final X_2 backPressedCallback;

    /**
     * Only prepares state. The view model is not created here but on the first getViewModel call,
     * and the back callback is created once and registered again each time a new view is created.
     */
    public SetAlarmFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        D0_2 storeProducer = new D0_2(this, 1);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 15);
        D0_2 factoryProducer = new D0_2(this, 2);
        this.viewModelDelegate$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.TAG = "SetAlarmFragment";
        this.missionLabel = "";
        this.missionText = "";
        this.missionType = MathMissionType.MATH;
        this.labelEvent = "";
        this.backPressedCallback = new X_2(this, 13);
    }

    /**
     * Inflates the layout without attaching it to the container, then checks each required child
     * in a fixed order. The variable id always holds the id being checked, so when a lookup fails
     * the break leaves it on the missing view and the exception names that resource. Some children
     * are only checked for presence and are not passed into the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(2131558670, container, false);
        int id = 2131362028;
        // Every required child is looked up in turn; the first missing one is reported after this block.
        missingView:
        {
            // The first lookup uses the id assigned above. If it fails, the error message names
            // this first view.
            Slider slider = (Slider) ViewFinder.findChildViewById(id, view);
            if (slider == null) {
                break missingView;
            }
            id = 2131362155;
            Button firstButton = (Button) ViewFinder.findChildViewById(id, view);
            if (firstButton == null) {
                break missingView;
            }
            id = 2131362160;
            Button secondButton = (Button) ViewFinder.findChildViewById(id, view);
            if (secondButton == null) {
                break missingView;
            }
            id = 2131362167;
            TextView actionButton = (TextView) ViewFinder.findChildViewById(id, view);
            if (actionButton == null) {
                break missingView;
            }
            id = 2131362227;
            CheckBox everyDayCheckBox = (CheckBox) ViewFinder.findChildViewById(id, view);
            if (everyDayCheckBox == null) {
                break missingView;
            }
            id = 2131362302;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131362628;
            EditText etHabitLabel = (EditText) ViewFinder.findChildViewById(id, view);
            if (etHabitLabel == null) {
                break missingView;
            }
            id = 2131362853;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131362899;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131363002;
            View separatorView = ViewFinder.findChildViewById(id, view);
            if (separatorView == null) {
                break missingView;
            }
            id = 2131363060;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131363061;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131363077;
            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (firstImage == null) {
                break missingView;
            }
            id = 2131363083;
            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (secondImage == null) {
                break missingView;
            }
            id = 2131363109;
            ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (thirdImage == null) {
                break missingView;
            }
            id = 2131363110;
            ImageView fourthImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (fourthImage == null) {
                break missingView;
            }
            id = 2131363111;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131363129;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131363141;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131363175;
            ConstraintLayout layoutSelectMission = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (layoutSelectMission == null) {
                break missingView;
            }
            id = 2131363176;
            ConstraintLayout firstOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (firstOptionLayout == null) {
                break missingView;
            }
            id = 2131363183;
            ConstraintLayout secondOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (secondOptionLayout == null) {
                break missingView;
            }
            id = 2131363194;
            ConstraintLayout thirdOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (thirdOptionLayout == null) {
                break missingView;
            }
            id = 2131363991;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildViewById(id, view);
            if (scrollView == null) {
                break missingView;
            }
            id = 2131364002;
            MaterialSwitch toggleSwitch = (MaterialSwitch) ViewFinder.findChildViewById(id, view);
            if (toggleSwitch == null) {
                break missingView;
            }
            id = 2131364020;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131364107;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131364108;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131364140;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131364217;
            OnboardingAlarmTimePicker timePicker = (OnboardingAlarmTimePicker) ViewFinder.findChildViewById(id, view);
            if (timePicker == null) {
                break missingView;
            }
            id = 2131364291;
            TextView titleText = (TextView) ViewFinder.findChildViewById(id, view);
            if (titleText == null) {
                break missingView;
            }
            id = 2131364305;
            TextView primaryText = (TextView) ViewFinder.findChildViewById(id, view);
            if (primaryText == null) {
                break missingView;
            }
            id = 2131364405;
            TextView tvFri = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvFri == null) {
                break missingView;
            }
            id = 2131364413;
            TextView labelTitle = (TextView) ViewFinder.findChildViewById(id, view);
            if (labelTitle == null) {
                break missingView;
            }
            id = 2131364414;
            TextView choiceOne = (TextView) ViewFinder.findChildViewById(id, view);
            if (choiceOne == null) {
                break missingView;
            }
            id = 2131364415;
            TextView choiceTwo = (TextView) ViewFinder.findChildViewById(id, view);
            if (choiceTwo == null) {
                break missingView;
            }
            id = 2131364418;
            TextView choiceThree = (TextView) ViewFinder.findChildViewById(id, view);
            if (choiceThree == null) {
                break missingView;
            }
            id = 2131364435;
            TextView tvMon = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvMon == null) {
                break missingView;
            }
            id = 2131364460;
            TextView nextRingText = (TextView) ViewFinder.findChildViewById(id, view);
            if (nextRingText == null) {
                break missingView;
            }
            id = 2131364465;
            TextView tvSat = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvSat == null) {
                break missingView;
            }
            id = 2131364471;
            TextView captionText = (TextView) ViewFinder.findChildViewById(id, view);
            if (captionText == null) {
                break missingView;
            }
            id = 2131364484;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131364487;
            TextView hintText = (TextView) ViewFinder.findChildViewById(id, view);
            if (hintText == null) {
                break missingView;
            }
            id = 2131364488;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingView;
            }
            id = 2131364489;
            TextView summaryText = (TextView) ViewFinder.findChildViewById(id, view);
            if (summaryText == null) {
                break missingView;
            }
            id = 2131364507;
            TextView extraText = (TextView) ViewFinder.findChildViewById(id, view);
            if (extraText == null) {
                break missingView;
            }
            id = 2131364508;
            TextView tvSun = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvSun == null) {
                break missingView;
            }
            id = 2131364512;
            TextView tvThu = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvThu == null) {
                break missingView;
            }
            id = 2131364524;
            TextView tvTue = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvTue == null) {
                break missingView;
            }
            id = 2131364533;
            TextView tvWed = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvWed == null) {
                break missingView;
            }
            // Only reached when every lookup succeeded. The binding takes the inflated root cast
            // to ConstraintLayout, so the layout's root must be one.
            this.binding = new SetAlarmBinding((ConstraintLayout) view, slider,
                    firstButton, secondButton, actionButton, everyDayCheckBox, etHabitLabel,
                    separatorView, firstImage, secondImage, thirdImage, fourthImage,
                    layoutSelectMission, firstOptionLayout, secondOptionLayout, thirdOptionLayout,
                    scrollView, toggleSwitch, timePicker, titleText, primaryText, tvFri,
                    labelTitle, choiceOne, choiceTwo, choiceThree, tvMon,
                    nextRingText, tvSat, captionText, hintText, summaryText,
                    extraText, tvSun, tvThu, tvTue, tvWed);
            // Without a host activity, the back callback is simply not registered for this view.
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                activity.getOnBackPressedDispatcher().addCallback(viewLifecycleOwner, this.backPressedCallback);
            }
            return this.binding.root;
        }
        // Reached only through a break, with id still holding the id of the lookup that failed;
        // getResourceName turns it into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the flag raised in onViewCreated when the fragment itself is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
    }

    /**
     * Clears the same flag when only the view is torn down, so a fragment kept in the back stack
     * does not leave it raised.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    /**
     * Reapplies the highlighted tint to the action button for silent alarms each time the screen
     * resumes; other alarm types are left as they are. Nothing happens while the fragment has no
     * activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.alarmType instanceof Silent) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099754));
                this.binding.actionButton.setBackgroundTintList(color);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays raised while this screen's view exists; onDestroyView and onDestroy lower it
        // again.
        AppOpenManager.dontShowAd = true;
        this.logEvent("set_alarm_screen_on_create");
        Bundle arguments = this.getArguments();
        AlarmType argumentAlarmType;
        // A missing argument bundle leaves the type null. A null type is not an instance of
        // Silent, so it falls through to the Standard default.
        if (arguments != null) {
            argumentAlarmType = (AlarmType) arguments.getParcelable("alarmType");
        } else {
            argumentAlarmType = null;
        }

        Bundle labelArguments = this.getArguments();
        this.labelEvent = String.valueOf(labelArguments != null ? labelArguments.getString("labelEvent") : null);
        Bundle configArguments = this.getArguments();
        AlarmState it;
        if (configArguments != null) {
            it = (AlarmState) configArguments.getParcelable("alarm_config");
        } else {
            it = null;
        }

        this.alarmState = it;
        // A passed alarm's own type takes precedence over the separate "alarmType" argument.
        if (it != null) {
            argumentAlarmType = it.getAlarmType();
        }

        if (!"null".equals(this.labelEvent)) {
            this.binding.etHabitLabel.setText(this.labelEvent);
        }

        Log.d(this.TAG, "onViewCreated: alarmStateForUpdate " + this.alarmState);
        FragmentActivity hostActivity = this.requireActivity();
        BottomSheetUtils.setupActivity(hostActivity);
        this.binding.primaryText.setOnClickListener(new SetAlarmClickListener(this, 0));
        this.binding.secondButton.setOnClickListener(new SetAlarmClickListener(this, 1));
        this.binding.firstButton.setOnClickListener(new SetAlarmClickListener(this, 2));
        // The order matters: index 0 is Sunday, which matches the 1-based day numbers that
        // saveSelectedDays derives from the same order.
        TextView[] weekDayViews = new TextView[7];
        weekDayViews[0] = this.binding.tvSun;
        weekDayViews[1] = this.binding.tvMon;
        weekDayViews[2] = this.binding.tvTue;
        weekDayViews[3] = this.binding.tvWed;
        weekDayViews[4] = this.binding.tvThu;
        weekDayViews[5] = this.binding.tvFri;
        weekDayViews[6] = this.binding.tvSat;
        this.daysList = CollectionsKt.listOf(weekDayViews);
        // A label already present, for example from labelEvent, tints the action button here. The
        // text watcher is attached only afterwards, and it reacts only to later edits.
        CharSequence labelInput = this.binding.etHabitLabel.getText();
        if (labelInput.length() > 0) {
            FragmentActivity it2 = this.getActivity();
            if (it2 != null) {
                ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(it2, 2131099754));
                this.binding.actionButton.setBackgroundTintList(color);
            }
        }

        this.binding.etHabitLabel.addTextChangedListener(new MissionTextWatcher(this, 2));
        // A silent alarm hides the label and mission controls and shows the extra options instead.
        if (argumentAlarmType instanceof Silent) {
            this.alarmType = Silent.INSTANCE;
            this.binding.labelTitle.setVisibility(8);
            this.binding.etHabitLabel.setVisibility(8);
            this.binding.iconImage.setVisibility(8);
            this.binding.extraText.setVisibility(8);
            this.binding.scrollView.setVisibility(8);
            this.binding.thirdOptionLayout.setVisibility(0);
            String moreString = this.getString(2132018195);
            this.binding.primaryText.setText(moreString);
            // A silent alarm gets the highlighted tint at once, whether or not a label exists.
            FragmentActivity it3 = this.getActivity();
            if (it3 != null) {
                ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(it3, 2131099754));
                this.binding.actionButton.setBackgroundTintList(color);
            }
        }

        // Restore an existing alarm into the view model and the picker, only once.
        AlarmState ref = this.alarmState;
        // hasLoadedState stops a recreated view from restoring the alarm again. Setting
        // _isFirstLaunch here also skips the intro animation further down this method.
        if (ref != null && !this.hasLoadedState) {
            this._isFirstLaunch = true;
            this.hasLoadedState = true;
            Log.d(this.TAG, "onViewCreated: alarmStateForUpdate " + ref);
            AlarmState restored = this.alarmState;
            if (restored != null) {
                // Stored settings go into the view model first: day state, mission, volume,
                // vibration, sound name and path, snooze options and wake-up check. The picker is
                // set afterwards.
                this.getViewModel().setAlarmDayState(restored.getAlarmDayState());
                this.getViewModel().setSelectedMission(restored.getMissionType());
                this.getViewModel().setVolume(restored.getAudioIntensity());
                AlarmViewModel viewModel = this.getViewModel();
                boolean doVibrate = restored.getDoVibrate();
                String vibrateMessage = ClockViewUtils.appendBoolean("setDoVibrate: ", doVibrate);
                Log.d(viewModel.tag, vibrateMessage);
                Boolean vibrate = doVibrate;
                // Vibration is logged and then written straight into the mutable state, instead of
                // going through a setter like the other values.
                viewModel.mutableVibrationEnabled.setValue(vibrate);
                this.getViewModel().setSelectedSoundName(restored.getSoundName());
                this.getViewModel().setSelectedSoundPath(restored.getSoundPath());
                this.getViewModel().setSnoozeIntervalOption(restored.getSnoozeLimitCounter());
                this.getViewModel().setSnoozeIntervalTimeInMinutes(restored.getSnoozeIntervalTimeInMinutes());
                this.getViewModel().setWakeUpCheckInMinutes(restored.getWakeUpCheckInMinutes());
                // The picker works in 12-hour form. For example, hour 13 gives 1, and hours 0 and
                // 12 both give 12; isAm then supplies which half of the day it is.
                int it4 = restored.getAlarmHour() % 12;
                int formattedHour = it4 != 0 ? it4 : 12;
                this.binding.timePicker.setCurrentHour(formattedHour);
                this.binding.timePicker.setCurrentMinute(restored.getAlarmMinute());
                this.binding.timePicker.setCurrentAmPm(restored.isAm());
                // An empty stored label leaves any text already copied from labelEvent in place.
                if (restored.getAlarmLabel().length() > 0) {
                    this.binding.etHabitLabel.setText(restored.getAlarmLabel());
                }

                // Each branch maps the day names to numbers with AlarmUtils.dayNameToInt. It then
                // passes them to formatNextRingTime, together with the time read back from the
                // picker, so the 12-hour values set just above are used.
                if (restored.getAlarmDayState() instanceof EveryDay) {
                    this.allWeekDays = CollectionsKt.listOf(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
                    ArrayList dayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allWeekDays, 10));
                    for (String day : (Iterable<String>) this.allWeekDays) {
                        dayNumbers.add(Integer.valueOf(AlarmUtils.dayNameToInt(day)));
                    }

                    int currentHour = this.binding.timePicker.getCurrentHour();
                    int currentMinute = this.binding.timePicker.getCurrentMinute();
                    String nextRing = AlarmUtils.formatNextRingTime(this.binding.timePicker.getCurrentAmPm(), currentHour, currentMinute, dayNumbers);
                    this.binding.nextRingText.setText(nextRing);
                } else if (restored.getAlarmDayState() instanceof CustomDays) {
                    List days = ((CustomDays) restored.getAlarmDayState()).days;
                    this.allWeekDays = days;
                    ArrayList dayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                    for (String day : (Iterable<String>) days) {
                        dayNumbers.add(Integer.valueOf(AlarmUtils.dayNameToInt(day)));
                    }

                    int currentHour = this.binding.timePicker.getCurrentHour();
                    int currentMinute = this.binding.timePicker.getCurrentMinute();
                    String nextRing = AlarmUtils.formatNextRingTime(this.binding.timePicker.getCurrentAmPm(), currentHour, currentMinute, dayNumbers);
                    this.binding.nextRingText.setText(nextRing);
                } else {
                    // Any other day state, such as NoDays, gives an empty day list. That empty
                    // list is still passed to formatNextRingTime to produce the next-ring text.
                    this.allWeekDays = EmptyList.INSTANCE;
                    ArrayList dayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allWeekDays, 10));
                    int currentHour = this.binding.timePicker.getCurrentHour();
                    int currentMinute = this.binding.timePicker.getCurrentMinute();
                    String nextRing = AlarmUtils.formatNextRingTime(this.binding.timePicker.getCurrentAmPm(), currentHour, currentMinute, dayNumbers);
                    this.binding.nextRingText.setText(nextRing);
                }
            }
        }

        this.binding.thirdOptionLayout.setOnClickListener(new SetAlarmClickListener(this, 3));
        this.binding.layoutSelectMission.setOnClickListener(new SetAlarmClickListener(this, 4));
        this.binding.secondOptionLayout.setOnClickListener(new SetAlarmClickListener(this, 5));
        this.binding.firstOptionLayout.setOnClickListener(new SetAlarmClickListener(this, 6));
        // These holders are shared by reference. The same objects go to several coroutine jobs and
        // to the action button's listener, so a value written by one is seen by the others. They
        // start as a mission count of 1, easy difficulty, a snooze count of 1, the flag set to
        // true, index 0 and an empty sound name.
        Ref.IntRef missionCounter = new Ref.IntRef();
        missionCounter.element = 1;
        Ref.ObjectRef difficulty = new Ref.ObjectRef();
        difficulty.element = EasyLevel.INSTANCE;
        Ref.IntRef snoozeCounter = new Ref.IntRef();
        snoozeCounter.element = 1;
        Ref.BooleanRef proceedFlag = new Ref.BooleanRef();
        proceedFlag.element = true;
        Ref.IntRef selectedIndex = new Ref.IntRef();
        Ref.ObjectRef soundName = new Ref.ObjectRef();
        soundName.element = "";
        // Each job is launched in the view lifecycle owner's scope and receives this fragment.
        // None of them is awaited, so onViewCreated carries on straight away.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectCounterFlowJob(this, proceedFlag, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectSnoozeFlowJob(this, snoozeCounter, proceedFlag, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectMissionFlowJob(this, selectedIndex, proceedFlag, snoozeCounter, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new SetAlarmFragmentFlowCollector(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new SetAlarmFragmentStateCollector(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectAlarmTitleFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectAlarmNoteFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectMissionCounterFlowJob(this, missionCounter, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectRepeatFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectThirdFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectFourthFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectDifficultyFlowJob(this, difficulty, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectSoundFlowJob(this, soundName, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectFirstFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectWakeUpCheckFlowJob(this, null), 3);
        // Built after the jobs so that it holds the same difficulty, counter, index and sound
        // holders they were given.
        SetAlarmClickListener2 actionListener = new SetAlarmClickListener2(this, difficulty, missionCounter, selectedIndex, snoozeCounter, soundName);
        this.binding.actionButton.setOnClickListener(actionListener);
        View everyDayView = this.binding.everyDayCheckBox;
        everyDayView.setOnClickListener(new ClickDispatcher(7, everyDayView, this));
        // Each of the seven day views gets its own SetAlarmClickListener of the same kind.
        // saveSelectedDays later reads each view's selected state to build the day choice.
        for (TextView dayView : (List<TextView>) this.daysList) {
            dayView.setOnClickListener(new SetAlarmClickListener(this, 7));
        }

        this.binding.toggleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectSecondFlowJob(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new CollectFirstFlowJob(this, null), 3);
        this.binding.slider.addOnChangeListener(new SliderChangeListener(this, 0));
        this.binding.timePicker.setOnTimeChangedListener(new ClickListenerAdapter(this, 2));
        // Only a new alarm gets here, because the restore block already set the flag for an
        // existing one. The mission layout starts scaling up now, and animateInWithDelay launches
        // its delay job with 3000 ms.
        if (!this._isFirstLaunch) {
            this._isFirstLaunch = true;
            ConstraintLayout missionLayout = this.binding.layoutSelectMission;
            this.animateInWithDelay(missionLayout, 3000L);
        }

        Context context = this.requireContext();
        // The array order is one, three, two. It only affects the order of the loop, and the same
        // list is handed to each choice's click listener.
        TextView[] choiceViews = new TextView[3];
        choiceViews[0] = this.binding.choiceOne;
        choiceViews[1] = this.binding.choiceThree;
        choiceViews[2] = this.binding.choiceTwo;
        List textViews = CollectionsKt.listOf(choiceViews);
        for (TextView choice : (List<TextView>) textViews) {
            // Matches by displayed text. A choice whose text equals selectedDayText is marked
            // selected and given the highlight colour; every other choice is cleared and given the
            // normal colour.
            if (choice.getText().toString().equals(this.selectedDayText)) {
                choice.setSelected(true);
                choice.setTextColor(ContextCompat.getColor(context, 2131100692));
            } else {
                choice.setSelected(false);
                choice.setTextColor(ContextCompat.getColor(context, 2131099756));
            }

            choice.setOnClickListener(new Q0_2(textViews, context, this, 19));
        }
    }

    /**
     * With isSelectedMission set, scales the view to 1.05 wide and 1.15 tall over 800 ms;
     * otherwise it scales back to normal size over 800 ms. Each direction passes the view to
     * DelayedViewAnimator, with 0 or 1 respectively, as the end action that runs when the
     * animation finishes.
     */
    public final void animateScale(View view, boolean isSelectedMission) {
        if (isSelectedMission) {
            view.animate().scaleX(1.05F).scaleY(1.15F).setDuration(800L).withEndAction(new DelayedViewAnimator(this, view, 0));
        } else {
            view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(800L).withEndAction(new DelayedViewAnimator(this, view, 1));
        }
    }

    /**
     * color is a colour resource id resolved against the activity. Without an activity nothing is
     * applied, though the log line is still written. type and proceedWithoutMission are only used
     * in that log message.
     */
    public final void updateButtonTint(SetAlarmBinding targetBinding, MissionType type, int color, String text, boolean proceedWithoutMission) {
        String message = "changeBtTintText: proceedWithoutMission " + proceedWithoutMission + " \nmissionType " + type;
        Log.d(this.TAG, message);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, color));
            TextView button = targetBinding.actionButton;
            button.setBackgroundTintList(tint);
            button.setText(text);
        }
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) this.viewModelDelegate$delegate.getValue();
    }

    /**
     * Resets _isAnimating, starts the scale-up and then launches the delay job. The job runs in
     * the fragment's own lifecycle scope rather than the view's, so it follows the fragment's
     * lifecycle. For example, onViewCreated passes 3000 ms.
     */
    public final void animateInWithDelay(View view, long delay) {
        this._isAnimating = false;
        this.animateScale(view, true);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this), null, 0, new AnimateDelayCoroutine(delay, this, null), 3);
    }

    /**
     * Rebuilds the weekday list in the same Sunday-first order as onViewCreated, so the numbering
     * stays aligned with daysList.
     */
    public final void saveSelectedDays() {
        TextView[] weekDayViews = new TextView[7];
        weekDayViews[0] = this.binding.tvSun;
        weekDayViews[1] = this.binding.tvMon;
        weekDayViews[2] = this.binding.tvTue;
        weekDayViews[3] = this.binding.tvWed;
        weekDayViews[4] = this.binding.tvThu;
        weekDayViews[5] = this.binding.tvFri;
        weekDayViews[6] = this.binding.tvSat;
        Iterable dayViews = (Iterable) CollectionsKt.listOf(weekDayViews);
        // Day numbers start at 1 for Sunday.
        ArrayList selectedDayNumbers = new ArrayList<>();
        int index = 0;
        // Walks the views with a running index, and a selected view at index i contributes day
        // number i + 1. For example, selected Monday and Wednesday views give [2, 4].
        for (Object item : dayViews) {
            int dayNumber = index + 1;
            Integer selected = null;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (((TextView) item).isSelected()) {
                selected = dayNumber;
            }
            if (selected != null) {
                selectedDayNumbers.add(selected);
            }
            index = dayNumber;
        }

        ArrayList daysList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedDayNumbers, 10));
        // Turns the numbers back into short day names, so [2, 4] becomes ["Mon", "Wed"].
        for (Number number : (ArrayList<Number>) selectedDayNumbers) {
            int it = number.intValue();
            String dayName;
            switch (it) {
                case 1:
                    dayName = "Sun";
                    break;
                case 2:
                    dayName = "Mon";
                    break;
                case 3:
                    dayName = "Tue";
                    break;
                case 4:
                    dayName = "Wed";
                    break;
                case 5:
                    dayName = "Thu";
                    break;
                case 6:
                    dayName = "Fri";
                    break;
                case 7:
                    dayName = "Sat";
                    break;
                default:
                    throw new IllegalArgumentException("Invalid day index: " + it);
            }

            daysList.add(dayName);
        }

        AlarmDayState newState;
        // The every-day checkbox takes precedence over individual days: when it is checked the
        // result is EveryDay, even if only some days are selected. Otherwise a non-empty list
        // gives CustomDays, and no selected day gives NoDays.
        if (this.binding.everyDayCheckBox.isChecked()) {
            newState = EveryDay.INSTANCE;
        } else if (!daysList.isEmpty()) {
            newState = new CustomDays(daysList);
        } else {
            newState = NoDays.INSTANCE;
        }

        AlarmViewModel viewModel = this.getViewModel();
        // Writes straight into the mutable state, replacing whatever day state the restore block
        // set earlier.
        viewModel.mutableAlarmDayState.setValue(newState);
    }
}
