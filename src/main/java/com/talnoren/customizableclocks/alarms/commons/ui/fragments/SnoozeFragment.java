/*
 * Fragment screen for snooze settings. onCreateView inflates the layout into a SnoozeBinding, and
 * onViewCreated then fills a RecyclerView with fixed interval labels and wires the back button,
 * the snooze row and the switch to listeners. An AlarmViewModel is resolved lazily through
 * getViewModel, and three coroutine observers are started for each new view.
 * ScreenFlags.subScreenOpen is true while the view exists and is reset by onDestroyView and
 * onDestroy. onCreateView must run before onViewCreated, because the latter dereferences the
 * binding field that onCreateView sets.
 */
package com.talnoren.customizableclocks.alarms.commons.ui.fragments;

import bindings.SnoozeBinding;

import reflection.KotlinClass;
import reflection.Reflection;
import reflection.ValueRef;

import viewutils.ViewLookup;

import base.BaseFragment;

import scopes.LifecycleScopes;

import adapters.IntervalAdapter;

import flags.ScreenFlags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import callbacks.ExtrasProducer;
import callbacks.FragmentClickListener;
import callbacks.IntervalClickCallback;
import callbacks.SnoozeIntervalObserver;
import callbacks.SnoozeStateObserver;
import callbacks.SnoozeToggleObserver;

import viewmodel.AlarmViewModel;

import switches.SwitchCheckedListener;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import runtime.Coroutines;

public final class SnoozeFragment extends BaseFragment {
    /**
     * Assigned only when every required view is found in onCreateView; until then it is null, and
     * onViewCreated would fail dereferencing it.
     */
    public SnoozeBinding binding;
    /**
     * Lazy holder: the AlarmViewModel is created on the first getValue call using the store,
     * factory and extras producers given in the constructor, and is reused afterwards.
     */
    public final ViewModelLazy viewModel;
    public final String logTag;
    /**
     * Label list handed to the interval adapter; it is rebuilt in every onViewCreated.
     */
    public final ArrayList intervals;
    public IntervalAdapter intervalAdapter;
    public int snoozeCount;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SnoozeFragment() {
        KotlinClass viewModelClass = Reflection.kotlinClass(AlarmViewModel.class);
        D0_2 storeProducer = new D0_2(this, 3);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 1);
        D0_2 factoryProducer = new D0_2(this, 4);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        logTag = "FragmentSnooze";
        intervals = new ArrayList();
        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = getLayoutInflater().inflate(2131558663, container, false);
        // each lookup records its id first so a missing view can be reported by name
        int missingId = 2131362537;
        // The outer ConstraintLayout is only checked for presence; it is not passed to the
        // binding.
        if ((ConstraintLayout) ViewLookup.findChildViewById(2131362537, rootView) != null) {
            missingId = 2131362930;
            View childView = ViewLookup.findChildViewById(2131362930, rootView);
            if (childView != null) {
                missingId = 2131362974;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362974, rootView);
                if (imageView != null) {
                    missingId = 2131363065;
                    ConstraintLayout clickableLayout = (ConstraintLayout) ViewLookup.findChildViewById(2131363065, rootView);
                    if (clickableLayout != null) {
                        missingId = 2131363656;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131363656, rootView);
                        if (recyclerView != null) {
                            missingId = 2131363843;
                            MaterialSwitch materialSwitch = (MaterialSwitch) ViewLookup.findChildViewById(2131363843, rootView);
                            if (materialSwitch != null) {
                                missingId = 2131363944;
                                TextView firstText = (TextView) ViewLookup.findChildViewById(2131363944, rootView);
                                if (firstText != null) {
                                    missingId = 2131364137;
                                    TextView secondText = (TextView) ViewLookup.findChildViewById(2131364137, rootView);
                                    if (secondText != null) {
                                        missingId = 2131364205;
                                        TextView thirdText = (TextView) ViewLookup.findChildViewById(2131364205, rootView);
                                        if (thirdText != null) {
                                            missingId = 2131364258;
                                            TextView fourthText = (TextView) ViewLookup.findChildViewById(2131364258, rootView);
                                            if (fourthText != null) {
                                                missingId = 2131364260;
                                                TextView fifthText = (TextView) ViewLookup.findChildViewById(2131364260, rootView);
                                                if (fifthText != null) {
                                                    missingId = 2131364329;
                                                    View bottomView = ViewLookup.findChildViewById(2131364329, rootView);
                                                    if (bottomView != null) {
                                                        // This cast holds only if the layout's root element
                                                        // is a ConstraintLayout.
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                        this.binding = new SnoozeBinding(root, childView,
                                                                imageView, clickableLayout, recyclerView, materialSwitch,
                                                                firstText, secondText, thirdText, fourthText, fifthText,
                                                                bottomView);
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
        // Reached when any lookup returns null; missingId then holds that lookup's id, which is
        // turned into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroyView and onDestroy both clear the flag that onViewCreated sets to true.
        ScreenFlags.subScreenOpen = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScreenFlags.subScreenOpen = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenFlags.subScreenOpen = true;
        logEvent("snooze_alarm_screen_on_create");

        this.binding.backButton.setOnClickListener(new FragmentClickListener(this, 0));

        // Clearing first keeps the list at exactly seven labels when the view is recreated on the
        // same fragment instance.
        intervals.clear();
        intervals.add("1 minutes");
        // The loop inserts at indices 1 through 6 with the values 5, 10, 15, 20, 25 and 30,
        // raising intervalName by 5 after each insert, so the list reads "1 minutes", "5 minutes",
        // … "30 minutes".
        int intervalName = 5;
        for (int i = 1; i < 7; i++) {
            String interval = Integer.toString(intervalName);
            intervals.add(i, interval + " minutes");
            intervalName = intervalName + 5;
        }
        // The adapter is rebuilt for each new view and reports clicks through a callback that
        // holds this fragment.
        intervalAdapter = new IntervalAdapter(intervals, new IntervalClickCallback(this, 0));
        ((RecyclerView) this.binding.intervalList).setAdapter(intervalAdapter);

        ((ConstraintLayout) this.binding.snoozeLayout).setOnClickListener(new FragmentClickListener(this, 1));
        // A fresh ValueRef is created for each view and is handed only to the snooze state
        // observer.
        ValueRef getSnoozeState = new ValueRef();
        // The count is reset to 0 before the observers start, so each new view begins from the
        // same count.
        snoozeCount = DEFAULT_VALUE;
        // Each observer runs in its own coroutine in the scope obtained for this fragment and
        // receives the fragment as its first argument.
        Coroutines.launch(LifecycleScopes.of(this), null, 0, new SnoozeStateObserver(this, getSnoozeState, null), 3);
        Coroutines.launch(LifecycleScopes.of(this), null, 0, new SnoozeIntervalObserver(this, null), 3);
        Coroutines.launch(LifecycleScopes.of(this), null, 0, new SnoozeToggleObserver(this, null), 3);
        ((MaterialSwitch) this.binding.snoozeSwitch).setOnCheckedChangeListener(new SwitchCheckedListener(this, 2));

    }

    /**
     * Casts the lazy value; the first call triggers the view model's creation.
     */
    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) viewModel.getValue();
    }
}
