/*
 * Runs a five-page alarm onboarding flow and then schedules a wake-up alarm and a sleep alarm.
 * onViewCreated fills the pager adapter with five pages, locks swiping, wires the buttons and page
 * callbacks, and builds one indicator dot per page. It also registers a permission launcher and
 * starts ten state collectors. scheduleAlarms checks exact-alarm permission on API 31 and later,
 * calls createAlarm for wake and then sleep, and navigates on. createAlarm builds an AlarmState
 * from the fields and passes it to AlarmScheduler.scheduleAlarm. ScreenActiveFlags.isActive is
 * shared static state.
 */
package com.talnoren.customizableclocks.alarms.onboarding.presentation;

import results.PermissionResultCallback;

import reflect.ClassLookup;

import compat.ContextUtils;

import views.ViewFinder;

import base.BaseAlarmFragment;

import flags.ScreenActiveFlags;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import defaults.DefaultSoundSetting;
import defaults.NoMissionType;
import defaults.OnlyOnceState;

import com.bumptech.glide.c_2;
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.commons.domain.MissionType;

import callbacks.DayClickListenerA;

import viewmodels.SetAlarmViewModel;

import launchers.PermissionLauncher;

import contracts.PermissionContract;

import onboardingsteps.EighthStateCollector;
import onboardingsteps.FifthPageFragment;
import onboardingsteps.FifthStateCollector;
import onboardingsteps.FirstPageFragment;
import onboardingsteps.FirstStateCollector;
import onboardingsteps.FourthPageFragment;
import onboardingsteps.FourthStateCollector;
import onboardingsteps.NinthStateCollector;
import onboardingsteps.OnboardingClickListener;
import onboardingsteps.PageChangeCallback;
import onboardingsteps.SecondPageFragment;
import onboardingsteps.SecondStateCollector;
import onboardingsteps.SeventhStateCollector;
import onboardingsteps.SixthStateCollector;
import onboardingsteps.TenthStateCollector;
import onboardingsteps.ThirdPageFragment;
import onboardingsteps.ThirdStateCollector;

import listeners.OnboardingActions;
import listeners.OnboardingCallbacks;

import layouts.OnboardingBinding;

import adapters.OnboardingPagerAdapter;

import pager.DotsPageCallback;

import scopes.LifecycleScopes;

import alarms.AlarmScheduler;

import dialogs.PermissionDialogCallback;

import alarmresults.AlarmSetCallback;

import utils.DeviceUtils;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import checks.RuntimeChecks;

import navigation.NavigationOptions;

public final class AlarmParentOnboardingFragment extends BaseAlarmFragment
        implements OnboardingCallbacks, OnboardingActions {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final String tag = "AlarmParentOnboardingFragment";
    public OnboardingBinding binding;
    public OnboardingPagerAdapter adapter;
    /**
     * Created lazily on the first getViewModel call, which is the only place it is read;
     * createAlarm passes it on to AlarmScheduler.scheduleAlarm.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ClassLookup.classFor(SetAlarmViewModel.class),
            new D0_2(this, 19),
            new D0_2(this, 20),
            new DayClickListenerA(this, 9)
    );
    /**
     * One ImageView per adapter page, built in onViewCreated; dot 0 gets a different drawable from
     * the rest.
     */
    public ImageView[] dots;
    /**
     * Set in onViewCreated from the adapter's page count, which is 5 with the pages added there;
     * it bounds the dot-styling loop.
     */
    public int pageCount;
    /**
     * Wake and sleep times and switches that scheduleAlarms passes to createAlarm; they stay at 0
     * and false until assigned.
     */
    public int wakeHour;
    public int wakeMinute;
    public int sleepHour;
    public int sleepMinute;
    public boolean wakeEnabled;
    public boolean sleepEnabled;
    /**
     * Both labels go into every AlarmState, whether it is the wake alarm or the sleep alarm; they
     * are empty by default.
     */
    public String wakeLabel = "";
    public String sleepLabel = "";
    public boolean hasPendingNavigation;
    public boolean isPageSwipeEnabled;
    /**
     * Defaults to NoMissionType.INSTANCE in the constructor and is copied into each AlarmState
     * that createAlarm builds.
     */
    public MissionType missionType;
    /**
     * Final, so it is assigned exactly once, in the constructor, to DefaultSoundSetting.INSTANCE.
     */
    public final DefaultSoundSetting missionConfig;
    public PermissionLauncher notificationPermissionLauncher;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        RuntimeChecks.checkParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558613,
                container,
                false
        );
        // missingId tracks the ID being looked up, so the exception names the first of the six
        // views that is absent.
        int missingId = 2131362141;
        TextView firstText = (TextView) ViewFinder.findChildViewById(2131362141, view);
        if (firstText != null) {
            missingId = 2131362156;
            TextView secondText = (TextView) ViewFinder.findChildViewById(2131362156, view);
            if (secondText != null) {
                missingId = 2131363029;
                LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(2131363029, view);
                if (firstLayout != null) {
                    missingId = 2131363102;
                    LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(2131363102, view);
                    if (secondLayout != null) {
                        missingId = 2131363540;
                        ConstraintLayout contentLayout =

                                (ConstraintLayout) ViewFinder.findChildViewById(2131363540, view);
                        if (contentLayout != null) {
                            missingId = 2131363786;
                            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(2131363786, view);
                            if (viewPager != null) {
                                this.binding = new OnboardingBinding(
                                        (ConstraintLayout) view,
                                        firstText,
                                        secondText,
                                        firstLayout,
                                        secondLayout,
                                        contentLayout,
                                        viewPager,
                                        17
                                );
                                OnboardingBinding currentBinding = this.binding;
                                RuntimeChecks.checkNotNull(currentBinding);
                                ConstraintLayout root = currentBinding.root();
                                RuntimeChecks.checkExpression(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources()
                .getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayList page;
        RuntimeChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScreenActiveFlags.isActive = true;
        FragmentActivity activity = this.getActivity();
        // Padding of 25 px at the top and 10 px at the bottom is applied when there is no activity
        // or the device reports no soft keys; with soft keys, only a log line is written.
        if (activity != null && DeviceUtils.hasSoftKeys(activity)) {
            Log.d(this.tag, "onViewCreated: has soft keys");
        } else {
            view.setPadding(0, 25, 0, 10);
        }
        this.adapter = new OnboardingPagerAdapter(this);
        OnboardingPagerAdapter adapter = this.adapter;
        // The five page fragments are added in a fixed order; that order is the pager order, and
        // the list size sets the dot count.
        page = DeviceUtils.toArrayList(
                new Fragment[]{
                        new FirstPageFragment(), new SecondPageFragment(), new ThirdPageFragment(),
                        new FourthPageFragment(), new FifthPageFragment()
                });
        adapter.pages.addAll(page);
        // The adapter is attached only when there is an activity. An offscreen limit of 4 with
        // five pages keeps every page within range of whichever page is shown.
        if (this.getActivity() != null) {
            OnboardingBinding pagerBinding =
                    this.binding;
            RuntimeChecks.checkNotNull(pagerBinding);
            ViewPager2 pager
                    = (ViewPager2) pagerBinding.viewPager;
            OnboardingPagerAdapter pagerAdapter = this.adapter;
            if (pagerAdapter != null) {
                pager.setAdapter(pagerAdapter);
                OnboardingBinding limitBinding = this.binding;
                RuntimeChecks.checkNotNull(limitBinding);
                ((ViewPager2) limitBinding.viewPager).setOffscreenPageLimit(4);
            } else {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;

            }
        }


        // Swiping is disabled, so page changes come only from code, not from user gestures.
        OnboardingBinding inputBinding = this.binding;
        RuntimeChecks.checkNotNull(inputBinding);
        ((ViewPager2) inputBinding.viewPager).setUserInputEnabled(false);

        OnboardingBinding secondTextBinding = this.binding;
        RuntimeChecks.checkNotNull(secondTextBinding);
        ((TextView) (secondTextBinding).secondaryText).setOnClickListener(new OnboardingClickListener(this,
                0
        ));

        if (this.getActivity() != null) {
            OnboardingBinding callbackBinding = this.binding;
            RuntimeChecks.checkNotNull(callbackBinding);
            ((ViewPager2) callbackBinding.viewPager).a(new PageChangeCallback(this));
        }


        OnboardingBinding firstTextBinding = this.binding;
        RuntimeChecks.checkNotNull(firstTextBinding);
        ((TextView) firstTextBinding.primaryText).setOnClickListener(new OnboardingClickListener(this,
                1
        ));

        if (this.getActivity() != null) {
            OnboardingBinding dotsCallbackBinding = this.binding;
            RuntimeChecks.checkNotNull(dotsCallbackBinding);
            ((ViewPager2) dotsCallbackBinding.viewPager).a(new DotsPageCallback(this, 3));
        }


        // Page indicator dots, the first one starts selected.
        FragmentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            OnboardingPagerAdapter dotsAdapter = this.adapter;
            if (dotsAdapter != null) {
                // With the five pages added above, size is 5, so five dots are created and
                // pageCount becomes 5.
                int size = dotsAdapter.pages.size();

                this.pageCount = size;
                ImageView[] dots = new ImageView[size];

                for (int i = 0; i < size; ++i) {
                    dots[i] = new ImageView(this
                            .getContext());
                }

                this.dots = dots;


                // Every dot gets the same drawable, wrap-content params (-2) and 6 px side margins
                // (3 * 2), and is added to the indicator layout in page order.
                for (int index = 0; index < this.pageCount; ++index) {

                    ImageView[] dotViews = this.dots;
                    if (dotViews != null) {
                        dotViews[index].setImageDrawable(ContextUtils.getDrawable(hostActivity,
                                2131234086
                        ));
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2,
                                -2
                        );
                        params.setMargins(3 * 2, 0, 3 * 2, 0);
                        OnboardingBinding dotsBinding = this.binding;
                        RuntimeChecks.checkNotNull(dotsBinding);
                        ((LinearLayout) dotsBinding.indicatorLayout).addView(dotViews[index], params);
                    } else {
                        RuntimeChecks.throwUninitialized("dots");
                        throw null;
                    }
                }

                ImageView[] dotViews = this.dots;
                if (dotViews != null) {
                    dotViews[0].setImageDrawable(ContextUtils.getDrawable(hostActivity,
                            2131234085
                    ));
                } else {
                    RuntimeChecks.throwUninitialized("dots");
                    throw null;

                }
            } else {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;

            }
        }


        this.logEvent("alarm_onboarding_screen_on_create");
        // Registered during onViewCreated, before the fragment starts, as
        // registerForActivityResult requires; results go to PermissionResultCallback with code 29.
        PermissionLauncher launcher = this.registerForActivityResult(
                new PermissionContract(),
                new PermissionResultCallback(this, 29)
        );
        RuntimeChecks.checkExpression(launcher, "registerForActivityResul…          }\n            }");
        this.notificationPermissionLauncher = launcher;

        // Ten collectors are started through the same launch helper, each given this fragment and
        // this fragment's lifecycle scope; the null, 0 and 3 arguments are identical for all ten.
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new FirstStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new SecondStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new ThirdStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new FourthStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new FifthStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new SixthStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new SeventhStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new EighthStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new NinthStateCollector(this, null), 3);
        RuntimeChecks.launch(LifecycleScopes.scopeOf(this), null, 0, new TenthStateCollector(this, null), 3);
    }

    /**
     * The first call creates the SetAlarmViewModel through ViewModelLazy, and later calls return
     * the same cached instance.
     */
    public final SetAlarmViewModel getViewModel() {
        return (SetAlarmViewModel) this.viewModel.getValue();
    }

    /**
     * Does nothing when there is no activity. On API 31 and later, if AlarmManager is unavailable
     * or refuses exact alarms, it shows the permission dialog and returns before any alarm is
     * created. Otherwise it creates the wake alarm, then the sleep alarm, and then navigates.
     */
    public final void scheduleAlarms() {
        FragmentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            // canScheduleExactAlarms exists only from API 31, so the version check must guard the
            // call; below 31, scheduling goes ahead directly.
            if (Build.VERSION.SDK_INT >= 31) {
                AlarmManager am = (AlarmManager) ContextUtils.getSystemService(hostActivity,
                        AlarmManager.class
                );
                if (am == null || !am.canScheduleExactAlarms()) {
                    String title = this.getString(2132017247);
                    RuntimeChecks.checkExpression(title,
                            "getString(R.string.alarm_permisiondenied)");
                    String description = this.getString(2132017248);
                    RuntimeChecks.checkExpression(description, "getString(R.string.alarm_permission_desciption)");


                    this.showPermissionDialog(title,
                            description, new PermissionDialogCallback(this, 5));
                    return;
                }
            }

            this.createAlarm(this.wakeHour, wakeMinute, "Wake Up!", wakeEnabled);
            this.createAlarm(this.sleepHour, sleepMinute, "Sleep Time!", sleepEnabled);

            // Navigation runs only after both createAlarm calls have been issued, with no argument
            // bundle and a fixed set of options.
            int id = 2131361946;
            Bundle bundle = null;
            NavigationOptions opt = new NavigationOptions(false, false, 2131361945, true, false,
                    -1, -1, -1, -1);
            c_2.v(this).l(id, bundle, opt);
        }
    }

    /**
     * The hour is first converted by AlarmScheduler.toHour using enabled, and the resulting text
     * must be a decimal integer or Integer.parseInt throws NumberFormatException. It is parsed
     * three times: for timeText, for the stored hour and for scheduleAlarm.
     */
    public final void createAlarm(int hour, int minute, String label, boolean enabled) {
        String hourText = AlarmScheduler.toHour(hour, enabled);
        // The millisecond clock cast to int keeps only the low 32 bits, so the ID can be negative.
        int alarmId = (int) System.currentTimeMillis();
        MissionType currentMission = this.missionType;
        DefaultSoundSetting soundSetting = this.missionConfig;
        OnlyOnceState repeatState = OnlyOnceState.INSTANCE;
        String timeText = AlarmScheduler.formatTime(Integer.parseInt(hourText), minute);
        int parsedHour = Integer.parseInt(hourText);
        String sleepLabel = this.sleepLabel;
        String wakeLabel = this.wakeLabel;
        // Apart from fixed defaults, the state carries alarmId, missionType, missionConfig,
        // timeText, the parsed hour, minute, enabled, both stored labels and this alarm's own
        // label; repeatState is always OnlyOnceState.INSTANCE.
        AlarmState state = new AlarmState(0, alarmId, currentMission, null, soundSetting, repeatState, null, 0, 0, 1,
                timeText, null, null, parsedHour, minute, enabled, sleepLabel, null, true, false, 0, label, wakeLabel,
                false, false, 0L, 10, 0L, null, 461510665, null);
        String message = "setAlarm: alarmState " + state;
        Log.d(this.tag, message);
        FragmentActivity hostActivity = this.getActivity();
        // Without an activity, the state is only logged and no alarm is scheduled.
        if (hostActivity != null) {
            AlarmScheduler.scheduleAlarm(hostActivity, state, Integer.parseInt(hourText), minute,
                    LifecycleScopes.scopeOf(this), getViewModel(), false, new AlarmSetCallback(3, this, label));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ScreenActiveFlags.isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenActiveFlags.isActive = false;
    }

    /**
     * Sets the mission and sound defaults that createAlarm copies into every AlarmState.
     */
    public AlarmParentOnboardingFragment() {
        MissionType noMission = NoMissionType.INSTANCE;
        this.missionType = noMission;
        DefaultSoundSetting soundSetting;
        soundSetting = DefaultSoundSetting.INSTANCE;

        this.missionConfig = soundSetting;
        new CopyOnWriteArrayList<>();
    }
}
