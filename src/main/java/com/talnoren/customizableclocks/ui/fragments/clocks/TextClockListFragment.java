/*
 * Builds the screen that lists text clock styles in a two-column grid and decides which ad block
 * it shows. In onCreateView two global flags pick the layout: showClock shows the banner card and
 * loads a banner ad; otherwise vibrateOnTap chooses between a native ad with a shimmer placeholder
 * and hiding the ad area. onViewCreated then reads the forAOD argument, fills a new
 * TextClockAdapter from ClockCatalog.clockBackgrounds, and wires the click, premium and back-press
 * handlers. Every view access goes through getBinding, so binding must be set before onCreateView
 * runs.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks;

import app.ui.binding.TextClockListBinding;

import app.adapters.TextClockAdapter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callbacks.SwitchLambda;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.clock.customization.TextClockListClickListener;
import app.clock.customization.TextClockListHolder;
import app.clock.customization.TextClockListFragmentBase;

import app.util2.ClockCatalog;
import app.util2.AppUtilsKt;

public final class TextClockListFragment extends TextClockListFragmentBase {
   /**
    * Always 0, set in the static block below.
    */
   public static final int DEFAULT_INDEX;
   public TextClockListBinding binding;
   /**
    * Stays false unless the arguments carry forAOD as true.
    */
   public boolean forAOD;
   /**
    * Created in onViewCreated with two columns. It must be set before it is handed to the
    * RecyclerView.
    */
   public GridLayoutManager gridLayout;
   /**
    * Created only when the fragment has an activity; the checks in onViewCreated throw if it is
    * still null.
    */
   public TextClockAdapter textClockAdapter;

   static {
      DEFAULT_INDEX = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Logs the screen view once, then two named events, each time the fragment is created.
      logScreenView("text_clock_list_screen");
      logEvent("hs_text_clocks_appeared");
      logEvent("text_clock_on_create");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(inflater, "inflater");
      // The banner path hides the background card with INVISIBLE (4), which keeps its space in the
      // layout, and shows the banner card (0 is VISIBLE).
      if (AppUtilsKt.showClock) {
         this.getBinding().backgroundCard.card.setVisibility(4);
         this.getBinding().bannerBackgroundCard.bannerCard.setVisibility(0);
         MaterialCardView bannerCard = this.getBinding().bannerBackgroundCard.bannerCard;
         AppUtilsKt.checkNotNullAppend(bannerCard, "binding.bannerBackgroundCard.bannerCard");
         ConstraintLayout bannerContainer = this.getBinding().bannerBackgroundCard.bannerContainer;
         AppUtilsKt.checkNotNullAppend(bannerContainer, "binding.bannerBackgroundCard.bannerContainer");
         FrameLayout bottomLayout = this.getBinding().bannerBackgroundCard.llBottom;
         AppUtilsKt.checkNotNullAppend(bottomLayout, "binding.bannerBackgroundCard.llBottom");
         String bannerId = this.getString(2132017707);
         AppUtilsKt.checkNotNullAppend(bannerId, "getString(R.string.inner_banner)");
         // The banner ad goes into llBottom inside the banner container; "textClockFragment" is
         // the placement label also passed to the native-ad call below.
         this.loadBannerAd(bottomLayout, bannerContainer, bannerCard, "textClockFragment", bannerId);
      } else {
         this.getBinding().backgroundCard.card.setVisibility(0);
         // The banner card is set to GONE (8), so it takes no space, and the background card hosts
         // the native ad area instead.
         this.getBinding().bannerBackgroundCard.bannerCard.setVisibility(8);
         boolean vibrateOnTap = AppUtilsKt.vibrateOnTap;
         if (vibrateOnTap) {
            ConstraintLayout adsContainer = this.getBinding().backgroundCard.root;
            AppUtilsKt.checkNotNullAppend(adsContainer, "binding.backgroundCard.clAdsContainer");
            FrameLayout nativeContainer = this.getBinding().backgroundCard.frame;
            AppUtilsKt.checkNotNullAppend(nativeContainer, "binding.backgroundCard.admobNativeContainer");
            String nativeId = this.getString(2132017708);
            AppUtilsKt.checkNotNullAppend(nativeId, "getString(R.string.inner_native)");
            ShimmerFrameLayout shimmerLayout = this.getBinding().backgroundCard.shimmer;
            AppUtilsKt.checkNotNullAppend(shimmerLayout, "binding.backgroundCard.shimmerLayout");
            // The shimmer layout is passed along so showNativeAd can use it as the placeholder
            // while the native ad is pending.
            this.showNativeAd(adsContainer, nativeContainer, nativeId, "textClockFragment", shimmerLayout);
         } else if (!vibrateOnTap) {
            View adsContainer = this.getBinding().backgroundCard.root;
            AppUtilsKt.checkNotNullAppend(adsContainer, "binding.backgroundCard.clAdsContainer");
            // With no native ad, both the ad container and its shimmer are set to GONE, so the
            // list gets the space.
            adsContainer.setVisibility(8);
            View shimmerLayout = this.getBinding().backgroundCard.shimmer;
            AppUtilsKt.checkNotNullAppend(shimmerLayout, "binding.backgroundCard.shimmerLayout");
            shimmerLayout.setVisibility(8);
         }
      }

      ConstraintLayout root = this.getBinding().root;
      AppUtilsKt.checkNotNullAppend(root, "binding.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // forAOD is read only when arguments exist. Bundle.getBoolean returns false for a missing
      // key, so aod is never null inside this branch.
      if (this.getArguments() != null) {
         BaseBundle arguments = this.getArguments();
         Boolean aod;
         if (arguments != null) {
            aod = arguments.getBoolean("forAOD");
         } else {
            aod = null;
         }

         AppUtilsKt.requireNonNull(aod);
         this.forAOD = aod;
      }

      // The second argument is the span count: two clock cards per row.
      this.gridLayout = new GridLayoutManager(this.getContext(), 2);
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // If the activity is gone, the adapter stays null and the check below throws through
         // throwUninitialized.
         this.textClockAdapter = new TextClockAdapter(activity);
      }

      TextClockListBinding listBinding = this.getBinding();
      TextClockAdapter adapter = this.textClockAdapter;
      if (adapter == null) {
         AppUtilsKt.throwUninitialized("textClockAdapter");
         throw null;
      }
      listBinding.rvTextClocks.setAdapter(adapter);

      TextClockListBinding layoutBinding = this.getBinding();
      GridLayoutManager layoutManager = this.gridLayout;
      if (layoutManager == null) {
         AppUtilsKt.throwUninitialized("gridLayout");
         throw null;
      }
      layoutBinding.rvTextClocks.setLayoutManager(layoutManager);

      TextClockAdapter listAdapter = this.textClockAdapter;
      if (listAdapter == null) {
         AppUtilsKt.throwUninitialized("textClockAdapter");
         throw null;
      }
      // The adapter keeps its own items list: it is cleared and refilled with the catalog entries
      // instead of being replaced, and notifyDataSetChanged redraws every row.
      ArrayList clockList = ClockCatalog.clockBackgrounds;
      AppUtilsKt.checkParameterNotNull(clockList, "list");
      ArrayList items = listAdapter.items;
      items.clear();
      items.addAll(clockList);
      listAdapter.notifyDataSetChanged();

      TextClockAdapter clickAdapter = this.textClockAdapter;
      if (clickAdapter == null) {
         AppUtilsKt.throwUninitialized("textClockAdapter");
         throw null;
      }
      // TextClockListHolder receives this fragment, so item clicks in the adapter come back here.
      clickAdapter.callback = new TextClockListHolder(this);
      // The integer picks the action inside TextClockListClickListener: 0 for the back arrow, 1
      // for the action button and 2 for the premium label below.
      this.getBinding().header.ivBack.setOnClickListener(new TextClockListClickListener(this, 0));
      this.getBinding().actionButton.setOnClickListener(new TextClockListClickListener(this, 1));
      // When autoRefresh is true the premium label is GONE. Otherwise it is VISIBLE and gets the
      // click listener set right after.
      if (AppUtilsKt.autoRefresh) {
         View premiumView = (TextView)this.getBinding().header.tvPremium;
         AppUtilsKt.checkNotNullAppend(premiumView, "binding.header.tvPremium");
         premiumView.setVisibility(8);
      } else {
         View premiumView = (TextView)this.getBinding().header.tvPremium;
         AppUtilsKt.checkNotNullAppend(premiumView, "binding.header.tvPremium");
         premiumView.setVisibility(0);
      }

      ((TextView)this.getBinding().header.tvPremium).setOnClickListener(new TextClockListClickListener(this, 2));
      // Resets the global isAdShown flag each time this view is set up.
      AppUtilsKt.isAdShown = false;
      // Registers a back-press handler tied to this fragment; SwitchLambda selects its behavior by
      // the value 23.
      AppUtilsKt.addBackPressCallback(this, new SwitchLambda(this, 23));
   }

   /**
    * Returns the view binding, or throws through throwUninitialized when binding is still null.
    * Every view access in this class depends on this check.
    */
   public final TextClockListBinding getBinding() {
      TextClockListBinding current = this.binding;
      if (current == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      return current;
   }
}
