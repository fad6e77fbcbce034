/*
 * Hosts a screen with two tabs, Static and Animated, whose content lives in the container
 * R.id.emojiFragmentContainer. onCreate adds the tabs and, on a first creation only, places an
 * EmojiStaticListFragment in that container. replaceFragment later swaps in another fragment and
 * records the swap on the back stack. onViewCreated fills the static forAOD flag from the "forAOD"
 * argument, and EmojiListFragment reads it, so instances share one value. onCreateView chooses
 * between a banner card and a native ad card using AppUtilsKt.showClock and
 * AppUtilsKt.vibrateOnTap, and onResume launches EmojiTypeLoader in the fragment's coroutine
 * scope.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks;

import tabs.TabSelectedCallback;

import app.ui.binding.EmojiTypeBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.SwitchLambda;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.R;

import app.clock2.ClockViewModel;

import alarm.listeners.AlarmViewModelFactory;
import alarm.listeners.ViewModelStoreFactory;

import java.util.ArrayList;

import app.clock.customization.EmojiStaticListFragment;
import app.clock.customization.EmojiNavClickListener;
import app.clock.customization.ConsumeLongClickListener;
import app.clock.customization.EmojiTypeLoader;
import app.clock.customization.EmojiFragmentBase;

import app.ui.tasks.BaseFragment;

import app.util2.AppUtilsKt;

import app.work.CoroutineScopes;


/**
 * Extends EmojiFragmentBase, which supplies the logEvent, loadBannerAd and showNativeAd calls used
 * below.
 */
public final class EmojiTypeFragment extends EmojiFragmentBase {

    public final EmojiStaticListFragment staticFragment = new EmojiStaticListFragment();
    /**
     * Both child fragments are created together with this fragment and kept for its lifetime.
     */
    public final EmojiListFragment animatedFragment = new EmojiListFragment();
    public EmojiTypeBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Static, so one value is shared by every EmojiTypeFragment and read by
     * EmojiListFragment.onViewCreated. It keeps the last value written until another instance that
     * has arguments overwrites it.
     */
    public static boolean forAOD;

    public EmojiTypeFragment() {
        super();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        AlarmViewModelFactory ownerProducer = new AlarmViewModelFactory(this, 23);
        ViewModelStoreFactory extrasProducer = new ViewModelStoreFactory(this, 11);
        AlarmViewModelFactory factoryProducer = new AlarmViewModelFactory(this, 24);
        this.viewModel = new ViewModelLazy(viewModelClass, ownerProducer, factoryProducer, extrasProducer);
    }

    /**
     * Takes the host fragment explicitly and works through the activity's support fragment
     * manager, not the child one, so the container id must exist in the activity's views. It does
     * nothing while the fragment is detached. addToBackStack lets Back undo the swap, and commit
     * is asynchronous, so the new fragment is not in place when this returns.
     */
    public static final void replaceFragment(EmojiTypeFragment EmojiTypeFragment, BaseFragment baseFragment) {
        FragmentActivity activity = EmojiTypeFragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.emojiFragmentContainer, baseFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("hs_emoji_clocks_appeared");
        logEvent("emoji_clock_on_create");

        // Binding is read here, before onCreateView, so it must already be assigned when onCreate
        // runs.
        EmojiTypeBinding b = this.getBinding();
        TabLayout tabLayout = b.clocktypeTabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Static");
        // The tab count is read at each call, so the second check sees the tab the first call
        // added.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

        // getTabCount() now returns 1, so Animated is added unselected and Static stays the
        // selected tab.
        tab = tabLayout.newTab();
        tab.setText("Animated");
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        FragmentActivity activity = this.getActivity();
        // savedInstanceState is null only on a first creation. After recreation the fragment
        // manager restores the fragments it already held, so adding here again would place a
        // second copy in the container.
        if (activity != null && savedInstanceState == null) {
            EmojiStaticListFragment staticListFragment = new EmojiStaticListFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Uses add, not replace, and no back stack entry, so Back does not remove this first
            // list.
            transaction.add(R.id.emojiFragmentContainer, staticListFragment, null);
            transaction.commit();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // showClock picks the banner path; otherwise the native card is shown and vibrateOnTap
        // decides whether a native ad is requested or the ad area is hidden. The values 8 and 0
        // are View.GONE and View.VISIBLE.
        if (AppUtilsKt.showClock) {
            this.getBinding().backgroundCard.card.setVisibility(8);
            this.getBinding().bannerBackgroundCard.bannerCard.setVisibility(0);
            // The same key is passed to showNativeAd below, so both ad paths report under one
            // name.
            String adUnitIdKey = "emojiTypeFragment";

            MaterialCardView bannerCard = this.getBinding().bannerBackgroundCard.bannerCard;
            AppUtilsKt.checkNotNullAppend(bannerCard, "binding.bannerBackgroundCard.bannerCard");
            ConstraintLayout bannerContainer = this.getBinding().bannerBackgroundCard.bannerContainer;
            AppUtilsKt.checkNotNullAppend(bannerContainer, "binding.bannerBackgroundCard.bannerContainer");
            FrameLayout llBottom = this.getBinding().bannerBackgroundCard.llBottom;
            AppUtilsKt.checkNotNullAppend(llBottom, "binding.bannerBackgroundCard.llBottom");
            String innerBanner = getString(R.string.inner_banner);
            AppUtilsKt.checkNotNullAppend(innerBanner, "getString(R.string.inner_banner)");
            loadBannerAd(llBottom, bannerContainer, bannerCard, adUnitIdKey, innerBanner);

        } else {
            this.getBinding().backgroundCard.card.setVisibility(0);
            this.getBinding().bannerBackgroundCard.bannerCard.setVisibility(8);
            if (AppUtilsKt.vibrateOnTap) {
                ConstraintLayout clAdsContainer = this.getBinding().backgroundCard.root;
                AppUtilsKt.checkNotNullAppend(clAdsContainer, "binding.backgroundCard.clAdsContainer");
                FrameLayout admobNativeContainer = this.getBinding().backgroundCard.frame;
                AppUtilsKt.checkNotNullAppend(admobNativeContainer, "binding.backgroundCard.admobNativeContainer");

                String innerNative = getString(R.string.inner_native);
                AppUtilsKt.checkNotNullAppend(innerNative, "getString(R.string.inner_native)");
                ShimmerFrameLayout shimmerLayout = this.getBinding().backgroundCard.shimmer;
                AppUtilsKt.checkNotNullAppend(shimmerLayout, "binding.backgroundCard.shimmerLayout");
                showNativeAd(clAdsContainer, admobNativeContainer, innerNative, "emojiTypeFragment", shimmerLayout);
            } else if (!AppUtilsKt.vibrateOnTap) {
                // Hides the whole ad area along with its shimmer placeholder, leaving only the
                // empty card.
                View clAdsContainer = this.getBinding().backgroundCard.root;
                AppUtilsKt.checkNotNullAppend(clAdsContainer, "binding.backgroundCard.clAdsContainer");
                clAdsContainer.setVisibility(View.GONE);
                ShimmerFrameLayout shimmerLayout = this.getBinding().backgroundCard.shimmer;
                AppUtilsKt.checkNotNullAppend(shimmerLayout, "binding.backgroundCard.shimmerLayout");
                shimmerLayout.setVisibility(View.GONE);
            }
        }

        ConstraintLayout root = this.getBinding().root;
        AppUtilsKt.checkNotNullAppend(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view,savedInstanceState);
        AppUtilsKt.isAdShown = false;
        // Without arguments the static flag keeps the value left by an earlier instance.
        if (this.getArguments() != null) {
            forAOD = this.getArguments().getBoolean("forAOD");
        }

        this.getBinding().header.tvTitle.setText(this.getString(R.string.right_now));
        this.getBinding().clocktypeTabLayout.setTabIndicatorFullWidth(false);


        // Tab switches are handed to a TabSelectedCallback bound to this fragment.
        this.getBinding().clocktypeTabLayout.addOnTabSelectedListener(new TabSelectedCallback(this,3));
        this.getBinding().header.ivBack.setOnClickListener(new EmojiNavClickListener(this, 1));

        // Child 0 of the TabLayout is expected to hold the tab views; the loop runs only if it is
        // a ViewGroup, once per child it contains.
        View tabStrip = this.getBinding().clocktypeTabLayout.getChildAt(0);
        AppUtilsKt.checkNotNullAppend(tabStrip, "getChildAt(0)");
        // Long presses on the tabs are consumed without haptic feedback.
        if (tabStrip instanceof ViewGroup) {
            int index = 0;
            ViewGroup tabGroup = (ViewGroup) tabStrip;
            for (int count = tabGroup.getChildCount(); index < count; ++index) {
                View tabView = tabGroup.getChildAt(index);
                tabView.setOnLongClickListener(new ConsumeLongClickListener());
                tabView.setHapticFeedbackEnabled(false);
            }
        }

        // autoRefresh only decides whether the premium label is hidden; the label gets the same
        // click listener either way.
        if (AppUtilsKt.autoRefresh) {
            AppUtilsKt.setGone((TextView) this.getBinding().header.tvPremium);
        } else {
            AppUtilsKt.setVisible((TextView) this.getBinding().header.tvPremium);
        }

        ((TextView) this.getBinding().header.tvPremium).setOnClickListener(new EmojiNavClickListener(this, 0));

        AppUtilsKt.addBackPressCallback(this,new SwitchLambda(this,20));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new load on every resume inside this fragment's scope; unlike
        // EmojiListFragment.onResume, there is no getActivity check first.
        BuildersKt.launch(CoroutineScopes.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmojiTypeLoader(this).loadEmojiTypes(continuation));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Routes every binding access through AppUtilsKt.throwUninitialized when binding is still
     * null, so callers can use the result without their own check.
     */
    public final EmojiTypeBinding getBinding() {
        EmojiTypeBinding current = this.binding;
        if (current == null) {
            AppUtilsKt.throwUninitialized("binding");
        }

        return current;
    }


}
