/*
 * Shows the subscription screen with the weekly and yearly plan prices and routes purchases back
 * to itself. onCreate sets the global enableSounds flag and onDestroyView clears it; onCreate also
 * reads the optional screen_name argument. onCreateView inflates the layout, sets texts and
 * visibility, attaches the four click targets and registers this fragment as the global purchase
 * listener. onViewCreated loads the prices from the billing helper, falling back to fixed strings.
 * The first time the screen is shown, it also starts a background write that sets the
 * isPremiumFirstTime flag.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import app.ui.binding.ItemSettingsBinding;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.Log;
import kotlinx.coroutines.Dispatchers;

import com.funsol.iap.billing.FunSolBillingHelper;
import com.funsol.iap.billing.model.ProductPriceInfo;

import app.work.CoroutineScopes;


import java.util.ArrayList;

import app.clock.customization.ClickListenerAdapter;

import app.ui.tasks.PremiumClickListener;
import app.ui.tasks.BaseFragment;

import actions.ActionDispatcher;

import app.util2.ValueNames;
import app.util2.AppUtilsKt;


import app.billing.BillingCallbacks;


import app.writers.BooleanSettingWriter;

import coroutine.CoroutineLauncher;

public final class PremiumFragment extends BaseFragment {
   public static final int DEFAULT_INDEX;
   /**
    * Holds the isPremiumFirstTime value read in onViewCreated; false means the flag had not yet
    * been stored.
    */
   public boolean premiumFirstTime;
   public ItemSettingsBinding binding;
   public final String logTag;
   public String screenName;
   /**
    * Filled from the nextNavigation argument in onViewCreated; an empty string when that argument
    * is absent.
    */
   public String nextNavigation;
   /**
    * Starts as "weekly-new", the same product key used for the weekly price below.
    */
   public String selectedProductId;

   static {
      DEFAULT_INDEX = 0;
   }

   public PremiumFragment() {
      this.logTag = "PremiumFragment";
      new ArrayList<>();
      this.screenName = "";
      this.nextNavigation = "";
      this.selectedProductId = "weekly-new";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      logScreenView("premium_screen");
      logEvent("premium_screen_on_create");
      logEvent("premium_screen_displayed");
      // Paired with onDestroyView, which sets the flag back to false.
      AppUtilsKt.enableSounds = true;
      if (this.getArguments() != null) {
         BaseBundle arguments = this.getArguments();
         String name = null;
         // A present screen_name is read a second time and required to be non-null. An absent one,
         // or arguments present but without the key, gives an empty string. With no arguments at
         // all, screenName keeps its constructor value "".
         if ((arguments != null ? arguments.getString("screen_name") : null) != null) {
            BaseBundle nameArguments = this.getArguments();
            if (nameArguments != null) {
               name = nameArguments.getString("screen_name");
            }

            AppUtilsKt.requireNonNull(name);
         } else {
            name = "";
         }

         this.screenName = name;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(inflater, "inflater");
      // The binding must be assigned here first, because every getBinding call below throws while
      // it is null.
      this.binding = ItemSettingsBinding.inflate(inflater, container);
      AppUtilsKt.keepScreenOn = true;
      // Values 0 to 3 tell PremiumClickListener which view was tapped: the third item image, the
      // first item image, the title and the icon.
      this.getBinding().titleText.setOnClickListener(new PremiumClickListener(this, 2));
      this.getBinding().iconImage.setOnClickListener(new PremiumClickListener(this, 3));
      Context context = this.requireActivity();
      AppUtilsKt.checkNotNullAppend(context, "requireActivity()");
      context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
      // The static purchaseListener holds a listener built from this fragment, so billing results
      // are handed back to this screen.
      BillingCallbacks.purchaseListener = new ClickListenerAdapter(this, 0);
      this.getBinding().titleText.setText(this.getString(2132018374));
      ((TextView)this.getBinding().itemLayoutThree).setText(this.getString(2132018086));
      ((ConstraintLayout)this.getBinding().itemImageOne).setVisibility(0);
      ((TextView)this.getBinding().itemLayoutTwo).setVisibility(8);
      this.getBinding().containerLayout.setVisibility(0);
      ((ConstraintLayout)this.getBinding().itemImageThree).setOnClickListener(new PremiumClickListener(this, 0));
      ((ConstraintLayout)this.getBinding().itemImageOne).setOnClickListener(new PremiumClickListener(this, 1));
      ConstraintLayout root = this.getBinding().rootLayout;
      AppUtilsKt.checkNotNullAppend(root, "binding.root");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Undoes the enableSounds flag set in onCreate once the view is torn down.
      AppUtilsKt.enableSounds = false;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         arguments.getString("sourceFragment");
      }

      BaseBundle navigationArguments = this.getArguments();
      String next;
      if (navigationArguments != null) {
         next = navigationArguments.getString("nextNavigation");
      } else {
         next = null;
      }

      this.nextNavigation = next == null ? "" : next;
      Context weeklyContext = this.requireContext();
      AppUtilsKt.checkNotNullAppend(weeklyContext, "requireContext()");
      // Each price lookup falls back to a fixed string when the product is unknown or has no
      // price: "$3.93" for weekly-new, "$20.02" for yearly-live and "- - / -" for weekly-live-50.
      ProductPriceInfo weeklyInfo = new FunSolBillingHelper(weeklyContext).getProductPriceByKey("weekly-new", null);
      String weeklyPrice;
      if (weeklyInfo == null || (weeklyPrice = weeklyInfo.getPrice()) == null) {
         weeklyPrice = "$3.93";
      }

      Context yearlyContext = this.requireContext();
      AppUtilsKt.checkNotNullAppend(yearlyContext, "requireContext()");
      ProductPriceInfo yearlyInfo = new FunSolBillingHelper(yearlyContext).getProductPriceByKey("yearly-live", null);
      String yearlyPrice;
      if (yearlyInfo == null || (yearlyPrice = yearlyInfo.getPrice()) == null) {
         yearlyPrice = "$20.02";
      }

      Context offerContext = this.requireContext();
      AppUtilsKt.checkNotNullAppend(offerContext, "requireContext()");
      ProductPriceInfo offerInfo = new FunSolBillingHelper(offerContext).getProductPriceByKey("weekly-live-50", null);
      String offerPrice;
      if (offerInfo == null || (offerPrice = offerInfo.getPrice()) == null) {
         offerPrice = "- - / -";
      }

      // The offer price is only logged here; just the weekly and yearly prices are placed in the
      // layout.
      Log.d("PremiumFragment", new StringBuilder("onViewCreated: price2 ").append(yearlyPrice).append("  price ").append(weeklyPrice).append(" price3 ").append(offerPrice).toString());
      ((TextView)this.getBinding().itemLayoutFour).setText(weeklyPrice);
      ((TextView)this.getBinding().itemLayoutOne).setText(yearlyPrice);
      Context activity = this.getActivity();
      if (activity != null) {
         // The flag defaults to false when the key is absent. In that case a coroutine on the IO
         // dispatcher hands BooleanSettingWriter the key and the value true, so the write finishes
         // after this method returns.
         boolean firstTime = activity.getSharedPreferences("TalnoRenPref", 0).getBoolean("isPremiumFirstTime", false);
         this.premiumFirstTime = firstTime;
         Log.d("TAG", "isPremiumFirstTime1 " + firstTime);
         boolean shownBefore = this.premiumFirstTime;
         if (!shownBefore) {
            Log.d("TAG", "if isPremiumFirstTime " + shownBefore);
            CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(activity, "isPremiumFirstTime", true, null), 3);
         }
      }

      // Registers a back-press handler; ActionDispatcher selects its behavior by the value 27 and
      // receives this fragment and its view.
      AppUtilsKt.addBackPressCallback(this, new ActionDispatcher(27, this, view));
   }

   /**
    * Returns the view binding, or throws through throwUninitialized while binding is still null.
    */
   public final ItemSettingsBinding getBinding() {
      ItemSettingsBinding current = this.binding;
      if (current == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      return current;
   }
}
