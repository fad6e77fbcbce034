/*
 * Shows one of several clock lists in a single RecyclerView, chosen by the "fragmentName"
 * argument, which also titles the header and keys the ads. onViewCreated refills the shared
 * ClockCatalog.allBackgrounds list with eight ClockPreview entries and installs a ClockListAdapter
 * over ClockCatalog.defaultItems. setupOfflineAdapter, setupDigitalAdapter and setupEdgeAdapter
 * each put a different adapter on the same RecyclerView and give it a ClockItemClickHandler or
 * ListFragmentState callback. Two lazily resolved ClockViewModel references are held, and
 * listViewModel's clockParts are cleared in onDestroyView. onResume launches
 * MutualListLoadingCoroutine on each resume, then shows a banner or native ad card based on
 * AppUtilsKt.showClock and AppUtilsKt.vibrateOnTap.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.binding.MutualListBinding;



import app.adapters.WallpaperAdapter;
import app.adapters.MultiItemAdapter;
import app.adapters.ClockListAdapter;
import app.adapters.OfflineClockAdapter2;
import app.adapters.MultiTypeDiffCallback;

import app.clock.ClockPreview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.SwitchLambda;

import app.ads.NativeAdHelper;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import app.work.CoroutineScopes;

import app.clock2.ClockViewModel;


import alarm.listeners.AlarmViewModelFactory;
import alarm.listeners.ViewModelStoreFactory;

import java.util.ArrayList;
import java.util.Collection;

import app.clock.customization.FloatSettingLambda;
import app.clock.customization.HiltFragmentBase;
import app.clock.customization.MutualListClickListener;
import app.clock.customization.MutualListLoadingCoroutine;
import app.clock.customization.ClockItemClickHandler;
import app.clock.customization.ListFragmentState;

import app.util2.ClockCatalog;
import utils.AppUtils;
import app.util2.AppUtilsKt;


/**
 * Extends HiltFragmentBase, which supplies the logEvent and loadBannerAd calls used below.
 */
public final class MutualListFragment extends HiltFragmentBase {

    /**
     * Read only through getBinding, which reports it as uninitialized while it is still null.
     */
    public MutualListBinding listBinding;
    /**
     * Resolves ClockViewModel through its own producers; whether it is the same object as
     * listViewModel depends on the stores those producers return.
     */
    public final ViewModelLazy sharedViewModel;
    public boolean forAOD;
    public static final int DEFAULT_COUNT = 0;
    /**
     * Set in onCreateView from the required arguments. It is null when the "fragmentName" key is
     * absent, which onResume handles by falling back to "clock_list" as the ad key.
     */
    public String fragmentName;
    public final String logTag;
    public final ArrayList clockItems;
    public final ViewModelLazy listViewModel;
    /**
     * Each setup method assigns one of these four adapter fields; the RecyclerView shows whichever
     * adapter was attached last.
     */
    public MultiItemAdapter edgeAdapter;
    public ClockListAdapter analogClockAdapter;
    public WallpaperAdapter digitalClockAdapter;
    public OfflineClockAdapter2 offlineClockAdapter;

    public String pendingTitle;

    public MutualListFragment() {
        super();
        // Both view-model lazies are only configured here; no ClockViewModel is created until
        // getValue is called.
        KClass sharedClass = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        AlarmViewModelFactory sharedOwnerProducer = new AlarmViewModelFactory(this, 25);
        ViewModelStoreFactory sharedExtrasProducer = new ViewModelStoreFactory(this, 12);
        AlarmViewModelFactory sharedFactoryProducer = new AlarmViewModelFactory(this, 26);
        this.sharedViewModel = new ViewModelLazy(sharedClass, sharedOwnerProducer, sharedFactoryProducer, sharedExtrasProducer);
        ArrayList items = new ArrayList();
        this.clockItems = items;

        KClass listClass = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        AlarmViewModelFactory listOwnerProducer = new AlarmViewModelFactory(this, 27);
        ViewModelStoreFactory listExtrasProducer = new ViewModelStoreFactory(this, 13);
        AlarmViewModelFactory listFactoryProducer = new AlarmViewModelFactory(this, 28);
        this.listViewModel = new ViewModelLazy(listClass, listOwnerProducer, listFactoryProducer, listExtrasProducer);
        this.logTag = "MutualListFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");

        AppUtilsKt.addBackPressCallback(this,(kotlin.jvm.functions.Function0) new SwitchLambda(this,21));

        // requireArguments throws IllegalStateException when the fragment has no arguments, while
        // a missing key only yields null.
        this.fragmentName = this.requireArguments().getString("fragmentName");

        ImageView navBackBtn = this.getBinding().header.ivBack;
        navBackBtn.setOnClickListener(new MutualListClickListener(this,0));
        ConstraintLayout root = this.getBinding().root;
        AppUtilsKt.checkNotNullAppend(root, "listBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // allBackgrounds is a shared static list. Clearing it before the refill keeps repeated
        // visits from piling up entries, and any other holder of this list sees the change.
        ArrayList initialList = ClockCatalog.allBackgrounds;
        initialList.clear();
        new BackgroundImageData("", "", "", "", ClockCatalog.getSampleImageUrls().get(0), "", "", ClockCatalog.getSampleImageUrls().get(0), R.drawable.image_color_new, "", "", "", "", "", "", "",
            null, null, null, null, null, null, null, null, null, null, false, null, false, 536805376, null);

        new BackgroundImageData("", "", "", "", ClockCatalog.getSampleImageUrls().get(1), "", "", ClockCatalog.getSampleImageUrls().get(1), R.drawable.image_red, "", "", "", "", "", "", "",
            null, null, null, null, null, null, null, null, null, null, false, null, false, 536805376, null);

        // Each preview gets its own ClockCatalog.takeByEvent(null) result, so the catalog is
        // queried eight times in all.
        ClockPreview item1 = new ClockPreview(R.drawable.pattern8, "clock1",ClockCatalog.takeByEvent(null), "ANALOG",8);
        ClockPreview item2 = new ClockPreview(R.drawable.preview_clock2, "clock2",ClockCatalog.takeByEvent(null), "ANALOG",8);
        ClockPreview item3 = new ClockPreview(R.drawable.pattern11, "clock3",ClockCatalog.takeByEvent(null), null,24);
        ClockPreview item5 = new ClockPreview(R.drawable.pattern10, "clock5",ClockCatalog.takeByEvent(null), null,24);
        ClockPreview item6 = new ClockPreview(R.drawable.pattern6, "clock6",ClockCatalog.takeByEvent(null), null,24);
        ClockPreview item7 = new ClockPreview(R.drawable.pattern5, "clock7",ClockCatalog.takeByEvent(null), null,24);
        ClockPreview item8 = new ClockPreview(R.drawable.digital_clock4, "clock8",ClockCatalog.takeByEvent(null), null,24);
        ClockPreview item9 = new ClockPreview(R.drawable.preview_clock9, "clock9",ClockCatalog.takeByEvent(null), null,24);

        // listOf keeps the given order, so the freshly cleared list ends up with exactly these
        // eight previews.
        initialList.addAll((Collection) CollectionsKt.listOf(new ClockPreview[]{item1, item2, item3,
                item5, item6, item7,
                item8, item9}));
        // A missing "forAOD" key reads as false.
        this.forAOD = this.requireArguments().getBoolean("forAOD");
        this.getBinding().secondaryButton.setOnClickListener(new MutualListClickListener(this,1));
        View lottieLoading = this.getBinding().lottieLoading;
        AppUtilsKt.checkNotNullAppend(lottieLoading, "listBinding.lottieLoading");
        // Nothing later in this method hides it. setupDigitalAdapter, setupEdgeAdapter and the
        // wall-clock and color-scheme branches of setupOfflineAdapter hide it when they fill the
        // list.
        lottieLoading.setVisibility(View.VISIBLE);
        this.getBinding().header.tvTitle.setText(this.fragmentName);

        this.getBinding().actionButton.setOnClickListener(new MutualListClickListener(this,2));

        AppUtilsKt.isAdShown = false;
        this.logEvent("analog_clock_on_create");

        this.analogClockAdapter = new ClockListAdapter();
        ClockListAdapter analogAdapter = this.analogClockAdapter;
        // toList takes a snapshot copy, so later changes to ClockCatalog.defaultItems do not reach
        // this adapter.
        analogAdapter.items = CollectionsKt.toList((Iterable) ClockCatalog.defaultItems);
        analogAdapter.analogClockList = new ArrayList();
        analogAdapter = this.analogClockAdapter;
        this.getBinding().recyclerView.setAdapter(analogAdapter);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        // Lets RecyclerView skip relayout of itself when only the adapter's items change.
        recyclerView.setHasFixedSize(true);

        ClockListAdapter clockAdapter = this.analogClockAdapter;
        if (clockAdapter == null) {
            AppUtilsKt.throwUninitialized("analogClockAdapter");
        }

        // Clicks on analog items are handled by a ClockItemClickHandler bound to this fragment.
        clockAdapter.clickListener = new ClockItemClickHandler(this);

        Log.d("TAG", "isPremium " + AppUtilsKt.autoRefresh);
        if (AppUtilsKt.autoRefresh) {
            ((TextView) this.getBinding().header.tvPremium).setVisibility(View.GONE);
        } else {
            ((TextView) this.getBinding().header.tvPremium).setVisibility(View.VISIBLE);
        }
        ((TextView) this.getBinding().header.tvPremium).setOnClickListener(new MutualListClickListener(this,3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ClockViewModel vm = this.getListViewModel();
        // The view model outlives the view, so clearing clockParts here means a recreated view
        // starts with an empty collection.
        vm.clockParts.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts another load in this fragment's scope on every resume, before the activity check
        // below.
        BuildersKt.launch(CoroutineScopes.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MutualListLoadingCoroutine(this));
        FragmentActivity currentActivity = this.getActivity();
        if (currentActivity != null) {
            if (AppUtilsKt.showClock) {
                this.getBinding().backgroundCard.nativeCard.setVisibility(View.GONE);
                this.getBinding().bannerBackgroundCard.bannerCard.setVisibility(View.VISIBLE);
                MaterialCardView bannerCard = this.getBinding().bannerBackgroundCard.bannerCard;
                AppUtilsKt.checkNotNullAppend(bannerCard, "listBinding.bannerBackgroundCard.bannerCard");
                ConstraintLayout bannerContainer =this.getBinding().bannerBackgroundCard.bannerContainer;
                AppUtilsKt.checkNotNullAppend(bannerContainer, "listBinding.bannerBackgroundCard.bannerContainer");
                FrameLayout llBottom = this.getBinding().bannerBackgroundCard.llBottom;
                AppUtilsKt.checkNotNullAppend(llBottom, "listBinding.bannerBackgroundCard.llBottom");

                // The key is "clock_list" when no fragmentName was passed; otherwise the header's
                // title string is reused as the ad key.
                String adUnitIdKey = "";
                if (this.fragmentName == null) {
                    adUnitIdKey = "clock_list";
                } else {
                    adUnitIdKey = this.fragmentName;
                }
                String innerBanner = getString(R.string.inner_banner);
                AppUtilsKt.checkNotNullAppend(innerBanner, "getString(R.string.inner_banner)");
                loadBannerAd(llBottom, bannerContainer, bannerCard, adUnitIdKey, innerBanner);
            } else {
                this.getBinding().backgroundCard.nativeCard.setVisibility(View.VISIBLE);
                this.getBinding().bannerBackgroundCard.bannerCard.setVisibility(View.GONE);

                if (AppUtilsKt.vibrateOnTap) {
                    // On this path the container and shimmer placeholder are shown, while the
                    // native container is hidden and emptied before being handed to
                    // NativeAdHelper.
                    View clAdsContainer = this.getBinding().backgroundCard.clAdsContainer;
                    AppUtilsKt.checkNotNullAppend(clAdsContainer, "listBinding.backgroundCard.clAdsContainer");
                    clAdsContainer.setVisibility(View.VISIBLE);
                    View shimmerLayout = this.getBinding().backgroundCard.shimmerLayout;
                    AppUtilsKt.checkNotNullAppend(shimmerLayout, "listBinding.backgroundCard.shimmerLayout");
                    shimmerLayout.setVisibility(View.VISIBLE);
                    FragmentActivity activity = this.getActivity();
                    if (activity != null) {
                        View nativeContainerView = this.getBinding().backgroundCard.admobNativeContainer;
                        AppUtilsKt.checkNotNullAppend(nativeContainerView, "listBinding.backgroundCard.admobNativeContainer");
                        nativeContainerView.setVisibility(View.GONE);
                        // Removes any views left from a previous resume, so the helper starts from
                        // an empty container.
                        this.getBinding().backgroundCard.admobNativeContainer.removeAllViews();
                        NativeAdHelper nativeAdHelper = new NativeAdHelper(activity);
                        ConstraintLayout adsContainer = this.getBinding().backgroundCard.clAdsContainer;
                        AppUtilsKt.checkNotNullAppend(adsContainer, "listBinding.backgroundCard.clAdsContainer");
                        FrameLayout admobNativeContainer = this.getBinding().backgroundCard.admobNativeContainer;
                        AppUtilsKt.checkNotNullAppend(admobNativeContainer, "listBinding.backgroundCard.admobNativeContainer");
                        String innerNative = getString(R.string.inner_native);
                        AppUtilsKt.checkNotNullAppend(innerNative, "getString(R.string.inner_native)");
                        // String.valueOf turns a null fragmentName into the text "null" here,
                        // unlike the banner path, which falls back to "clock_list".
                        nativeAdHelper.loadNativeWhenOnline(adsContainer, admobNativeContainer, 3, innerNative, String.valueOf(this.fragmentName), false, this.getBinding().backgroundCard.shimmer, app.ui.tasks.NativeAdNoOp.INSTANCE);
                    }
                } else if (!AppUtilsKt.vibrateOnTap) {
                    // Hides the ad container and its shimmer placeholder, leaving the native card
                    // itself visible.
                    View clAdsContainer = this.getBinding().backgroundCard.clAdsContainer;
                    AppUtilsKt.checkNotNullAppend(clAdsContainer, "listBinding.backgroundCard.clAdsContainer");
                    clAdsContainer.setVisibility(View.GONE);
                    View shimmerLayout = this.getBinding().backgroundCard.shimmerLayout;
                    AppUtilsKt.checkNotNullAppend(shimmerLayout, "listBinding.backgroundCard.shimmerLayout");
                    shimmerLayout.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Attaches a new WallpaperAdapter and hides the loading view. It submits a snapshot of
     * ClockCatalog.colorSchemes taken at call time, then sets the click handler through the
     * adapter's context field.
     */
    public final void setupDigitalAdapter() {
        this.digitalClockAdapter = new WallpaperAdapter();
        MutualListBinding b = this.getBinding();
        WallpaperAdapter c = this.digitalClockAdapter;
        b.recyclerView.setAdapter(c);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);

        View lottieLoading = this.getBinding().lottieLoading;
        lottieLoading.setVisibility(View.GONE);
        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        if (AppUtils.isNetworkConnected(context)) {
            c = this.digitalClockAdapter;
            c.submitList(CollectionsKt.toList(ClockCatalog.colorSchemes));
        } else {
            c = this.digitalClockAdapter;
            c.submitList(CollectionsKt.toList(ClockCatalog.colorSchemes));
        }


        c = this.digitalClockAdapter;
        c.context = new ClockItemClickHandler(this);
    }

    /**
     * Attaches a new OfflineClockAdapter2, then branches on fragmentName. Wall clocks shows the
     * cached catalog, and color schemes shows ClockCatalog.clockColors. Time series and edge
     * lighting hand off to setupDigitalAdapter and setupEdgeAdapter, which attach their own
     * adapters in its place. A name matching none of the four leaves the new adapter empty and the
     * loading view unchanged. The click handler is set on offlineClockAdapter after every branch.
     */
    public final void setupOfflineAdapter() {
        this.offlineClockAdapter = new OfflineClockAdapter2(new MultiTypeDiffCallback(10));
        MutualListBinding b = this.getBinding();
        OfflineClockAdapter2 offlineClockAdapter = this.offlineClockAdapter;

        b.recyclerView.setAdapter(offlineClockAdapter);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);

        // Each match is against a localized resource string, so the argument must carry the text
        // from the same resources and locale to select a branch.
        if (AppUtilsKt.areEqual(this.fragmentName, this.getString(R.string.wall_clocks))) {
            View lottieLoading = this.getBinding().lottieLoading;
            AppUtilsKt.checkNotNullAppend(lottieLoading, "listBinding.lottieLoading");
            lottieLoading.setVisibility(View.GONE);
            offlineClockAdapter = this.offlineClockAdapter;

            new ArrayList<>();
            Collection cachedClocks = (Collection) CollectionsKt.toList(ClockCatalog.cache);
            // Repeated toMutableList copies give the adapter its own list, separate from
            // ClockCatalog.cache.
            offlineClockAdapter.submitList(CollectionsKt.toMutableList(CollectionsKt.toMutableList(cachedClocks)));
            this.getBinding().header.tvTitle.setText(this.getString(R.string.wall_clocks));
        } else if (AppUtilsKt.areEqual(this.fragmentName, this.getString(R.string.time_series))) {
            this.setupDigitalAdapter();
        } else if (AppUtilsKt.areEqual(this.fragmentName, this.getString(R.string.edge_lighting))) {
            this.forAOD = this.requireArguments().getBoolean("forAOD");
            // The edge adapter receives the value just read, so its selection state matches the
            // current arguments.
            this.setupEdgeAdapter(this.forAOD);
        } else if (AppUtilsKt.areEqual(this.fragmentName, this.getString(R.string.color_schemes))) {
            this.getBinding().header.tvTitle.setText(this.getString(R.string.color_schemes));
            View lottieLoading = this.getBinding().lottieLoading;
            AppUtilsKt.checkNotNullAppend(lottieLoading, "listBinding.lottieLoading");
            lottieLoading.setVisibility(View.GONE);

            Context context = this.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            if (AppUtils.isNetworkConnected(context)) {
                OfflineClockAdapter2 adapter = this.offlineClockAdapter;
                if (adapter == null) {
                    AppUtilsKt.throwUninitialized("offlineClockAdapter");
                }
                ListAdapter listAdapter = adapter;
                // The online branch submits a copy of clockColors.
                listAdapter.submitList(CollectionsKt.toList(ClockCatalog.clockColors));
            } else {
                OfflineClockAdapter2 adapter = this.offlineClockAdapter;
                // Submits ClockCatalog.clockColors itself; ListAdapter ignores a later submitList
                // of the same list object, so mutating it in place and resubmitting shows no
                // change.
                adapter.submitList(ClockCatalog.clockColors);
            }
        }

        offlineClockAdapter = this.offlineClockAdapter;
        offlineClockAdapter.clickListener = new ClockItemClickHandler(this);
    }

    /**
     * Builds a MultiItemAdapter whose selection state is a ListFragmentState holding isAOD,
     * attaches it and fills it. Online, it clears ClockCatalog.dayNames and shows
     * catalog.loadEdges(); offline, it shows dayNames as it stands. The forAOD field is re-read
     * from arguments, while the state uses the isAOD parameter.
     */
    public final void setupEdgeAdapter(boolean isAOD) {
        this.forAOD = requireArguments().getBoolean("forAOD");

        MultiItemAdapter edgeAdapter = new MultiItemAdapter(0);
        edgeAdapter.selected = new ListFragmentState(this, isAOD);
        this.edgeAdapter = edgeAdapter;

        MutualListBinding binding = this.getBinding();
        MultiItemAdapter adapter = this.edgeAdapter;

        RecyclerView rv = binding.recyclerView;
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        // With no item animator, replaceItems redraws rows without the default change animations.
        rv.setItemAnimator(null);

        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        if (AppUtils.isNetworkConnected(context)) {
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            // Cleared before loadEdges runs; the offline branch shows this same static list, so
            // what it holds depends on earlier calls.
            ClockCatalog.dayNames.clear();
            View lottieLoad = this.getBinding().lottieLoading;
            AppUtilsKt.checkNotNullAppend(lottieLoad, "listBinding.lottieLoading");
            lottieLoad.setVisibility(View.GONE);
            MultiItemAdapter edgeItemAdapter = this.edgeAdapter;
            edgeItemAdapter.replaceItems(catalog.loadEdges());
        } else {
            View lottieLoading = this.getBinding().lottieLoading;
            AppUtilsKt.checkNotNullAppend(lottieLoading, "listBinding.lottieLoading");
            lottieLoading.setVisibility(View.GONE);
            MultiItemAdapter edgeItemAdapter = this.edgeAdapter;
            edgeItemAdapter.replaceItems(ClockCatalog.dayNames);
        }
    }

    /**
     * Routes every listBinding access through AppUtilsKt.throwUninitialized when it is still null,
     * so callers can use the result directly.
     */
    public final MutualListBinding getBinding() {
        MutualListBinding current = this.listBinding;
        if (current == null) {
            AppUtilsKt.throwUninitialized("listBinding");
        }

        return current;
    }

    /**
     * The first call makes ViewModelLazy create or look up the ClockViewModel through the
     * listViewModel producers; later calls return the cached instance.
     */
    public final ClockViewModel getListViewModel() {
        return (ClockViewModel) this.listViewModel.getValue();
    }

}
