/*
 * Shows a list of clock faces in a RecyclerView. It picks either all of ClockCatalog.clockFaces or
 * only its first two entries, based on whether the device has a network connection when the view
 * is created. Every view access goes through getBinding, so binding must be set before
 * onCreateView runs. onViewCreated copies the static EmojiTypeFragment.forAOD flag, shows the
 * loading view, builds the adapter through setupAdapter and wires the action button. onResume then
 * launches EmojiListLoadTask in the fragment's coroutine scope while an activity is attached.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.binding.EmojiListBinding;



import app.adapters.EmojiClockAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.work.CoroutineScopes;

import app.clock2.ClockViewModel;

import alarm.listeners.AlarmViewModelFactory;
import alarm.listeners.ViewModelStoreFactory;

import app.clock.customization.EmojiListLoadTask;
import app.clock.customization.EmojiListHolder;
import app.clock.customization.EmojiListFragmentBase;

import app.util2.ClockCatalog;
import utils.AppUtils;
import app.util2.AppUtilsKt;


/**
 * Extends EmojiListFragmentBase, which supplies the logScreenView and logEvent calls made in
 * onCreate.
 */
public final class EmojiListFragment extends EmojiListFragmentBase {

    /**
     * Read only through getBinding, which reports it as uninitialized while it is still null.
     */
    public EmojiListBinding binding;
    /**
     * Resolves a ClockViewModel lazily from the producers built in the constructor; nothing is
     * created until getValue is first called.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds whatever value the static EmojiTypeFragment.forAOD had when this view was created, not
     * an argument of this fragment.
     */
    public boolean forAOD;
    public static final int DEFAULT_COUNT = 0;

    public EmojiClockAdapter emojiClockAdapter;

    public EmojiListFragment() {
        super();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        AlarmViewModelFactory ownerProducer = new AlarmViewModelFactory(this, 17);
        ViewModelStoreFactory extrasProducer = new ViewModelStoreFactory(this, 8);
        AlarmViewModelFactory factoryProducer = new AlarmViewModelFactory(this, 18);
        // ViewModelLazy takes its producers in the order owner, factory, extras, which differs
        // from the order they are built above.
        this.viewModel = new ViewModelLazy(viewModelClass, ownerProducer, factoryProducer, extrasProducer);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreenView("animated_clocks_list_screen");
        logEvent("animated_clocks_list_screen_onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        ConstraintLayout root = this.getBinding().root;
        AppUtilsKt.checkNotNullAppend(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Because the source is a static field, the value comes from the last EmojiTypeFragment
        // whose arguments set it.
        this.forAOD = EmojiTypeFragment.forAOD;
        EmojiListBinding binding = this.getBinding();
        // setupAdapter hides this again as soon as the new adapter is attached.
        binding.loadingView.setVisibility(View.VISIBLE);
        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        // Connectivity is sampled once here and passed on as setupAdapter's isOnline flag.
        boolean networkConnected = AppUtils.isNetworkConnected(context);

        if (networkConnected)
            this.setupAdapter(true);
        else
            this.setupAdapter(false);

        // Resets a global flag each time this list's view is created.
        AppUtilsKt.isAdShown = false;
        binding = this.getBinding();
        binding.actionButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this,18));
    }

    /**
     * Guards every binding access: a null binding is passed with its field name to
     * AppUtilsKt.throwUninitialized before the value is returned.
     */
    public final EmojiListBinding getBinding() {
        EmojiListBinding current = this.binding;
        if (current == null) {
            AppUtilsKt.throwUninitialized("binding");
        }

        return current;
    }

    /**
     * Each call creates a fresh EmojiClockAdapter, so any selection held by an earlier adapter is
     * dropped. It attaches the adapter, hides the loading view and submits the catalog list, then
     * sets the click callback last.
     */
    public final void setupAdapter(boolean isOnline) {
        this.emojiClockAdapter = new EmojiClockAdapter(0);
        EmojiListBinding currentBinding = this.getBinding();
        EmojiClockAdapter rvStaticClock = this.emojiClockAdapter;
        if (rvStaticClock == null) {
            AppUtilsKt.throwUninitialized("emojiClockAdapter");
        }

        currentBinding.recyclerView.setAdapter(rvStaticClock);
        currentBinding = this.getBinding();
        currentBinding.loadingView.setVisibility(View.GONE);

        if (!isOnline) {
            rvStaticClock = this.emojiClockAdapter;
            if (rvStaticClock == null) {
                AppUtilsKt.throwUninitialized("emojiClockAdapter");
            }

            // take(…, 2) caps the offline list: with five faces it shows faces 0 and 1, with one
            // face just that one, and with none an empty list.
            rvStaticClock.submitList(CollectionsKt.take(ClockCatalog.clockFaces, 2));
        } else {
            rvStaticClock = this.emojiClockAdapter;
            if (rvStaticClock == null) {
                AppUtilsKt.throwUninitialized("emojiClockAdapter");
            }

            rvStaticClock.submitList(ClockCatalog.clockFaces);
        }

        rvStaticClock = this.emojiClockAdapter;
        if (rvStaticClock == null) {
            AppUtilsKt.throwUninitialized("emojiClockAdapter");
        }

        rvStaticClock = this.emojiClockAdapter;
        if (rvStaticClock == null) {
            AppUtilsKt.throwUninitialized("emojiClockAdapter");
        }

        // Gives the adapter an EmojiListHolder bound to this fragment as its selectedItem
        // callback.
        rvStaticClock.selectedItem = new EmojiListHolder(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Skipped when getActivity is null, so nothing loads while the fragment is detached;
            // otherwise each resume starts another EmojiListLoadTask in this fragment's scope.
            BuildersKt.launch(CoroutineScopes.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiListLoadTask(this));
        }

    }
}
