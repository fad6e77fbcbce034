/*
 * Fragment screen for choosing an alarm sound. It inflates a ListScreenBinding, loads seven
 * built-in sounds as two index-aligned lists of integer ids and names, and shows the names through
 * an IntervalAdapter. The row whose name matches the view model's selectedSoundName is marked as
 * selected before the adapter is attached to the RecyclerView. SoundPlayer.stop runs on pause, on
 * view destruction and on fragment destruction, and ScreenFlags.subScreenOpen is true only between
 * onViewCreated and those destruction callbacks. The tab listener and the action button receive
 * this fragment so they can react to user input.
 */
package com.talnoren.customizableclocks.alarms.commons.ui.fragments;

import reflection.KotlinClass;
import reflection.Reflection;

import text.Strings;

import viewutils.ViewLookup;

import base.BaseFragment;

import adapters.IntervalAdapter;

import flags.ScreenFlags;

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

import builders.LogText;

import com.google.android.material.tabs.TabLayout;

import callbacks.ExtrasProducer;
import callbacks.SoundClickCallback;

import viewmodel.AlarmViewModel;

import collections.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import screens.ListScreenBinding;

import sound.SoundPlayer;

import tabs.SoundTabListener;

public final class SoundFragment extends BaseFragment {

    public final ViewModelLazy viewModel;
    public final String logTag;
    public ListScreenBinding binding;
    /**
     * Index-aligned with soundNames: entry i of each list describes the same sound, and
     * setSoundList always replaces both together.
     */
    public final ArrayList soundIds;
    public final ArrayList soundNames;
    /**
     * Null until the first onViewCreated assigns it; setSoundList checks for that.
     */
    public IntervalAdapter intervalAdapter;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public SoundFragment() {
        this.logTag = "SoundFragment";
        this.soundIds = new ArrayList();
        this.soundNames = new ArrayList();
        KotlinClass viewModelClass = Reflection.kotlinClass(AlarmViewModel.class);
        D0_2 storeProducer = new D0_2(this, 5);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 2);
        D0_2 factoryProducer = new D0_2(this, 6);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = getLayoutInflater().inflate(2131558664, container, false);
        // each lookup records its id first so a missing view can be reported by name
        int missingId = 2131362930;
        View childView = ViewLookup.findChildViewById(2131362930, rootView);
        if (childView != null) {
            missingId = 2131363656;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131363656, rootView);
            if (recyclerView != null) {
                missingId = 2131363847;
                TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(2131363847, rootView);
                if (tabLayout != null) {
                    missingId = 2131364137;
                    TextView textView = (TextView) ViewLookup.findChildViewById(2131364137, rootView);
                    if (textView != null) {
                        ListScreenBinding bind = new ListScreenBinding((ConstraintLayout) rootView, childView,
                                recyclerView, tabLayout, textView, 8);
                        this.binding = bind;
                        ConstraintLayout root = bind.getRoot();
                        return root;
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
        ScreenFlags.subScreenOpen = false;
        // Stops any sound playback; onDestroyView and onPause do the same.
        SoundPlayer.stop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScreenFlags.subScreenOpen = false;
        SoundPlayer.stop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        SoundPlayer.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenFlags.subScreenOpen = true;
        logEvent("snooze_alarm_screen_on_create");

        // On the first view creation the adapter is still null here, so setSoundList only fills
        // the two lists.
        setSoundList(Lists.arrayListOf(new Integer[]{2131951616, 2131951624, 2131951628, 2131951632, 2131951635,
                        2131951641, 2131951642}),
                Lists.arrayListOf(new String[]{"Alarm Bell", "Cheerful Sound", "Early Bird", "Hot Line",
                        "Loud Sound", "Peaceful Sound", "Copy Cat"}));


        intervalAdapter = new IntervalAdapter(this.soundNames, new SoundClickCallback(this, 1));
        String selectedSoundName = "settingRv: selectedSoundName "
                + ((AlarmViewModel) this.viewModel.getValue()).selectedSoundName.getValue();
        Log.d(logTag, selectedSoundName);
        IntervalAdapter adapter = this.intervalAdapter;
        String value = (String) ((AlarmViewModel) this.viewModel.getValue()).selectedSoundName.getValue();
        // select the row matching the stored sound name, or the first row when none matches
        Iterator iterator = adapter.items.iterator();
        int position = 0;
        int foundIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                foundIndex = -1;
                break;
            }
            if (Strings.matches((String) iterator.next(), value)) {
                break;
            }
            foundIndex++;
        }
        List items = adapter.items;
        String message = LogText.builder("updateSelectedSoundPositionByIndex: position ", foundIndex,
                " ,selectedSoundName ", value, ", intervals ").append(items).toString();
        Log.d(adapter.tag, message);
        if (foundIndex != -1) {
            position = foundIndex;
        }
        // The old row and the new row are both refreshed so the old one loses its highlight;
        // nothing is redrawn when the position is unchanged.
        int previousPosition = adapter.selectedPosition;
        if (position != previousPosition) {
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(previousPosition);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        ((RecyclerView) this.binding.recyclerView).setAdapter(intervalAdapter);


        // The button's label comes from a string resource, and its click goes to a listener that
        // holds this fragment.
        TextView actionButton = (TextView) this.binding.actionButton;
        actionButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 6));
        actionButton.setText(getString(2132018174));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new SoundTabListener(this, 1));
    }

    /**
     * Clears and refills both lists instead of replacing the objects, so the final fields and any
     * reference held to them stay valid.
     */
    public final void setSoundList(ArrayList filteredSoundList, ArrayList listForRV) {
        String makeList = "makeList: listForRV " + listForRV;
        Log.d(logTag, makeList);
        this.soundIds.clear();
        this.soundIds.addAll(filteredSoundList);
        this.soundNames.clear();
        this.soundNames.addAll(listForRV);

        if (intervalAdapter != null) {
            // A position of -1 matches no row index, so the highlight from the previous list is
            // dropped before the refresh.
            intervalAdapter.selectedPosition = -1;
            intervalAdapter.notifyDataSetChanged();
            intervalAdapter.notifyDataSetChanged();
        }
    }

}
