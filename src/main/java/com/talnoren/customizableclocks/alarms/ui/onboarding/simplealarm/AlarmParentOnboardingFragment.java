/*
 * Runs a five-page alarm onboarding pager moved by back and next buttons, collects the chosen
 * times, mission, sound and note into fields, and turns them into a wake-up alarm and a sleep
 * alarm. onCreateView builds the binding after checking each required child. onViewCreated fills
 * the adapter, wires buttons, page callbacks and dots, registers an activity-result launcher and
 * launches ten coroutines, each handed this fragment. scheduleAlarms checks exact-alarm permission
 * on API 31 and later, calls scheduleAlarm twice, and navigates to the alarm list while removing
 * this screen from the back stack. AppOpenManager.dontShowAd is true from onViewCreated until a
 * teardown callback clears it.
 */
package com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm;

import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import static java.util.Objects.requireNonNull;

import results.ActivityResultHandler;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AppOpenManager;

import kotlin.collections.CollectionsKt;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.MissionType;

import app.work.CoroutineScopes;

import app.alarm.model.EasyLevel;
import app.alarm.model.MathMissionType;
import app.alarm.model.NoDays;
import app.alarm.model.Silent;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import app.alarm.BackgroundPickerFragment;
import app.alarm.OnboardingPageChangeCallback;
import app.alarm.OnboardingButtonListener;
import app.alarm.AlarmTimeOnboardingFragment;
import app.alarm.AlarmOnboardingFragment2;
import app.alarm.AlarmOnboardingFragment3;
import app.alarm.AlarmSecondOnboardingFragment;
import setup.ObserveAlarmStateCoroutine;
import setup.ObserveSleepStateCoroutine;
import setup.ObserveSilentModeCoroutine;
import setup.ObserveDoNotDisturbCoroutine;
import setup.ObserveVibrationCoroutine;
import setup.ObserveRequireShakeCoroutine;
import setup.MissionSuspendLambda;
import setup.ObserveMissionCoroutine;
import setup.ObserveMissionTypeCoroutine;
import setup.ObserveSetupEventsCoroutine;

import pager.OnboardingPagerAdapter;

import callbacks.AlarmFragmentCallback;
import callbacks.AlarmScheduleCallback;

import app.alarms.AlarmViewModel;

import app.util2.AppUtilsKt;


import alarm.util.AlarmUtils;

import actions.ActionDispatcher;

import app.ui.callbacks.ForwardingCallback;

import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.result.contract.ActivityResultContracts;

import app.onboarding.pager.PageChangeDispatcher;

import layouts.BackgroundPickerBinding;

import androidx.core.content.ContextCompat;

public final class AlarmParentOnboardingFragment extends BaseFragment implements
        AlarmFragmentCallback, AlarmScheduleCallback {

    public static final int DEFAULT_INDEX = 0;

    public final String TAG = "AlarmParentOnboardingFragment";
    /** The same tag under the name the sound page's listener logs with. */
    public final String logTag = TAG;
    /** Set once a sound was picked on the sound page (ItemClickHandler), which shows the button row. */
    public boolean soundSelected;

    /**
     * Created by registerForActivityResult in onViewCreated, with ActivityResultHandler receiving
     * the result; that call is allowed there because the fragment has not yet reached STARTED, and
     * registering any later would throw.
     */
    public ActivityResultLauncher activityLauncher;

    public BackgroundPickerBinding binding;
    public OnboardingPagerAdapter adapter;

    public ImageView[] dots;

    /**
     * Sound passed into every AlarmState that scheduleAlarm builds; it stays empty unless assigned
     * before scheduling.
     */
    public String alarmSound = "";

    /**
     * Resolved on the first getViewModel call; ViewModelLazy keeps that instance for later calls.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class),
                    new D0_2(this, 13),
                    new D0_2(this, 14),
                    new ViewModelFactoryLambda(this, 6));

    /**
     * Mission stored in both alarms; it starts as MATH.
     */
    public MissionType missionType = MathMissionType.MATH;
    /**
     * One shared recurrence value used for both alarms.
     */
    public final EasyLevel recurrence = EasyLevel.INSTANCE;
    /**
     * Wake-up time as picked. scheduleAlarm passes the hour through AlarmUtils.formatHour together
     * with wakeUpEnabled, then parses the result back into an int.
     */
    public int wakeUpHour;
    public int wakeUpMinute;
    /**
     * Sleep time, handled the same way with sleepEnabled.
     */
    public int sleepHour;
    public int sleepMinute;
    public boolean isSetupComplete;
    /**
     * Note copied into both alarms; it is empty by default.
     */
    public String alarmNote = "";
    /**
     * Each enabled flag goes both to formatHour and into its alarm's AlarmState.
     */
    public boolean wakeUpEnabled;
    public boolean sleepEnabled;
    public boolean pendingScroll;

    /**
     * Dot count taken from the adapter's fragment list when the dots are built.
     */
    public int dotCount;

    public AlarmParentOnboardingFragment() {
        // The list is created but not kept.
        new CopyOnWriteArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.h_parent_onboarding_fragment_setup, viewGroup, false);

        // i follows the lookup, so the exception below names the first missing child; when all six
        // children are present, the binding is built and returned.
        int i = R.id.back_button;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.back_button, view);
        if (textView != null) {
            i = R.id.next_button;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.next_button, view);
            if (textView2 != null) {
                i = R.id.packs;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.packs, view);
                if (linearLayout != null) {
                    i = R.id.dots_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.dots_container, view);
                    if (linearLayout2 != null) {
                        i = R.id.main;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.main, view);
                        if (constraintLayout != null) {
                            i = R.id.pager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.pager, view);
                            if (viewPager2 != null) {
                                binding = new BackgroundPickerBinding(
                                        (ConstraintLayout) view, textView, textView2,
                                        linearLayout, linearLayout2, constraintLayout, viewPager2, 16
                                );
                                ConstraintLayout root = binding.getRoot();
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the id left in i, for example R.id.next_button
        // when only the next button is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reset in both teardown callbacks, so the flag set in onViewCreated is false again once
        // either one runs.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        // The activity read here is reused for the dot block below, while the pager steps call
        // getActivity again each time.
        FragmentActivity activity = getActivity();
        if (activity != null && AppUtilsKt.isScreenSizeChanged(activity)) {
            Log.d(TAG, "onViewCreated: has soft keys");
        } else {
            // Runs when there is no activity or isScreenSizeChanged is false; it adds 25 px top
            // padding and 10 px bottom padding.
            view.setPadding(0, 25, 0, 10);
        }
        OnboardingPagerAdapter pagerAdapter = this.adapter = new OnboardingPagerAdapter(this);
        // Page indices follow this order, 0 to 4: the time page, screens 2 and 3, the background
        // picker, then AlarmSecondOnboardingFragment.
        ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(
                new Fragment[]{
                        new AlarmTimeOnboardingFragment(),
                        new AlarmOnboardingFragment2(),
                        new AlarmOnboardingFragment3(),
                        new BackgroundPickerFragment(),
                        new AlarmSecondOnboardingFragment()
                }
        );
        pagerAdapter.fragments.addAll(fragments);

        if (getActivity() != null) {
            ViewPager2 viewPager = (ViewPager2) requireNonNull(this.binding).pager;

            // An offscreen limit of 4 with five pages keeps every page created from any position,
            // so what the user enters on one page survives moving to another.
            viewPager.setAdapter(adapter);

            ((ViewPager2) requireNonNull(this.binding).pager).setOffscreenPageLimit(4);
        }
        ((ViewPager2) requireNonNull(this.binding).pager).setUserInputEnabled(false);
        ((TextView) requireNonNull(this.binding).nextButton).setOnClickListener(new OnboardingButtonListener(this, 0));
        // Swiping is turned off just above, so the user can change pages only through the next
        // listener (case 0) and the back listener (case 1); OnboardingPageChangeCallback and
        // PageChangeDispatcher react to each change.
        if (getActivity() != null) {
            ((ViewPager2) requireNonNull(this.binding).pager).registerOnPageChangeCallback(new OnboardingPageChangeCallback(this));
        }
        ((TextView) requireNonNull(this.binding).backButton).setOnClickListener(new OnboardingButtonListener(this, 1));
        if (getActivity() != null) {
            ((ViewPager2) requireNonNull(this.binding).pager).registerOnPageChangeCallback(new PageChangeDispatcher(this, 3));
        }

        // Dots are built only when an activity was attached at the start of this method, one for
        // each adapter entry.
        if (activity != null) {
            int dotCount = this.dotCount = adapter.fragments.size();
            final ImageView[] dots = this.dots = new ImageView[dotCount];

            for (int i = 0; i < dotCount; i++) {
                this.dots[i] = new ImageView(getContext());
            }

            // Every dot first gets the unselected drawable, wrap-content size (-2) and 6 px side
            // margins.
            for (int i2 = 0; i2 < dotCount; i2++) {
                dots[i2].setImageDrawable(ContextCompat.getDrawable(activity,
                        R.drawable.ic_group_3_onboarding
                ));

                ImageView newDot = dots[i2];
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        -2, -2);
                layoutParams.setMargins(6, 0, 6, 0);

                ((LinearLayout) requireNonNull(this.binding).dotsContainer).addView(newDot, layoutParams);
            }

            // Page 0 is current at the start, so the first dot is switched to the selected
            // drawable; dots[0] requires at least one page.
            dots[0].setImageDrawable(ContextCompat.getDrawable(activity,
                    R.drawable.ic_dot_group_3
            ));
        }
        logEvent("alarm_onboarding_screen_on_create");
        // Each onViewCreated call registers a new launcher and overwrites activityLauncher with
        // it.
        final ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 29));
        this.activityLauncher = registerForActivityResult;
        // Ten observers are launched one after another in the scope that
        // CoroutineScopes.lifecycleScope returns for this fragment, each with no added context and
        // a default start. They run independently, so launch order imposes no order on their work,
        // and a recreated view launches another set.
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveAlarmStateCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSleepStateCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSilentModeCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDoNotDisturbCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveVibrationCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveRequireShakeCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MissionSuspendLambda(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveMissionCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveMissionTypeCoroutine(this));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSetupEventsCoroutine(this));
    }

    /**
     * Casts the lazily created instance; the first call is the one that creates the
     * AlarmViewModel.
     */
    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) viewModel.getValue();
    }

    /**
     * With no activity attached, nothing is scheduled and no navigation happens.
     */
    public final void scheduleAlarms() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // canScheduleExactAlarms exists only from API 31, so older versions skip the check and
            // schedule directly.
            if (Build.VERSION.SDK_INT >= 31) {
                AlarmManager alarmManager = ContextCompat.getSystemService(activity,
                        AlarmManager.class
                );
                // A missing AlarmManager is handled like a denied permission: a confirm dialog is
                // shown with ForwardingCallback, and the method returns before any alarm is
                // created or any navigation runs.
                if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                    String string = getString(R.string.alarm_permisiondenied);
                    String string2 = getString(R.string.alarm_permission_desciption);
                    showConfirmDialog(string, string2,
                            new ForwardingCallback(this, 5));
                    return;
                }
            }
            // The wake-up alarm is created before the sleep alarm, and both share the same
            // mission, recurrence, note and sound.
            int i = wakeUpHour;
            int i2 = wakeUpMinute;
            boolean z = wakeUpEnabled;
            scheduleAlarm(i, i2, "Wake Up!", z);
            scheduleAlarm(sleepHour, sleepMinute, "Sleep Time!", sleepEnabled);
            // Navigates to listFragment and pops the back stack up to and including
            // alarmOnboardingFragmentParent, so Back does not return to onboarding; the four -1
            // values leave the transitions without animations.
            NavHostFragment.findNavController(this).navigate(
                    R.id.listFragment, null, new NavOptions(
                            false, false, R.id.
                            alarmOnboardingFragmentParent,
                            true, false, -1, -1, -1, -1
                    )
            );
        }
    }

    /**
     * i and i2 are the hour and minute, str is the label and z is the enabled flag. The hour is
     * formatted once and parsed back three times, so formatHour must return a numeric string or
     * parseInt throws NumberFormatException.
     */
    public final void scheduleAlarm(int i, int i2, String str, boolean z) {
        String formatHour = AlarmUtils.formatHour(i, z);
        // The second argument casts the millisecond clock to int, keeping only its low 32 bits,
        // while a later argument takes the full long value.
        AlarmState alarmState = new AlarmState(
                0, (int) System.currentTimeMillis(), this.missionType, Silent.INSTANCE, this.recurrence,
                NoDays.INSTANCE, null, 0, 0, 1, AlarmUtils.formatTime(
                Integer.parseInt(formatHour), i2
        ), "", "", Integer.parseInt(formatHour), i2, z, this.alarmNote, "", true,
                false, 0, str, this.alarmSound, true, false, 0L, 10, System.currentTimeMillis(), CollectionsKt.emptyList()
        );
        // Logs the whole AlarmState through its toString before the alarm is created.
        String str2 = "setAlarm: alarmState " + alarmState;
        Log.d(TAG, str2);
        FragmentActivity activity = getActivity();
        // The alarm is created only while an activity is attached; ActionDispatcher receives this
        // fragment and the label.
        if (activity != null) {
            AlarmUtils.createAlarm(activity, alarmState, Integer.parseInt(formatHour), i2, CoroutineScopes.lifecycleScope(this),
                    getViewModel(), false, new ActionDispatcher(4, this, str));
        }
    }
}
