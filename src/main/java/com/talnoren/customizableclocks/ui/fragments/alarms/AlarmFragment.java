/*
 * Drives the alarm tab: it inflates the alarm list screen and its embedded sleep-mode panel,
 * checks that every required child view exists, wires click and switch handlers, and shows alarms
 * through an AlarmListAdapter in a vertical RecyclerView. Three view models are resolved lazily.
 * The viewmodels.AlarmViewModel holds the edit-mode flag that setEditMode, onPause and
 * onDestroyView write and an observer reacts to, while the app.alarms.AlarmViewModel feeds the
 * adapter and two list collectors. Calls depend on lifecycle order: the permission launcher is
 * registered in the constructor, onCreateView builds binding and alarmAdapter, and onViewCreated,
 * setEditMode and the handlers read them afterwards. Static AlarmUtils fields receive callbacks
 * bound to this fragment so code outside it can act on the screen.
 */
package com.talnoren.customizableclocks.ui.fragments.alarms;

import views.ViewFinder;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import alarmcontrol.BottomSheetUtils;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import alarm.listeners.AlarmItemCheckListener;
import alarm.listeners.AlarmFragmentAction;
import alarm.listeners.AlarmLoadCoroutine;
import alarmlist.ClickHandler;
import alarmlist.FragmentCollectJob;
import alarmlist.FragmentObserveJob;
import alarm.listeners.AnimationSupplier;
import alarm.listeners.AlarmPermissionCallback;
import androidx.fragment.app.D0_2;
import app.missions.ViewModelFactoryLambda;

import alarm.util.AlarmUtils;

import app.adapters.AlarmListAdapter;
import app.alarms.AlarmListFlowCollector;
import app.alarms.AlarmSnapshotCollector;
import app.alarms.AlarmViewModel;
import app.clock2.ClockViewModel;
import app.ui.binding.ClockEditorBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;


import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import listeners.CheckedChangeHandler;

import observers.ObserverAdapter;

import layouts.AlarmFragmentBinding;

import coroutine.CoroutineLauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.util.ArrayList;

/**
 * Fields are public and filled in stages: binding, alarmAdapter, linearLayoutManager and
 * requestLauncher stay null until the view methods set them, and each read goes through a null
 * check that reports the field by name.
 */
public final class AlarmFragment extends BaseFragment {
    public static final int defaultCode = 0;
    public final String logTag;
    public boolean hasPendingChange;
    public ArrayList alarms;
    public AlarmListAdapter alarmAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Registered in the constructor, because the Activity Result API requires registration before
     * the fragment reaches the CREATED state; it uses the RequestPermission contract with
     * AlarmPermissionCallback kind 1.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Assigned in onViewCreated from a StartActivityForResult registration whose result goes to
     * AlarmPermissionCallback kind 0; null before the first view exists.
     */
    public ActivityResultLauncher requestLauncher;
    /**
     * Created in onCreateView, so any method that touches views must run after it; a null read is
     * reported as "binding" by throwUninitialized.
     */
    public AlarmFragmentBinding binding;
    /**
     * Each ViewModelLazy resolves its model on the first getValue and returns that same instance
     * afterwards; the constructor only records how to find it.
     */
    public final ViewModelLazy alarmViewModel$delegate;
    public final ViewModelLazy settingsViewModel$delegate;
    public SleepAlarmState sleepAlarmState;
    /**
     * Resolves a ClockViewModel through D0_2 kinds 3 and 4 and ViewModelFactoryLambda kind 1.
     */
    public final ViewModelLazy sleepViewModel$delegate;
    /**
     * Kotlin lazy values built by AnimationSupplier kinds 3 and 2 on first access; Kotlin's
     * default lazy mode is synchronized, so each supplier runs at most once.
     */
    public final Lazy alarmsDelegate$delegate;
    public final Lazy sleepDelegate$delegate;
    /** The add button's open and close rotations (AnimationSupplier kinds 1 and 4). */
    public final Lazy rotateOpenDelegate;
    public final Lazy rotateCloseDelegate;
    /** The notification-permission launcher the add button starts (permissionLauncher). */
    public final ActivityResultLauncher activityResultLauncher;

    /**
     * Only declares how models, animations and the permission launcher will be obtained; no view
     * and no model instance is created here.
     */
    public AlarmFragment() {
        final D0_2 storeProducer = new D0_2(this, 1);
        final KClass alarmEditorType = Reflection.getOrCreateKotlinClass(viewmodels.AlarmViewModel.class);
        // Arguments follow ViewModelLazy's order (model class, store producer, factory producer,
        // extras producer), so D0_2 kinds 1 and 2 supply the store and factory for
        // viewmodels.AlarmViewModel.
        this.alarmViewModel$delegate = new ViewModelLazy(alarmEditorType, storeProducer, new D0_2(this, 2), new ViewModelFactoryLambda(this, 0));

        final KClass clockType = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        this.sleepViewModel$delegate = new ViewModelLazy(clockType, new D0_2(this, 3), new D0_2(this, 4), new ViewModelFactoryLambda(this, 1));

        final KClass alarmType = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        // The AlarmViewModel named here is app.alarms.AlarmViewModel, a different class from
        // viewmodels.AlarmViewModel above; getSettingsViewModel returns this one.
        this.settingsViewModel$delegate = new ViewModelLazy(alarmType, new D0_2(this, 5), new D0_2(this, 6), new ViewModelFactoryLambda(this, 2));
        this.logTag = "AlarmFragment";
        this.alarmsDelegate$delegate = LazyKt.lazy(new AnimationSupplier(this, 3));
        this.sleepDelegate$delegate = LazyKt.lazy(new AnimationSupplier(this, 2));
        this.rotateOpenDelegate = LazyKt.lazy(new AnimationSupplier(this, 1));
        this.rotateCloseDelegate = LazyKt.lazy(new AnimationSupplier(this, 4));
        this.alarms = new ArrayList<>();

        ActivityResultLauncher launcher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new AlarmPermissionCallback(this, 1));
        AppUtilsKt.checkNotNullAppend(launcher, "registerForActivityResul\u2026        )\n        }\n    }");
        this.permissionLauncher = launcher;
        // Both fields point to one launcher, so launching either asks for the same permission and
        // reports to the same callback.
        this.activityResultLauncher = launcher;
    }

    /**
     * Logs the screen view once per fragment creation; rebuilding only the view later does not
     * call onCreate again, so no second event is logged then.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logScreenView("alarm_tab_alarm_screen");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.alarm_fragment, viewGroup, false);
        // Each lookup records its id so a missing view can be named in the error.
        int i = 2131361802;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131361802, inflate);
        ImageView imageView;
        FrameLayout frameLayout;
        ImageView imageView2;
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        LinearLayout linearLayout3;
        LinearLayout linearLayout4;
        View sleepModeView;
        // The chain short-circuits at the first lookup that returns null, and i was assigned just
        // before that lookup, so it names the missing view: if the first two lookups succeed and
        // the third fails, i holds the third id when the exception text is built.
        if (textView == null || (imageView = (ImageView) ViewFinder.findChildViewById(i = 2131362180, inflate)) == null || (frameLayout = (FrameLayout) ViewFinder.findChildViewById(i = 2131362502, inflate)) == null || (imageView2 = (ImageView) ViewFinder.findChildViewById(i = 2131362985, inflate)) == null || (linearLayout = (LinearLayout) ViewFinder.findChildViewById(i = 2131363147, inflate)) == null || (linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(i = 2131363148, inflate)) == null || (linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(i = 2131363173, inflate)) == null || (linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(i = 2131363179, inflate)) == null || (sleepModeView = ViewFinder.findChildViewById(i = 2131363199, inflate)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        int i2 = 2131362775;
        // Sleep-mode views are searched inside sleepModeView, not inside inflate, and their own
        // counter i2 names a missing nested view in the same way.
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(2131362775, sleepModeView);
        ImageView imageView3;
        ImageView imageView4;
        ImageView imageView5;
        ConstraintLayout constraintLayout;
        ConstraintLayout constraintLayout2;
        ConstraintLayout constraintLayout3;
        ConstraintLayout constraintLayout4;
        if (guideline == null || (imageView3 = (ImageView) ViewFinder.findChildViewById(i2 = 2131362900, sleepModeView)) == null || (imageView4 = (ImageView) ViewFinder.findChildViewById(i2 = 2131363093, sleepModeView)) == null || (imageView5 = (ImageView) ViewFinder.findChildViewById(i2 = 2131363098, sleepModeView)) == null || (constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(i2 = 2131363163, sleepModeView)) == null || (constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(i2 = 2131363181, sleepModeView)) == null || (constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(i2 = 2131363924, sleepModeView)) == null || (constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(i2 = 2131363925, sleepModeView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sleepModeView.getResources().getResourceName(i2)));
        }
        // sleepModeView must be a LinearLayout or this cast throws ClassCastException; it is then
        // passed twice to ClockEditorBinding, as the first and the tenth argument.
        LinearLayout sleepModeLayout = (LinearLayout) sleepModeView;
        SwitchCompat switchCompat;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        // i2 carries on as the counter for this third group; each lookup reassigns it before the
        // call, which keeps the error text pointing at the id that failed.
        if ((switchCompat = (SwitchCompat) ViewFinder.findChildViewById(i2 = 2131363994, sleepModeView)) == null || (textView2 = (TextView) ViewFinder.findChildViewById(i2 = 2131364071, sleepModeView)) == null || (textView3 = (TextView) ViewFinder.findChildViewById(i2 = 2131364072, sleepModeView)) == null || (textView4 = (TextView) ViewFinder.findChildViewById(i2 = 2131364304, sleepModeView)) == null || (textView5 = (TextView) ViewFinder.findChildViewById(i2 = 2131364307, sleepModeView)) == null || (textView6 = (TextView) ViewFinder.findChildViewById(i2 = 2131364379, sleepModeView)) == null || (textView7 = (TextView) ViewFinder.findChildViewById(i2 = 2131364413, sleepModeView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sleepModeView.getResources().getResourceName(i2)));
        }
        ClockEditorBinding clockEditorBinding = new ClockEditorBinding(sleepModeLayout, guideline, imageView3, imageView4, imageView5, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, sleepModeLayout, switchCompat, textView2, textView3, textView4, textView5, textView6, textView7);
        int i3 = 2131363756;
        // These last four lookups return to the top-level view inflate, with counter i3.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363756, inflate);
        ImageView imageView6;
        TextView textView8;
        TextView textView9;
        if (recyclerView == null || (imageView6 = (ImageView) ViewFinder.findChildViewById(i3 = 2131364380, inflate)) == null || (textView8 = (TextView) ViewFinder.findChildViewById(i3 = 2131364542, inflate)) == null || (textView9 = (TextView) ViewFinder.findChildViewById(i3 = 2131364549, inflate)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }


        // Built only after every lookup above succeeded, so none of its view arguments is null.
        this.binding = new AlarmFragmentBinding((ConstraintLayout) inflate, textView, imageView, frameLayout, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, clockEditorBinding, recyclerView, imageView6, textView8, textView9, 2);
        // Publishes a callback bound to this fragment through the static AlarmUtils.primaryScope
        // so code outside the fragment can call back into it; each new view overwrites the
        // previous value.
        AlarmUtils.primaryScope = new AlarmFragmentAction(this, 2);
        // Click handlers are told apart by the integer kind given to ClickHandler: kinds 4 to 8
        // are wired here, kinds 0 to 3 in onViewCreated.
        imageView2.setOnClickListener(new ClickHandler(this, 4));
        AlarmFragmentBinding binding          = this.binding;
        if (binding == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
        binding.btnAddNewAlarm.setOnClickListener(new ClickHandler(this, 5));
        AlarmFragmentBinding binding1         = this.binding;
        if (binding1 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
        binding1.soundLayout.setOnClickListener(new ClickHandler(this, 6));
        AlarmFragmentBinding binding2         = this.binding;
        if (binding2 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
        binding2.vibrateLayout.setOnClickListener(new ClickHandler(this, 7));
        AlarmFragmentBinding binding4         = this.binding;
        if (binding4 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
        binding4.repeatLayout.setOnClickListener(new ClickHandler(this, 8));
        // The list is replaced on each view creation, so entries from an earlier view do not carry
        // over.
        this.alarms = new ArrayList<>();

        // Orientation 1 is RecyclerView's VERTICAL, and false lays items out top to bottom rather
        // than reversed.
        this.linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        FragmentActivity activity = getActivity();
        // The adapter is built only while an activity is attached; if none is and no adapter
        // exists from an earlier view, the check before setAdapter reports alarmAdapter as
        // uninitialized.
        if (activity != null) {
            AlarmViewModel viewModel = getSettingsViewModel();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            AppUtilsKt.checkNotNullAppend(viewLifecycleOwner, "viewLifecycleOwner");
            // Scoped to the view's lifecycle, so coroutines the adapter starts through it end when
            // this view is destroyed, and each new view gets a new adapter with a new scope.
            LifecycleCoroutineScope lifecycleScope = CoroutineScopes.getLifecycleScope(viewLifecycleOwner);
            AlarmItemCheckListener adapterCallback = new AlarmItemCheckListener(this, 0);
            AlarmFragmentAction alarmCallback = new AlarmFragmentAction(this, 3);
            AlarmItemCheckListener adapterCallback2 = new AlarmItemCheckListener(this, 1);

            // The adapter gets the settings model plus three callbacks: AlarmItemCheckListener
            // kinds 0 and 1 and AlarmFragmentAction kind 3.
            this.alarmAdapter = new AlarmListAdapter(activity, this, viewModel, lifecycleScope, adapterCallback, alarmCallback, adapterCallback2);
        }


        AlarmFragmentBinding binding5 = this.binding;
        if (binding5 == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recycler = binding5.recyclerView;
        AlarmListAdapter adapter = this.alarmAdapter;
        if (adapter == null) { AppUtilsKt.throwUninitialized("alarmAdapter"); throw null; }
        recycler.setAdapter(adapter);

        AlarmFragmentBinding binding6 = this.binding;
        if (binding6 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
        RecyclerView recycler2 = binding6.recyclerView;
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        if (layoutManager == null) {
            AppUtilsKt.throwUninitialized("linearLayoutManager");
            throw null;
        }
        recycler2.setLayoutManager(layoutManager);

        AlarmFragmentBinding binding7 = this.binding;
        if (binding7 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
        ConstraintLayout root = binding7.getRoot();
        AppUtilsKt.checkNotNullAppend(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view model outlives the view, so the edit-mode flag is cleared here and a later view
        // for this fragment starts with it false.
        getAlarmViewModel().editModeLiveData.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen also ends edit mode; the observer added in onViewCreated is bound to
        // the view lifecycle, which is still started at this point, so it receives the false
        // value.
        getAlarmViewModel().editModeLiveData.setValue(Boolean.FALSE);
        Log.d(this.logTag, "onPause: ");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        AlarmFragmentBinding binding = this.binding;
        if (binding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        // Click kind 0 is attached here rather than in onCreateView, together with the sleep-mode
        // handlers below.
        binding.tvDeleteAlarm.setOnClickListener(new ClickHandler(this, 0));
        FragmentActivity requiredActivity = requireActivity();
        AppUtilsKt.checkNotNullAppend(requiredActivity, "requireActivity()");
        BottomSheetUtils.setupActivity(requiredActivity);


        LiveData pendingChangeLiveData = getAlarmViewModel().editModeLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AlarmFragmentAction alarmCallback = new AlarmFragmentAction(this, 4);
        // Observation uses the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed and a fresh one is added for the next view; values pass through
        // ObserverAdapter kind 6 into AlarmFragmentAction kind 4.
        pendingChangeLiveData.observe(viewLifecycleOwner, new ObserverAdapter(6, alarmCallback));

        // This registration runs on every onViewCreated, and requestLauncher then points to the
        // newest launcher.
        ActivityResultLauncher launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new AlarmPermissionCallback(this, 0));

        AppUtilsKt.checkNotNullAppend(launcher, "registerForActivityResul\u2026          }\n            }");
        this.requestLauncher = launcher;


        AlarmViewModel settingsViewModel = getSettingsViewModel();
        // Launched in the settings model's viewModelScope, so these collectors run until that
        // model is cleared rather than until this view or fragment ends.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(settingsViewModel),
                null,
                0,
                new AlarmListFlowCollector(settingsViewModel, null),
                3);

        AlarmViewModel settingsViewModel2 = getSettingsViewModel();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(settingsViewModel2),
                null,
                0,
                new AlarmSnapshotCollector(settingsViewModel2, null),
                3);

        // These two jobs use the fragment's own lifecycle scope and are cancelled when the
        // fragment is destroyed, not when only its view is.
        CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(this), null, 0, new FragmentCollectJob(this, null), 3);

        CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(this), null, 0, new FragmentObserveJob(this, null), 3);

        // Set after the collectors start; like primaryScope it holds a callback bound to this
        // fragment and is overwritten on each new view.
        AlarmUtils.secondaryScope = new AlarmFragmentAction(this, 5);
        AlarmFragmentBinding binding1 = this.binding;
        if (binding1 == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        ClockEditorBinding clockEditorBinding = binding1.layoutSleepMode;

        // Sleep-mode panel handlers: click kinds 1 to 3 on three of its containers and change kind
        // 5 on its switch.
        clockEditorBinding.headerLayout.setOnClickListener(new ClickHandler(this, 1));

        AlarmFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        ClockEditorBinding clockEditorBinding2 = binding2.layoutSleepMode;
        clockEditorBinding2.listLayout.setOnClickListener(new ClickHandler(this, 2));


        AlarmFragmentBinding binding3 = this.binding;
        if (binding3 == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        // The casts below require the bound views to be a ConstraintLayout and a SwitchCompat; any
        // other view type throws ClassCastException here.
        ClockEditorBinding clockEditorBinding3 = binding3.layoutSleepMode;

        ((ConstraintLayout) clockEditorBinding3.recyclerContainer).setOnClickListener(new ClickHandler(this, 3));


        AlarmFragmentBinding binding4 = this.binding;
        if (binding4 == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        ClockEditorBinding clockEditorBinding4 = binding4.layoutSleepMode;

        ((SwitchCompat) clockEditorBinding4.clockView).setOnCheckedChangeListener(new CheckedChangeHandler(this, 5));


        // Show the sleep mode editor once onboarding was seen, otherwise the onboarding card.
        Context applicationContext = getActivity();
        // Without an attached activity this block is skipped and both panels keep the visibility
        // set in the layout.
        if (applicationContext != null) {
            // Mode 0 is Context.MODE_PRIVATE; a missing sleepAlarmOnboardShown key reads as false,
            // so a first run takes the else branch and shows the onboarding card.
            SharedPreferences sharedPreferences = applicationContext
                    .getSharedPreferences("TalnoRenPref", 0);

            if (sharedPreferences.getBoolean("sleepAlarmOnboardShown", false)) {
                AlarmFragmentBinding binding5 = this.binding;
                if (binding5 == null) {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ClockEditorBinding clockEditorBinding5 = binding5.layoutSleepMode;


                View layoutSleepModeCustomize = clockEditorBinding5.progressLayout;
                AppUtilsKt.checkNotNullAppend(layoutSleepModeCustomize, "binding.layoutSleepMode.layoutSleepModeCustomize");
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the hidden panel's space
                // in the layout.
                layoutSleepModeCustomize.setVisibility(0);
                AlarmFragmentBinding binding6 = this.binding;
                if (binding6 == null) {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ClockEditorBinding clockEditorBinding6 = binding6.layoutSleepMode;


                View layoutOnboardSleepMode = clockEditorBinding6.headerLayout;
                AppUtilsKt.checkNotNullAppend(layoutOnboardSleepMode, "binding.layoutSleepMode.layoutOnboardSleepMode");
                layoutOnboardSleepMode.setVisibility(8);
            } else {
                AlarmFragmentBinding binding7 = this.binding;
                if (binding7 == null) {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ClockEditorBinding clockEditorBinding7 = binding7.layoutSleepMode;

                View layoutSleepModeCustomize2 = clockEditorBinding7.progressLayout;
                AppUtilsKt.checkNotNullAppend(layoutSleepModeCustomize2, "binding.layoutSleepMode.layoutSleepModeCustomize");
                layoutSleepModeCustomize2.setVisibility(8);
                AlarmFragmentBinding binding8 = this.binding;
                if (binding8 == null) {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ClockEditorBinding clockEditorBinding8 = binding8.layoutSleepMode;


                View layoutOnboardSleepMode2 = clockEditorBinding8.headerLayout;
                AppUtilsKt.checkNotNullAppend(layoutOnboardSleepMode2, "binding.layoutSleepMode.layoutOnboardSleepMode");
                layoutOnboardSleepMode2.setVisibility(0);
            }
        }
    }

    /** Loads the alarm list again (as the delete callback does after a deletion): AlarmLoadCoroutine restarts the collector. */
    public final void refreshAlarms() {
        // Runs in the fragment's lifecycle scope, so a pending reload is cancelled if the fragment
        // is destroyed first.
        CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(this), null, 0, new AlarmLoadCoroutine(this, null), 3);
    }

    /**
     * Logs its event before showing the dialog, once per call; confirming runs AlarmFragmentAction
     * kind 0, and both texts are read from string resources at call time, so they follow the
     * current locale.
     */
    public final void showPermissionDeniedDialog() {
        logEvent("alram_permission_dialoge_appear");
        String title = getString(2132017247);
        AppUtilsKt.checkNotNullAppend(title, "getString(R.string.alarm_permisiondenied)");
        String message = getString(2132017248);
        AppUtilsKt.checkNotNullAppend(message, "getString(R.string.alarm_permission_desciption)");
        showConfirmDialog(title, message, new AlarmFragmentAction(this, 0));
    }

    /**
     * The first call creates the model through the delegate's producers and later calls return the
     * cached instance; its editModeLiveData is the flag that drives edit mode.
     */
    public final viewmodels.AlarmViewModel getAlarmViewModel() {
        return (viewmodels.AlarmViewModel) this.alarmViewModel$delegate.getValue();
    }

    /** The fragment's lifecycle scope, where the delete job's state updates run. */
    public final LifecycleCoroutineScope getScope() {
        return CoroutineScopes.getLifecycleScope(this);
    }

    /**
     * Returns the app.alarms.AlarmViewModel shared by the adapter and the two list collectors.
     */
    public final AlarmViewModel getSettingsViewModel() {
        return (AlarmViewModel) this.settingsViewModel$delegate.getValue();
    }

    /**
     * true hides the add button and shows the delete controls before publishing true, so the
     * edit-mode observer runs with the views already changed; false publishes false first and then
     * restores the add button and hides the delete controls.
     */
    public final void setEditMode(boolean isEditing) {
        if (isEditing) {
            AlarmFragmentBinding binding = this.binding;
            if (binding == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            // Android keeps drawing a view whose animation is still running after it is hidden, so
            // the animation is stopped before GONE is applied.
            binding.btnAddNewAlarm.clearAnimation();
            AlarmFragmentBinding binding1 = this.binding;
            if (binding1 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            binding1.btnAddNewAlarm.setVisibility(8);
            AlarmFragmentBinding binding2 = this.binding;
            if (binding2 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            // editBar becomes INVISIBLE in both branches, keeping its layout space while hidden.
            binding2.editBar.setVisibility(4);
            AlarmFragmentBinding binding4 = this.binding;
            if (binding4 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            View deleteAlarmView = binding4.tvDeleteAlarm;
            AppUtilsKt.checkNotNullAppend(deleteAlarmView, "binding.tvDeleteAlarm");
            deleteAlarmView.setVisibility(0);
            AlarmFragmentBinding binding5 = this.binding;
            if (binding5 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            View deleteAlarmText = binding5.DeleteAlarm;
            AppUtilsKt.checkNotNullAppend(deleteAlarmText, "binding.DeleteAlarm");
            deleteAlarmText.setVisibility(0);
            AlarmListAdapter adapter = this.alarmAdapter;
            if (adapter == null) { AppUtilsKt.throwUninitialized("alarmAdapter"); throw null; }
            // With nothing checked yet, the delete button gets a separate background drawable;
            // when alarms are already checked, its current background is left as it is.
            if (adapter.getCheckedAlarms().isEmpty()) {
                AlarmFragmentBinding binding6 = this.binding;
                if (binding6 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
                binding6.tvDeleteAlarm.setBackground(ContextCompat.getDrawable(requireContext(), 2131234782));
            }
            getAlarmViewModel().editModeLiveData.setValue(Boolean.TRUE);
        } else if (!isEditing) {
            getAlarmViewModel().editModeLiveData.setValue(Boolean.FALSE);
            AlarmFragmentBinding binding = this.binding;
            if (binding == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            View addButton = binding.btnAddNewAlarm;
            AppUtilsKt.checkNotNullAppend(addButton, "binding.btnAddNewAlarm");
            addButton.setVisibility(0);
            AlarmFragmentBinding binding1 = this.binding;
            if (binding1 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            binding1.editBar.setVisibility(4);
            AlarmFragmentBinding binding2 = this.binding;
            if (binding2 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            View deleteAlarmView = binding2.tvDeleteAlarm;
            AppUtilsKt.checkNotNullAppend(deleteAlarmView, "binding.tvDeleteAlarm");
            deleteAlarmView.setVisibility(8);
            AlarmFragmentBinding binding4 = this.binding;
            if (binding4 == null) { AppUtilsKt.throwUninitialized("binding"); throw null; }
            View deleteAlarmText = binding4.DeleteAlarm;
            AppUtilsKt.checkNotNullAppend(deleteAlarmText, "binding.DeleteAlarm");
            deleteAlarmText.setVisibility(8);
        }
    }
}
