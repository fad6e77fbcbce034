/*
 * Shows a fixed list of alarm sounds with a save button and tabs. The list is tied to the
 * AlarmViewModel's current sound name, which is reached through a lazy delegate. onCreateView
 * binds four required views, and onViewCreated fills two parallel lists (resource ids and display
 * names) through makeList, then builds the adapter and preselects the matching name. Playback is
 * stopped through AppUtilsKt.stopPlayer on pause and on teardown. The static
 * AppOpenManager.dontShowAd flag is raised while the view exists.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;


import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.adapters.OptionAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenManager;

import com.applovin.mediation.nativeAds.a_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import app.alarms.onboarding.FragmentCallbackLambda;

import app.ui.binding.SoundListBinding;

import alarm.setalarm.listeners.AlarmFragmentFactory;

import app.tabs.TabSelectedListener;

import app.util2.AppUtilsKt;

import app.alarms.AlarmViewModel;

public final class SoundFragment extends BaseFragment {
    /**
     * Resolves the AlarmViewModel lazily, on the first getValue call, using the producers built in
     * the constructor.
     */
    public final ViewModelLazy viewModel$delegate;

    public final String tag = "SoundFragment";
    public SoundListBinding binding;
    public OptionAdapter soundAdapter;
    /**
     * soundIds and soundNames are kept in step by makeList, so the entry at position i of one
     * matches position i of the other.
     */
    public final ArrayList<Integer> soundIds = new ArrayList<>();
    public final ArrayList<String> soundNames = new ArrayList<>();

    public static final int defaultIndex = 0;

    /**
     * Wires up the lazy view model delegate, with this fragment passed to each producer. Nothing
     * is created until the delegate is read.
     */
    public SoundFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 5);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 17);
        AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 6);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        new CopyOnWriteArrayList<>();
    }

    @Override
    public View onCreateView
            (
                    @NonNull LayoutInflater inflater,
                    @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(2131558679, container, false);
        // i tracks the id being looked up, so the exception below names the first view that is
        // missing.
        int i = 2131363002;
        View headerView = ViewBindings.findChildViewById(inflate, 2131363002);
        if (headerView != null) {
            i = 2131363791;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363791);
            if (recyclerView != null) {
                i = 2131364005;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131364005);
                if (tabLayout != null) {
                    i = 2131364305;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364305);
                    if (textView != null) {
                        // The binding is built only when all four views were found. The inflated
                        // root is cast to ConstraintLayout.
                        this.binding = new SoundListBinding((ConstraintLayout) inflate, headerView, recyclerView, tabLayout, textView, 8);
                        ConstraintLayout root = binding.getRoot();
                        AppUtilsKt.checkNotNullAppend(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
        // Stops playback and clears the ad flag when the fragment itself is destroyed.
        AppUtilsKt.stopPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
        // The same cleanup runs when only the view is torn down, because the fragment can outlive
        // its view.
        AppUtilsKt.stopPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause silences playback as soon as the screen leaves the foreground, even if
        // the view is kept.
        AppUtilsKt.stopPlayer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        logEvent("snooze_alarm_screen_on_create");
        // Seven raw resource ids and seven names. Position i in one array pairs with position i in
        // the other.
        ArrayList ids = CollectionsKt.arrayListOf(new Integer[]
                {
                        2131951616,
                        2131951625,
                        2131951629,
                        2131951633,
                        2131951636,
                        2131951642,
                        2131951643
                }
        );

        ArrayList list2 = CollectionsKt.arrayListOf(new String[]
                {
                        "Alarm Bell",
                        "Cheerful Sound",
                        "Early Bird",
                        "Hot Line",
                        "Loud Sound",
                        "Peaceful Sound",
                        "Copy Cat"
                }
        );

        // On a fresh fragment soundAdapter is still null here, so makeList only refills the lists
        // and skips the adapter step.
        this.makeList(ids, list2);

        // The adapter is built over the soundNames field that makeList has just filled.
        this.soundAdapter = new OptionAdapter(soundNames, new FragmentCallbackLambda(this, 2));
        String message = "settingRv: selectedSoundName " + ((AlarmViewModel) this.viewModel$delegate.getValue()).soundName.getValue();
        Log.d(tag, message);
        OptionAdapter soundAdapter = this.soundAdapter;
        if (soundAdapter == null) {
            AppUtilsKt.throwUninitialized("intervalAdapter");
            throw null;
        }
        // Preselects the row whose name equals the view model's current sound name.
        soundAdapter.selectBySoundName((String) ((AlarmViewModel) this.viewModel$delegate.getValue()).soundName.getValue());
        SoundListBinding colorTriadBinding = this.binding;
        AppUtilsKt.requireNonNull(colorTriadBinding);
        RecyclerView recyclerView = colorTriadBinding.soundList;
        OptionAdapter soundAdapter2 = this.soundAdapter;
        if (soundAdapter2 == null) {
            AppUtilsKt.throwUninitialized("intervalAdapter");
            throw null;
        }
        recyclerView.setAdapter(soundAdapter2);
        SoundListBinding colorTriadBinding2 = this.binding;
        AppUtilsKt.requireNonNull(colorTriadBinding2);
        TextView textView = colorTriadBinding2.saveButton;
        // The save button gets its click handler and a label from a string resource.
        textView.setOnClickListener(new a_2(this, 13));
        textView.setText(getString(2132018277));
        SoundListBinding colorTriadBinding3 = this.binding;
        AppUtilsKt.requireNonNull(colorTriadBinding3);
        TabSelectedListener addOnTabSelectedListener = new TabSelectedListener(this, 2);
        colorTriadBinding3.tabs.addOnTabSelectedListener(addOnTabSelectedListener);
    }

    /**
     * Copies the given ids and names into the two fields. It clears and refills them in place, so
     * the fields keep the same list objects. If an adapter already exists, its selection is
     * cleared and it is told to redraw.
     */
    public final void makeList
            (
                    ArrayList<Integer> idList,
                    ArrayList<String> listForRV
            ) {
        String message = "makeList: listForRV " + listForRV;
        Log.d(tag, message);
        // Clearing before addAll replaces the contents rather than appending to them.
        soundIds.clear();
        soundIds.addAll(idList);
        soundNames.clear();
        soundNames.addAll(listForRV);
        OptionAdapter selectionAdapter = this.soundAdapter;
        if (selectionAdapter != null) {
            // -1 means no row is selected, because the old selection may not match the new names.
            selectionAdapter.selectedIndex = -1;
            selectionAdapter.notifyDataSetChanged();
            RecyclerView.Adapter soundAdapter = this.soundAdapter;
            if (soundAdapter != null) {
                soundAdapter.notifyDataSetChanged();
            } else {
                AppUtilsKt.throwUninitialized("intervalAdapter");
                throw null;
            }
        }
    }
}
