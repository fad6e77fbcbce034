/*
 * Shows seven built-in alarm sounds during onboarding, lets the user pick one, and hands the
 * buttons, tab bar and switch to listener objects. onCreateView inflates the layout and builds the
 * binding only when every required view is present. onViewCreated then fills the parallel
 * soundItems and soundNames lists through makeList, builds an OptionAdapter over soundNames,
 * preselects the name held in the AlarmViewModel's soundName, and attaches the adapter. While the
 * screen is shown, AppOpenManager.dontShowAd is true; it is cleared in onDestroyView and
 * onDestroy, and the shared player is stopped on pause and on both teardowns.
 */
package com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode;

import views.ViewFinder;
import kotlin.jvm.internal.Reflection;
import app.aod.AodControlsBinding;

import androidx.viewbinding.ViewBindings;


import app.adapters.OptionAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenManager;

import app.util2.AppUtilsKt;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.R;

import app.switches.MaterialSwitchListener;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import app.alarms.onboarding.OnboardingSoundClickListener;
import app.alarms.onboarding.FragmentCallbackLambda;

import app.alarms.AlarmViewModel;

import app.tabs.TabSelectedListener;

public final class OnboardingSoundFragment extends BaseFragment {
    public String selectedSoundTag = "";
    public String selectedSoundName = "";
    public static final int DEFAULT_INDEX = 0;
    public final String logTag = "SoundFragment";
    /**
     * Holds the raw resource ids, kept index-aligned with soundNames by makeList, so position i in
     * one list names the sound at position i in the other.
     */
    public final ArrayList soundItems = new ArrayList();
    public final ArrayList soundNames = new ArrayList();
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be used before
     * onCreateView has returned.
     */
    public AodControlsBinding binding;
    /**
     * Only the producers are wired in the constructor; the AlarmViewModel is resolved on the first
     * getValue call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays null until onViewCreated creates it, which is why makeList checks it before touching
     * the adapter.
     */
    public OptionAdapter intervalAdapter;

    /**
     * ViewModelLazy takes the class, then the store, factory and extras producers in that order,
     * so swapping the two D0_2 instances would change which producer serves which role.
     */
    public OnboardingSoundFragment() {
        D0_2 storeProducer = new D0_2(this, 17);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 8);
        D0_2 factoryProducer = new D0_2(this, 18);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), storeProducer, factoryProducer, extrasProducer);
        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_onboarding_sound, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = 2131362151;
        TextView secondaryButton = (TextView)ViewFinder.find(2131362151, root);
        if (secondaryButton != null) {
            missingId = 2131362531;
            View accentView = ViewFinder.find(2131362531, root);
            if (accentView != null) {
                missingId = 2131363002;
                View lineView = ViewFinder.find(2131363002, root);
                if (lineView != null) {
                    missingId = 2131363184;
                    ConstraintLayout contentLayout = (ConstraintLayout)ViewFinder.find(2131363184, root);
                    if (contentLayout != null) {
                        missingId = 2131363791;
                        RecyclerView recyclerView = (RecyclerView)ViewFinder.find(2131363791, root);
                        if (recyclerView != null) {
                            missingId = 2131363995;
                            MaterialSwitch materialSwitch = (MaterialSwitch)ViewFinder.find(2131363995, root);
                            if (materialSwitch != null) {
                                missingId = 2131364005;
                                TabLayout tabLayout = (TabLayout)ViewFinder.find(2131364005, root);
                                if (tabLayout != null) {
                                    missingId = 2131364105;
                                    TextView titleText = (TextView)ViewFinder.find(2131364105, root);
                                    if (titleText != null) {
                                        missingId = 2131364305;
                                        TextView primaryButton = (TextView)ViewFinder.find(2131364305, root);
                                        if (primaryButton != null) {
                                            // This runs only when all nine lookups succeeded, and
                                            // it casts the inflated root to ConstraintLayout, so
                                            // the layout's root element must be one.
                                            this.binding = new AodControlsBinding((ConstraintLayout)root, secondaryButton, accentView, lineView, contentLayout, recyclerView, materialSwitch, tabLayout, titleText, primaryButton, 3);
                                            ConstraintLayout rootLayout = this.binding.getRoot();
                                            AppUtilsKt.checkNotNullAppend(rootLayout, "binding.root");
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point missingId still holds the id whose lookup returned null, so the message
        // names the exact absent view rather than the first one in the chain.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
        AppUtilsKt.stopPlayer();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
        AppUtilsKt.stopPlayer();
    }

    @Override
    public final void onPause() {
        // Stops any preview sound once the screen leaves the foreground, but leaves dontShowAd set
        // because the fragment's view still exists.
        super.onPause();
        AppUtilsKt.stopPlayer();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set before the list and listeners are built, so app-open ads stay suppressed for the
        // whole time this screen is visible.
        AppOpenManager.dontShowAd = true;
        logEvent("snooze_alarm_screen_on_create");
        // Both lists have seven entries and are paired by position, so the first id goes with
        // "Alarm Bell" and the last with "Copy Cat". The adapter does not exist yet, so makeList
        // skips its notify branch here.
        makeList(kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{2131951616, 2131951625, 2131951629, 2131951633, 2131951636, 2131951642,
                2131951643}),
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"Alarm Bell", "Cheerful Sound", "Early Bird", "Hot Line",
                "Loud Sound", "Peaceful Sound", "Copy Cat"}));
        // The adapter is given the soundNames field itself, the same list object that makeList
        // later clears and refills.
        final OptionAdapter selectionAdapter = new OptionAdapter(this.soundNames, new FragmentCallbackLambda(this, 0));
        this.intervalAdapter = selectionAdapter;
        AlarmViewModel step = (AlarmViewModel)this.viewModel.getValue();
        String logTag = this.logTag;
        Log.d(logTag, "settingRv: selectedSoundName " + step.soundName.getValue());
        OptionAdapter intervalAdapter = this.intervalAdapter;
        if (intervalAdapter == null) {
            AppUtilsKt.throwUninitialized("intervalAdapter");
            throw null;
        }
        // Selects the row whose name equals the view model's current soundName, so coming back to
        // this screen shows the earlier choice. If no name matches, the adapter's own handling
        // applies.
        intervalAdapter.selectBySoundName((String)((AlarmViewModel)this.viewModel.getValue()).soundName.getValue());
        ((RecyclerView)this.binding.recyclerView).setAdapter(this.intervalAdapter);
        ((TextView)this.binding.primaryButton).setOnClickListener(new OnboardingSoundClickListener(this, 0));
        ((TextView)this.binding.secondaryButton).setOnClickListener(new OnboardingSoundClickListener(this, 1));
        ((TabLayout)this.binding.tabLayout).addOnTabSelectedListener(new TabSelectedListener(this, 1));
        ((MaterialSwitch)this.binding.materialSwitch).setOnCheckedChangeListener(new MaterialSwitchListener(this, 1));
    }

    /**
     * Replaces the contents of both final lists in place rather than swapping in new objects. If
     * the adapter exists, it sets selectedIndex to -1 and notifies the adapter. For example, with
     * a previous selection at index 2, a call with seven ids and seven names leaves seven entries
     * in each list and selectedIndex at -1, so no old position carries over.
     */
    public final void makeList(ArrayList list, ArrayList namesList) {
        String str = "makeList: listForRV " + namesList;
        String tag = this.logTag;
        Log.d(tag, str);
        this.soundItems.clear();
        this.soundItems.addAll(list);
        this.soundNames.clear();
        this.soundNames.addAll(namesList);
        OptionAdapter autoTimeAdapter = this.intervalAdapter;
        if (autoTimeAdapter != null) {
            autoTimeAdapter.selectedIndex = -1;
            autoTimeAdapter.notifyDataSetChanged();
            RecyclerView.Adapter adapter = this.intervalAdapter;
            if (adapter == null) {
                AppUtilsKt.throwUninitialized("intervalAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
