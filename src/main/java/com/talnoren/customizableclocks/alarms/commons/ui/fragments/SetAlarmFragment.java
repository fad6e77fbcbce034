/*
 * Runs the screen for creating or editing an alarm. onCreateView inflates the layout, checks that
 * each required child view exists and builds the binding. onViewCreated then reads the fragment
 * arguments, pushes any existing alarm state into the shared SetAlarmViewModel, and wires click,
 * text, switch, slider and time-picker listeners to helper classes. It also launches coroutine
 * jobs in the view lifecycle scope, which share small mutable boxes with the save click listener.
 * Day selection flows from the seven day views through updateAlarmDayState into the view model. A
 * static screen-active flag is raised in onViewCreated and lowered when the view or the fragment
 * is destroyed.
 */
package com.talnoren.customizableclocks.alarms.commons.ui.fragments;

import databinding.SetAlarmBinding;

import refs.BooleanBox;
import refs.ClassHandle;
import refs.ClassHandles;
import refs.IntBox;
import refs.ObjectBox;

import dayformat.AlarmDayFormatter;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

import timepicker.TimePickerChangeListener;

import text.Strings;

import basefragment.BaseAlarmFragment;

import scopes.LifecycleScopes;

import windowstyle.WindowStyler;

import viewactions.ViewActionListener;

import screenstate.ScreenActiveFlags;

import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import alarmmodel.CustomDaysState;
import alarmmodel.DefaultSoundSetting;
import alarmmodel.EveryDayState;
import alarmmodel.HabitAlarmType;
import alarmmodel.OnboardingAlarmType;
import alarmmodel.NoMissionType;
import alarmmodel.OnlyOnceState;
import alarmmodel.SelectedMissionType;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.commons.domain.MissionType;
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

import activity.BackPressDispatcher;

import setalarm.ExtrasProducer;
import setalarm.DelayedAnimationJob;
import setalarm.ScaleEndAction;
import setalarm.SliderChangeListener;
import setalarm.SoundPathJob;
import setalarm.SnoozeLimitJob;
import setalarm.StateApplyJob;
import setalarm.AlarmTypeSyncJob;
import setalarm.MissionSyncJob;
import setalarm.VibrateSyncJob;
import setalarm.TimeSyncJob;
import setalarm.SnoozeIntervalJob;
import setalarm.IndexedClickListener;
import setalarm.SaveClickListener;
import setalarm.LabelTextWatcher;
import setalarm.DaysObserverJob;
import setalarm.MissionObserverJob;
import setalarm.WakeUpCheckJob;
import setalarm.AlarmSaveJob;
import setalarm.InitialLoadJob;
import setalarm.DayStateSyncJob;
import setalarm.AudioIntensityJob;

import switches.CheckedChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ktruntime.CollectionSizes;
import ktruntime.ImmutableEmptyList;
import ktruntime.KotlinRuntime;

import viewmodel.SetAlarmViewModel;

import collectionutil.CollectionHelpers;

public final class SetAlarmFragment extends BaseAlarmFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazy holder for the view model, built in the constructor and resolved only on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Tag passed to every Log.d call in this class.
     */
    public final String logTag;
    /**
     * The seven day TextViews in Sunday-to-Saturday order, assigned in onViewCreated. It is null
     * until then, and the listener loop in onViewCreated throws an uninitialized-property
     * exception named "daysList" if it is still null.
     */
    public List dayViews;
    /**
     * Abbreviated day names of the alarm being edited, assigned only while an existing alarm state
     * is applied. An every-day alarm gets all seven names, a custom-days alarm gets its stored
     * list, and any other day state gets an empty list.
     */
    public List dayNames;
    /**
     * Starts as NoMissionType, set in the constructor.
     */
    public MissionType missionType;
    public String pendingLabel = "";
    public boolean isInitialized;
    public int lastCheckedPosition;
    /**
     * Gates the one-time pulse animation on the mission row at the end of onViewCreated. It is set
     * when an existing alarm is applied, so editing never plays the hint, and it stays set across
     * view recreations of the same fragment instance.
     */
    public boolean hasShownMissionHint;
    public Integer cachedAlarmId;
    /**
     * The alarm being edited, read from the "alarm_config" argument. It is null when a new alarm
     * is being created.
     */
    public AlarmState alarmStateForUpdate;
    /**
     * Defaults to the habit type. onViewCreated switches it to the onboarding type, and onResume
     * reads it to decide whether to re-tint the save button.
     */
    public AlarmType alarmType = HabitAlarmType.INSTANCE;
    /**
     * Assigned in onCreateView and read without null checks everywhere else, so any method using
     * it must run after the view is created.
     */
    public SetAlarmBinding binding;
    /**
     * Holds String.valueOf of the "labelEvent" argument, so a missing argument becomes the literal
     * text "null", which onViewCreated treats as no label.
     */
    public String labelEvent;
    /**
     * Ensures alarmStateForUpdate is pushed into the view model and the widgets only once per
     * fragment instance, even if the view is created again.
     */
    public boolean isAlarmStateApplied;
    /**
     * Defaults to the every-day state.
     */
    public AlarmDayState alarmDayState = EveryDayState.INSTANCE;
    /**
     * Cleared when the mission-row animation starts in animateMissionSelection.
     */
    public boolean isIdle;
    /**
     * Both sound fields start empty; the constructor assigns them again.
     */
    public String ringtoneName;
    public String soundPath;
    /**
     * Created once per fragment and registered with the activity's back-press dispatcher in
     * onCreateView, tied to the view lifecycle owner.
     */
    public final X_2 backPressCallback;

    /**
     * Only stores the producers and the view model class handle; no view model is created until
     * getViewModel is first called. Every other field set here already has a value before any
     * lifecycle callback runs.
     */
    public SetAlarmFragment() {
        ClassHandle viewModelClass = ClassHandles.get(SetAlarmViewModel.class);
        D0_2 storeProducer = new D0_2(this, 1);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 0);
        D0_2 factoryProducer = new D0_2(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.logTag = "SetAlarmFragment";
        this.ringtoneName = "";
        this.soundPath = "";
        this.missionType = NoMissionType.INSTANCE;
        this.labelEvent = "";
        this.backPressCallback = new X_2(this, 2);
    }

    /**
     * Starts the grow half of the scale animation on the given view and launches
     * DelayedAnimationJob with delay j. onViewCreated calls it with 3000 ms on the mission row.
     */
    public final void animateMissionSelection(View view, long j) {
        this.isIdle = false;
        scaleView(view, true);
        // The job runs in the fragment's own lifecycle scope, unlike the jobs in onViewCreated,
        // which use the view lifecycle owner's scope.
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(this), null, 0, new DelayedAnimationJob(j, this, null), 3);
    }

    /**
     * Sets the save button tint from colour resource i, then chooses its text from the alarm type,
     * the mission type and z, the proceed-without-mission flag. Example: a non-habit alarm with a
     * SelectedMissionType and z false gets a fixed string resource. The same alarm with z true
     * gets str.
     */
    public final void updateButtonTintAndText(SetAlarmBinding setAlarmBinding, MissionType missionType, int i, AlarmType alarmType, String str, boolean z) {
        TextView textView;
        String str2 = "changeBtTintText: proceedWithoutMission " + z;
        String str3 = this.logTag;
        Log.d(str3, str2);
        // Everything after the log line is skipped when the fragment has no activity, so the
        // button keeps its current tint and text.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(activity, i));
            final TextView textView2 = setAlarmBinding.btnSave;
            textView2.setBackgroundTintList(colorStateListValueOf);
            // Habit alarms are fully handled inside this branch and return early, so the non-habit
            // text rules below never apply to them.
            if (alarmType instanceof HabitAlarmType) {
                final CharSequence text = setAlarmBinding.etHabitLabel.getText();
                KotlinRuntime.checkNotNullExpressionValue(text, "binding.etHabitLabel.text");
                // With an empty habit label the tint from i is replaced by a fixed colour
                // resource. The caller's colour therefore shows only once a label has been typed.
                if (text.length() == 0) {
                    textView2.setText(str);
                    ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100626));
                    textView = textView2;
                    textView.setBackgroundTintList(colorStateListValueOf2);
                } else if (missionType instanceof SelectedMissionType) {
                    textView2.setText(str);
                } else if (z) {
                    textView2.setText(str);
                } else {
                    textView2.setText(str);
                }
                return;
            }
            // Outside habit alarms z is checked first, so proceeding without a mission always
            // shows str, even when a mission is selected.
            if (z) {
                textView2.setText(str);
            } else if (missionType instanceof SelectedMissionType) {
                textView2.setText(getString(2132017399));
            } else {
                textView2.setText(str);
            }
        }
    }

    /**
     * Rebuilds the alarm's day state from the widgets and publishes it to the view model's
     * day-state flow. The every-day checkbox wins over any selected days. Otherwise any selected
     * day gives a custom-days state, and no selection gives a one-time alarm. Example: with Mon
     * and Wed selected and the checkbox unchecked, positions 2 and 4 map to "Mon" and "Wed",
     * giving CustomDaysState(["Mon", "Wed"]).
     */
    public final void updateAlarmDayState() {
        AlarmDayState everyDayState;
        // Reads the day views straight from the binding rather than from dayViews, so the order
        // here fixes the index meaning that dayIndexToName relies on.
        Iterable iterable = CollectionHelpers.asList(new TextView[]{binding.tvSun, binding.tvMon, binding.tvTue, binding.tvWed, binding.tvThu, binding.tvFri, binding.tvSat});
        final Collection arrayList = new ArrayList();
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // Guard on the running index; with seven views i only ranges from 0 to 6.
            if (i < 0) {
                CollectionHelpers.throwIndexOverflow();
            }
            // Selected days are stored as 1-based indexes, Sunday first
            Integer num = ((TextView) obj).isSelected() ? Integer.valueOf(i2) : null;
            if (num != null) {
                arrayList.add(num);
            }
            i = i2;
        }
        Iterable iterable2 = (List) arrayList;
        // The second pass turns the collected indexes into day names, with the capacity hint taken
        // from the number of selected days.
        final Collection arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
        Iterator i22 = iterable2.iterator();
        while (i22.hasNext()) {
            Number next = (Number) i22.next();
            // The indexes come from positions 1 to 7, so dayIndexToName's out-of-range exception
            // cannot be reached from here.
            String str1 = dayIndexToName(((Number) next).intValue());
            arrayList2.add(str1);
        }
        // A checked every-day box overrides the individual selections: with it checked and only
        // Monday selected, the state is still every day.
        if (binding.cbEveryDay.isChecked()) {
            everyDayState = EveryDayState.INSTANCE;
        } else if (!((List) arrayList2).isEmpty()) {
            everyDayState = new CustomDaysState((List) arrayList2);
        } else {
            // No selected day and no every-day box means the alarm rings only once.
            everyDayState = OnlyOnceState.INSTANCE;
        }
        SetAlarmViewModel viewModel = getViewModel();
        // The state is written directly to the flow rather than through the view model's
        // setAlarmDayState.
        viewModel.alarmDayStateFlow.setValue(everyDayState);
    }

    /**
     * Each call goes through the lazy holder, so the first call creates or fetches the view model
     * and later calls return the same instance.
     */
    public final SetAlarmViewModel getViewModel() {
        return (SetAlarmViewModel) this.viewModel.getValue();
    }

    /**
     * With z true the view grows to 1.05 horizontally and 1.15 vertically over 800 ms; with z
     * false it returns to normal size over 800 ms. Each direction hands its own selector, 0 or 1,
     * to the end action.
     */
    public final void scaleView(final View view, boolean z) {
        if (z) {
            view.animate().scaleX(1.05f).scaleY(1.15f).setDuration(800L).withEndAction(new ScaleEndAction(this, view, 0));
            return;
        }
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(800L).withEndAction(new ScaleEndAction(this, view, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinRuntime.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = getLayoutInflater().inflate(2131558660, viewGroup, false);
        // Holds the id of the view currently being looked up, so the exception message can name
        // it.
        int i = 2131362019;
        Slider slider = (Slider) ViewFinder.findChildViewById(2131362019, viewInflate);
        if (slider != null) {
            i = 2131362138;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131362138, viewInflate);
            if (textView != null) {
                i = 2131362192;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(2131362192, viewInflate);
                if (checkBox != null) {
                    i = 2131362267;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362267, viewInflate);
                    if (constraintLayout != null) {
                        i = 2131362571;
                        EditText editText = (EditText) ViewFinder.findChildViewById(2131362571, viewInflate);
                        if (editText != null) {
                            i = 2131362789;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(2131362789, viewInflate);
                            if (constraintLayout2 != null) {
                                i = 2131362835;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362835, viewInflate);
                                if (imageView != null) {
                                    i = 2131362930;
                                    // This child is fetched as a plain View because the binding
                                    // only needs it as a View.
                                    View view = ViewFinder.findChildViewById(2131362930, viewInflate);
                                    if (view != null) {
                                        i = 2131362974;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362974, viewInflate);
                                        if (imageView2 != null) {
                                            i = 2131362975;
                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131362975, viewInflate);
                                            if (imageView3 != null) {
                                                i = 2131362988;
                                                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131362988, viewInflate);
                                                if (imageView4 != null) {
                                                    i = 2131362994;
                                                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(2131362994, viewInflate);
                                                    if (imageView5 != null) {
                                                        i = 2131363016;
                                                        ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(2131363016, viewInflate);
                                                        if (imageView6 != null) {
                                                            i = 2131363017;
                                                            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(2131363017, viewInflate);
                                                            if (imageView7 != null) {
                                                                i = 2131363018;
                                                                ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(2131363018, viewInflate);
                                                                if (imageView8 != null) {
                                                                    i = 2131363033;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(2131363033, viewInflate);
                                                                    if (constraintLayout3 != null) {
                                                                        i = 2131363038;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131363038, viewInflate);
                                                                        if (linearLayout != null) {
                                                                            i = 2131363060;
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(2131363060, viewInflate);
                                                                            if (constraintLayout4 != null) {
                                                                                i = 2131363061;
                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(2131363061, viewInflate);
                                                                                if (constraintLayout5 != null) {
                                                                                    i = 2131363065;
                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(2131363065, viewInflate);
                                                                                    if (constraintLayout6 != null) {
                                                                                        i = 2131363074;
                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(2131363074, viewInflate);
                                                                                        if (constraintLayout7 != null) {
                                                                                            i = 2131363844;
                                                                                            MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findChildViewById(2131363844, viewInflate);
                                                                                            if (materialSwitch != null) {
                                                                                                i = 2131363862;
                                                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363862, viewInflate);
                                                                                                if (textView2 != null) {
                                                                                                    i = 2131363946;
                                                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363946, viewInflate);
                                                                                                    if (textView3 != null) {
                                                                                                        i = 2131363947;
                                                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363947, viewInflate);
                                                                                                        if (textView4 != null) {
                                                                                                            i = 2131363979;
                                                                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(2131363979, viewInflate);
                                                                                                            if (textView5 != null) {
                                                                                                                i = 2131364056;
                                                                                                                OnboardingAlarmTimePicker onboardingAlarmTimePicker = (OnboardingAlarmTimePicker) ViewFinder.findChildViewById(2131364056, viewInflate);
                                                                                                                if (onboardingAlarmTimePicker != null) {
                                                                                                                    i = 2131364129;
                                                                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(2131364129, viewInflate);
                                                                                                                    if (textView6 != null) {
                                                                                                                        i = 2131364137;
                                                                                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(2131364137, viewInflate);
                                                                                                                        if (textView7 != null) {
                                                                                                                            i = 2131364193;
                                                                                                                            TextView textView8 = (TextView) ViewFinder.findChildViewById(2131364193, viewInflate);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = 2131364201;
                                                                                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(2131364201, viewInflate);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i = 2131364214;
                                                                                                                                    TextView textView10 = (TextView) ViewFinder.findChildViewById(2131364214, viewInflate);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i = 2131364237;
                                                                                                                                        TextView textView11 = (TextView) ViewFinder.findChildViewById(2131364237, viewInflate);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            i = 2131364242;
                                                                                                                                            TextView textView12 = (TextView) ViewFinder.findChildViewById(2131364242, viewInflate);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                i = 2131364247;
                                                                                                                                                TextView textView13 = (TextView) ViewFinder.findChildViewById(2131364247, viewInflate);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    i = 2131364256;
                                                                                                                                                    TextView textView14 = (TextView) ViewFinder.findChildViewById(2131364256, viewInflate);
                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                        i = 2131364259;
                                                                                                                                                        TextView textView15 = (TextView) ViewFinder.findChildViewById(2131364259, viewInflate);
                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                            i = 2131364260;
                                                                                                                                                            TextView textView16 = (TextView) ViewFinder.findChildViewById(2131364260, viewInflate);
                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                i = 2131364261;
                                                                                                                                                                TextView textView17 = (TextView) ViewFinder.findChildViewById(2131364261, viewInflate);
                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                    i = 2131364273;
                                                                                                                                                                    TextView textView18 = (TextView) ViewFinder.findChildViewById(2131364273, viewInflate);
                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                        i = 2131364277;
                                                                                                                                                                        TextView textView19 = (TextView) ViewFinder.findChildViewById(2131364277, viewInflate);
                                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                                            i = 2131364281;
                                                                                                                                                                            TextView textView20 = (TextView) ViewFinder.findChildViewById(2131364281, viewInflate);
                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                i = 2131364287;
                                                                                                                                                                                TextView textView21 = (TextView) ViewFinder.findChildViewById(2131364287, viewInflate);
                                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                                    // Arguments are positional and must match
                                                                                                                                                                                    // SetAlarmBinding's constructor order. Reordering
                                                                                                                                                                                    // them would silently swap widgets of the same type,
                                                                                                                                                                                    // such as the many TextViews.
                                                                                                                                                                                    this.binding = new SetAlarmBinding((ConstraintLayout) viewInflate, slider, textView, checkBox, editText, view, imageView4, imageView5, imageView6, imageView7, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, materialSwitch, onboardingAlarmTimePicker, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView15, textView17, textView18, textView19, textView20, textView21);
                                                                                                                                                                                    // The back-press callback is registered only while
                                                                                                                                                                                    // the fragment is attached to an activity, and it is
                                                                                                                                                                                    // bound to the view lifecycle owner rather than the
                                                                                                                                                                                    // fragment.
                                                                                                                                                                                    FragmentActivity activity = getActivity();
                                                                                                                                                                                    if (activity != null) {
                                                                                                                                                                                        BackPressDispatcher onBackPressedDispatcher = activity.getBackPressDispatcher();
                                                                                                                                                                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                                                                                                        KotlinRuntime.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                                                                                                                                                                        onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressCallback);
                                                                                                                                                                                    }
                                                                                                                                                                                    // The binding's root is the inflated view itself,
                                                                                                                                                                                    // returned as the fragment's view.
                                                                                                                                                                                    ConstraintLayout constraintLayout8 = this.binding.root;
                                                                                                                                                                                    KotlinRuntime.checkNotNullExpressionValue(constraintLayout8, "binding.root");
                                                                                                                                                                                    return constraintLayout8;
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
        // Reached only when some required child was missing. getResourceName turns the id left in
        // i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The flag is cleared both here and in onDestroyView, so it is false once the view is
        // gone, whether or not the fragment itself is destroyed.
        super.onDestroy();
        ScreenActiveFlags.isScreenActive = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScreenActiveFlags.isScreenActive = false;
    }

    @Override
    public final void onResume() {
        FragmentActivity activity;
        super.onResume();
        if ((this.alarmType instanceof OnboardingAlarmType) && (activity = getActivity()) != null) {
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099753));
            binding.btnSave.setBackgroundTintList(colorStateListValueOf);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinRuntime.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenActiveFlags.isScreenActive = true;
        logEvent("set_alarm_screen_on_create");
        Bundle arguments = getArguments();
        // alarm_config holds the AlarmType from the "alarmType" argument, or null when there are
        // no arguments.
        AlarmType alarm_config = arguments != null ? (AlarmType) arguments.getParcelable("alarmType") : null;
        BaseBundle arguments1 = getArguments();
        // String.valueOf turns a missing value into "null"; the check below uses that text to mean
        // no label.
        this.labelEvent = String.valueOf(arguments1 != null ? arguments1.getString("labelEvent") : null);
        Bundle arguments2 = getArguments();
        this.alarmStateForUpdate = arguments2 != null ? (AlarmState) arguments2.getParcelable("alarm_config") : null;
        AlarmState alarmState = this.alarmStateForUpdate;
        // When editing, the stored alarm's own type replaces whatever "alarmType" argument was
        // passed.
        if (alarmState != null) {
            alarm_config = alarmState.getAlarmType();
        }
        // Example: with no "labelEvent" argument the field holds "null" and the label field is
        // left untouched. With "Gym" it is filled with "Gym" before the text watcher exists.
        if (!KotlinRuntime.areEqual(this.labelEvent, "null")) {
            binding.etHabitLabel.setText(this.labelEvent);
        }
        String str = "onViewCreated: alarmStateForUpdate " + this.alarmStateForUpdate;
        String str2 = this.logTag;
        Log.d(str2, str);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        KotlinRuntime.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
        WindowStyler.apply(fragmentActivityRequireActivity);
        binding.tvHeader.setOnClickListener(new IndexedClickListener(this, 0));
        TextView[] textViewArr = new TextView[7];
        KotlinRuntime.checkNotNullExpressionValue(binding.tvSun, "binding.tvSun");
        KotlinRuntime.checkNotNullExpressionValue(binding.tvMon, "binding.tvMon");
        KotlinRuntime.checkNotNullExpressionValue(binding.tvTue, "binding.tvTue");
        KotlinRuntime.checkNotNullExpressionValue(binding.tvWed, "binding.tvWed");
        KotlinRuntime.checkNotNullExpressionValue(binding.tvThu, "binding.tvThu");
        TextView textView = binding.tvFri;
        KotlinRuntime.checkNotNullExpressionValue(textView, "binding.tvFri");
        TextView textView2 = binding.tvSat;
        KotlinRuntime.checkNotNullExpressionValue(textView2, "binding.tvSat");
        // Sunday-first order, the same order updateAlarmDayState uses when it turns positions into
        // day indexes.
        textViewArr[0] = binding.tvSun;
        textViewArr[1] = binding.tvMon;
        textViewArr[2] = binding.tvTue;
        textViewArr[3] = binding.tvWed;
        textViewArr[4] = binding.tvThu;
        textViewArr[5] = textView;
        textViewArr[6] = textView2;
        this.dayViews = CollectionHelpers.asList(textViewArr);
        // The text set above came before the text watcher was attached, so the watcher never saw
        // it; this block applies the filled-label tint by hand instead.
        if (binding.etHabitLabel.getText().length() > 0) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099753));
                binding.btnSave.setBackgroundTintList(colorStateListValueOf);
            }
        }
        // Attached after the initial label text, so only later edits, including the stored label
        // set further down, reach the watcher.
        binding.etHabitLabel.addTextChangedListener(new LabelTextWatcher(this, 0));
        // Onboarding alarms hide the habit label title, field and icon (GONE), show the onboarding
        // option row (VISIBLE), replace the header text with a string resource and tint the save
        // button.
        if (alarm_config != null && (alarm_config instanceof OnboardingAlarmType)) {
            this.alarmType = OnboardingAlarmType.INSTANCE;
            binding.tvHabitLabelTitle.setVisibility(8);
            binding.etHabitLabel.setVisibility(8);
            binding.ivHabitLabelIcon.setVisibility(8);
            binding.layoutOnboardingOption.setVisibility(0);
            binding.tvHeader.setText(getString(2132018108));
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(ContextCompat.getColor(activity2, 2131099753));
                binding.btnSave.setBackgroundTintList(colorStateListValueOf2);
            }
        }
        AlarmState alarmState3 = this.alarmStateForUpdate;
        // Applies the stored alarm only once per fragment instance; a recreated view skips this
        // block and relies on the view model already holding the values.
        if (alarmState3 != null && !this.isAlarmStateApplied) {
            // Marking the hint as shown means an edited alarm never plays the mission-row
            // animation.
            this.hasShownMissionHint = true;
            this.isAlarmStateApplied = true;
            Log.d(str2, "onViewCreated: alarmStateForUpdate " + alarmState3);
            AlarmState alarmState4 = this.alarmStateForUpdate;
            if (alarmState4 != null) {
                // Each stored setting is copied into the view model before any of the jobs below
                // are launched.
                getViewModel().setAlarmDayState(alarmState4.getAlarmDayState());
                getViewModel().setMissionType(alarmState4.getMissionType());
                SetAlarmViewModel viewModel = getViewModel();
                Integer audioIntensity = alarmState4.getAudioIntensity();
                viewModel.audioIntensityFlow.setValue(audioIntensity);
                SetAlarmViewModel viewModel2 = getViewModel();
                boolean doVibrate = alarmState4.getDoVibrate();
                String str3 = "setDoVibrate: " + doVibrate;
                Log.d(viewModel2.tag, str3);
                Boolean boolValueOf = Boolean.valueOf(doVibrate);
                viewModel2.doVibrateFlow.setValue(boolValueOf);
                SetAlarmViewModel viewModel3 = getViewModel();
                String soundName = alarmState4.getSoundName();
                // The sound name must be non-null; a null name throws here before the flow is
                // updated.
                KotlinRuntime.checkNotNullParameter(soundName, "selectedSoundName");
                viewModel3.soundNameFlow.setValue(soundName);
                getViewModel().setSoundPath(alarmState4.getSoundPath());
                getViewModel().setSnoozeLimitCounter(alarmState4.getSnoozeLimitCounter());
                getViewModel().setSnoozeIntervalTimeInMinutes(alarmState4.getSnoozeIntervalTimeInMinutes());
                getViewModel().setWakeUpCheckInMinutes(alarmState4.getWakeUpCheckInMinutes());
                // 12-hour clock: hour 0 is shown as 12
                int alarmHour = alarmState4.getAlarmHour() % 12;
                if (alarmHour == 0) {
                    alarmHour = 12;
                }
                binding.timePicker.setCurrentHour(alarmHour);
                binding.timePicker.setCurrentMinute(alarmState4.getAlarmMinute());
                binding.timePicker.setCurrentAmPm(alarmState4.isAm());
                // An empty stored label keeps whatever label came from the "labelEvent" argument.
                if (alarmState4.getAlarmLabel().length() > 0) {
                    // The text watcher is already attached, so this assignment reaches it, unlike
                    // the earlier labelEvent text.
                    binding.etHabitLabel.setText(alarmState4.getAlarmLabel());
                }
                // The summary reads hour, minute and AM/PM back from the picker after they were
                // set, so it shows the 12-hour values. The day names are converted to indexes with
                // AlarmDayFormatter.dayNameToIndex before formatting.
                if (alarmState4.getAlarmDayState() instanceof EveryDayState) {
                    // An every-day alarm is summarised with all seven names, Sunday first.
                    List listListOf = CollectionHelpers.asList(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
                    this.dayNames = listListOf;
                    Iterable iterable = listListOf;
                    final Collection arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                    Iterator i = iterable.iterator();
                    while (i.hasNext()) {
                        String next = (String) i.next();
                        int iX = AlarmDayFormatter.dayNameToIndex((String) next);
                        Integer numValueOf = Integer.valueOf(iX);
                        arrayList.add(numValueOf);
                    }
                    binding.tvAlarmSummary.setText(AlarmDayFormatter.formatAlarmSummary(binding.timePicker.getCurrentAmPm(), binding.timePicker.getCurrentHour(), binding.timePicker.getCurrentMinute(), (List) arrayList));
                } else if (alarmState4.getAlarmDayState() instanceof CustomDaysState) {
                    List list = ((CustomDaysState) alarmState4.getAlarmDayState()).days;
                    this.dayNames = list;
                    // A null stored list throws an uninitialized-property exception named
                    // "allWeekDays" instead of building a summary.
                    if (list == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("allWeekDays");
                        throw null;
                    }
                    Iterable iterable2 = list;
                    final Collection arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                    Iterator i2 = iterable2.iterator();
                    while (i2.hasNext()) {
                        String next2 = (String) i2.next();
                        int iX2 = AlarmDayFormatter.dayNameToIndex((String) next2);
                        Integer numValueOf2 = Integer.valueOf(iX2);
                        arrayList2.add(numValueOf2);
                    }
                    binding.tvAlarmSummary.setText(AlarmDayFormatter.formatAlarmSummary(binding.timePicker.getCurrentAmPm(), binding.timePicker.getCurrentHour(), binding.timePicker.getCurrentMinute(), (List) arrayList2));
                } else {
                    List listEmptyList = ImmutableEmptyList.INSTANCE;
                    this.dayNames = listEmptyList;
                    Iterable iterable3 = listEmptyList;
                    final Collection arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(iterable3, 10));
                    final Iterator i3 = iterable3.iterator();
                    while (i3.hasNext()) {
                        Object next3 = i3.next();
                        String str4 = (String) next3;
                        Integer numValueOf3 = Integer.valueOf(AlarmDayFormatter.dayNameToIndex(str4));
                        arrayList3.add(numValueOf3);
                    }
                    binding.tvAlarmSummary.setText(AlarmDayFormatter.formatAlarmSummary(binding.timePicker.getCurrentAmPm(), binding.timePicker.getCurrentHour(), binding.timePicker.getCurrentMinute(), (List) arrayList3));
                }
            }
        }
        // Each row shares the IndexedClickListener class; the number passed with the fragment
        // selects the row's action, so these selectors must stay distinct from the header (0) and
        // the day views (1).
        binding.layoutOnboardingOption.setOnClickListener(new IndexedClickListener(this, 2));
        binding.layoutSelectMission.setOnClickListener(new IndexedClickListener(this, 3));
        binding.layoutSnooze.setOnClickListener(new IndexedClickListener(this, 4));
        binding.layoutSound.setOnClickListener(new IndexedClickListener(this, 5));
        // Mutable boxes shared by reference between the jobs and the save listener, created anew
        // on each call so a recreated view starts fresh. intBox (1) goes to TimeSyncJob and the
        // save listener, and objectBox (default sound) to SoundPathJob and the save listener.
        // intBox2 (1) goes to StateApplyJob, DayStateSyncJob and the save listener. booleanBox
        // (true) goes to InitialLoadJob, StateApplyJob and DayStateSyncJob. intBox3 goes to
        // DayStateSyncJob and the save listener, and objectBox2 ("") to SnoozeLimitJob and the
        // save listener.
        IntBox intBox = new IntBox();
        intBox.value = 1;
        ObjectBox objectBox = new ObjectBox();
        objectBox.value = DefaultSoundSetting.INSTANCE;
        IntBox intBox2 = new IntBox();
        intBox2.value = 1;
        BooleanBox booleanBox = new BooleanBox();
        booleanBox.value = true;
        // Left at its initial value, unlike the other int box, which starts at 1.
        IntBox intBox3 = new IntBox();
        ObjectBox objectBox2 = new ObjectBox();
        objectBox2.value = "";
        // Every call to onViewCreated launches a fresh set of these jobs. They are launched in the
        // scope obtained from viewLifecycleOwner, so they end when the view is destroyed.
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new InitialLoadJob(this, booleanBox, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new StateApplyJob(this, intBox2, booleanBox, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new DayStateSyncJob(this, intBox3, booleanBox, intBox2, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new AudioIntensityJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new AlarmTypeSyncJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new MissionSyncJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new VibrateSyncJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new TimeSyncJob(this, intBox, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SnoozeIntervalJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new WakeUpCheckJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new AlarmSaveJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SoundPathJob(this, objectBox, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SnoozeLimitJob(this, objectBox2, null), 3);
        SetAlarmBinding binding9 = binding;
        // The save listener receives every box except booleanBox, so it reads the values that the
        // jobs write into them.
        SaveClickListener saveClickListener = new SaveClickListener(this, objectBox, intBox, intBox3, intBox2, objectBox2);
        binding9.btnSave.setOnClickListener(saveClickListener);
        View everyDayView = binding.cbEveryDay;
        // The every-day checkbox gets a ViewActionListener built with selector 5 and the checkbox
        // itself.
        everyDayView.setOnClickListener(new ViewActionListener(5, everyDayView, this));
        List<TextView> list2 = this.dayViews;
        // dayViews was assigned earlier in this method, so this check only fails if that
        // assignment is removed or moved below it.
        if (list2 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("daysList");
            throw null;
        }
        // All seven day views share selector 1, so the listener must tell the days apart by the
        // clicked view.
        for (TextView textView3 : list2) {
            textView3.setOnClickListener(new IndexedClickListener(this, 1));
        }
        // The material switch gets a CheckedChangeListener built with selector 1.
        binding.materialSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        // These two observer jobs are launched after the listeners are attached, in the same view
        // lifecycle scope.
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new DaysObserverJob(this, null), 3);
        KotlinRuntime.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new MissionObserverJob(this, null), 3);
        // The slider listener is added straight to the slider's m collection.
        binding.slider.m.add(new SliderChangeListener(this, 0));
        binding.timePicker.setOnTimeChangedListener(new TimePickerChangeListener(this, 0));
        // Plays the hint only for a fragment that did not load an existing alarm and has not
        // already played it. Example: a new alarm's first view creation pulses the mission row and
        // passes a 3000 ms delay to DelayedAnimationJob. A later recreation of the view skips it.
        if (!this.hasShownMissionHint) {
            this.hasShownMissionHint = true;
            View viewAnimateMissionSelection = binding.layoutSelectMission;
            KotlinRuntime.checkNotNullExpressionValue(viewAnimateMissionSelection, "binding.layoutSelectMission");
            animateMissionSelection(viewAnimateMissionSelection, 3000L);
        }
    }

    /**
     * Maps the 1-based, Sunday-first index from updateAlarmDayState to an abbreviated day name.
     * Example: 4 gives "Wed", while 0 or 8 throws.
     */
    public static String dayIndexToName(int i) {
        switch (i) {
            case 1:
                return "Sun";
            case 2:
                return "Mon";
            case 3:
                return "Tue";
            case 4:
                return "Wed";
            case 5:
                return "Thu";
            case 6:
                return "Fri";
            case 7:
                return "Sat";
            // Any index outside 1 to 7 is rejected with an IllegalArgumentException that includes
            // the index.
            default:
                throw new IllegalArgumentException(Strings.concat("Invalid day index: ", i));
        }
    }
}
