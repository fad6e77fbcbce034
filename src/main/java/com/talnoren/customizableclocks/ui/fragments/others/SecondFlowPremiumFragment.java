/*
 * Runs a premium purchase screen. onCreate logs analytics, sets two global flags and reads an
 * optional "screen_name" argument. onCreateView inflates the binding, sets texts and visibility,
 * and attaches click listeners. onViewCreated looks up prices for three product ids, falls back to
 * fixed text for any that are missing, and fills two price views. navigateToNextScreen picks the
 * next destination from two stored booleans and a global flag, and onResume retries it if it first
 * ran while no activity was attached. onDestroyView and onDestroy clear the global flags that
 * onCreate set.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.j_2;

import app.ads.AppOpenManager;
import billing.TimeChangeListener;
import app.ui.binding.ItemSettingsBinding;
import app.clock.customization.ClickListenerAdapter;
import app.work.CoroutineScopes;
import app.ui.tasks.BaseFragment;
import app.ui.tasks.InterstitialAdLoader;
import app.ui.tasks.PremiumClickListener2;
import coroutine.CoroutineLauncher;
import app.writers.BooleanSettingWriter;
import purchase.AlarmFragmentCallback;
import purchase.AlarmLabelBinding;
import app.storage.BillingPreferences;
import storage.PremiumPreferences;
import app.util2.AppUtilsKt;

import com.funsol.iap.billing.model.ProductPriceInfo;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class SecondFlowPremiumFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read only through getBinding, which throws while it is still
     * null, so every view access must come after onCreateView.
     */
    public ItemSettingsBinding binding;
    public boolean navigatePending;
    /**
     * Stays the empty string from the constructor when there are no arguments, and is reset to
     * empty when the arguments lack "screen_name".
     */
    public String screenName;
    public final String tag;
    /**
     * The same product id whose price onViewCreated shows in itemLayoutFour.
     */
    public String defaultProductId;
    public static final int $stable;
    /** Read (value unused) by PremiumClickListener2. */
    public static final int DEFAULT_INT = 0;
    /** The log tag under the name PremiumClickListener2 reads it by. */
    public final String tag18 = "SecondFlowPremiumFragment";

    public SecondFlowPremiumFragment() {
        super();
        this.tag = "SecondFlowPremiumFragment";
        new ArrayList();
        this.screenName = "";
        this.defaultProductId = "weekly-new";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.logScreenView("premium_screen");
        this.logEvent("premium_screen_on_create");
        logEvent("premium_screen_displayed");
        // Process-wide static flags rather than fragment state. onDestroyView clears enableSounds,
        // and both onDestroyView and onDestroy clear dontShowAd.
        AppUtilsKt.enableSounds = true;
        AppOpenManager.dontShowAd = true;
        if (this.getArguments() != null) {
            if (getArguments().getString("screen_name") != null) {
                screenName = getArguments().getString("screen_name");
            } else {
                screenName = "";
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // Must come first: each getBinding call below throws until this field is set.
        binding = ItemSettingsBinding.inflate(inflater, container);
        AppUtilsKt.keepScreenOn = true;
        // Each view gets its own PremiumClickListener2 bound to this fragment, told apart only by
        // the integer index.
        getBinding().titleText.setOnClickListener(new PremiumClickListener2(this, 2));
        getBinding().iconImage.setOnClickListener(new PremiumClickListener2(this, 3));
        Context context = requireActivity();
        AppUtilsKt.checkNotNullAppend(context, "requireActivity()");
        context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
        // A static field, so each onCreateView replaces the adapter that the previous view of this
        // fragment installed.
        AlarmFragmentCallback.callback = new ClickListenerAdapter(this, 1);
        String string = this.getString(2132018374);
        this.getBinding().titleText.setText(string);
        ((TextView) ((Object) this.getBinding().itemLayoutThree)).setText((CharSequence) this.getString(2132018086));
        ((ConstraintLayout) ((Object) this.getBinding().itemImageOne)).setVisibility(0);
        ((TextView) ((Object) this.getBinding().itemLayoutTwo)).setVisibility(8);
        // The 0 and 8 values are View.VISIBLE and View.GONE: itemImageOne and the container are
        // shown, and the itemLayoutTwo text is hidden.
        this.getBinding().containerLayout.setVisibility(0);
        ((ConstraintLayout) ((Object) this.getBinding().itemImageThree)).setOnClickListener(new PremiumClickListener2(this, 0));
        ((ConstraintLayout) this.getBinding().itemImageOne).setOnClickListener(new PremiumClickListener2(this, 1));
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        AppUtilsKt.enableSounds = false;
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public void onResume() {

        super.onResume();
        // navigatePending is set at the start of navigateToNextScreen and cleared once the activity
        // is available. A later resume therefore repeats only a navigation attempted while
        // getActivity() was null.
        if (this.navigatePending) {
            this.navigateToNextScreen();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        new AlarmLabelBinding();
        PremiumPreferences prefsRepository = new PremiumPreferences(context);
        BillingPreferences preferences = new BillingPreferences(context);
        // A null product info and a null price both lead to the fixed fallback text. The shown
        // text therefore comes from billing only when getProductInfo returns an object with a
        // non-null price.
        ProductPriceInfo priceInfo = TimeChangeListener.getProductInfo("weekly-new", null);
        String weeklyPrice;
        if (priceInfo != null) {
            weeklyPrice = priceInfo.getPrice();
            if (weeklyPrice == null) {
                weeklyPrice = "$3.93";
            }
        } else {
            weeklyPrice = "$3.93";
        }

        Context context1 = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context1, "requireContext()");
        new AlarmLabelBinding();
        PremiumPreferences premiumPreferences = new PremiumPreferences(context1);
        BillingPreferences billingPreferences = new BillingPreferences(context1);
        // The "yearly-live" price goes into monthlyPrice, which is what itemLayoutOne displays.
        priceInfo = TimeChangeListener.getProductInfo("yearly-live", null);
        String monthlyPrice;
        if (priceInfo != null) {
            monthlyPrice = priceInfo.getPrice();
            if (monthlyPrice == null) {
                monthlyPrice = "$20.02";
            }
        } else {
            monthlyPrice = "$20.02";
        }

        Context context3 = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context3, "requireContext()");
        new AlarmLabelBinding();
        PremiumPreferences offerPremiumPreferences = new PremiumPreferences(context3);
        BillingPreferences offerBillingPreferences = new BillingPreferences(context3);
        // The offer price falls back to placeholder dashes rather than an amount, and it is only
        // written to the log below.
        priceInfo = TimeChangeListener.getProductInfo("weekly-live-50", null);
        String offerPrice;
        if (priceInfo != null) {
            offerPrice = priceInfo.getPrice();
            if (offerPrice == null) {
                offerPrice = "- - / -";
            }
        } else {
            offerPrice = "- - / -";
        }

        Log.d(this.tag, "onViewCreated: price2 " + monthlyPrice + "  price " + weeklyPrice + " price3 " + offerPrice);
        ((TextView) (this.getBinding().itemLayoutFour)).setText(((CharSequence) weeklyPrice));
        ((TextView) (this.getBinding().itemLayoutOne)).setText((CharSequence) monthlyPrice);
        // The back-press handler is an InterstitialAdLoader bound to this fragment, registered
        // once per view creation.
        AppUtilsKt.addBackPressCallback(this, new InterstitialAdLoader(this, 2));
    }

    /**
     * Sets navigatePending before checking for an activity. With no activity attached, the flag
     * stays true and onResume calls this again; otherwise the flag is cleared and exactly one
     * navigateTo call runs.
     */
    public void navigateToNextScreen() {

        this.navigatePending = true;
        Context context = this.getActivity();
        if (context != null) {
            this.navigatePending = false;
            String tag = this.tag;
            Log.d(tag, "navigateToLanguageOrOnboarding: ");
            // A missing key reads as false for both flags. On a fresh install isUserFirstTime is
            // false, so the first branch below runs and records true for later launches.
            boolean isUserFirstTime = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isUserFirstTime", false);
            Context context2 = this.requireContext();
            AppUtilsKt.checkNotNullAppend(context2, "requireContext()");
            boolean onboardingShown = context2.getSharedPreferences("TalnoRenPref", 0).getBoolean("onboardingShown", false);
            j_2.y("navigateToPremiumOrOnboardingOrHome: isUserFirstTime ", isUserFirstTime, tag);
            if (!isUserFirstTime) {
                // The write runs on the IO dispatcher and is not awaited, so the navigation on the
                // next line can happen before the value is stored.
                CoroutineLauncher.launch(CoroutineScopes.forDispatcher(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(context, "isUserFirstTime", true, null), 3);
                BaseFragment.navigateTo(this, null, 2131363846);
            } else {
                // Example: isUserFirstTime=true, onboardingShown=true and showSeconds=false go to
                // 2131362798. The same flags with showSeconds=true go to 2131363631.
                if (onboardingShown && !AppUtilsKt.showSeconds) {
                    BaseFragment.navigateTo(this, null, 2131362798);
                } else {
                    Log.d(tag, "navigateToLanguageOrOnboarding: if " + "onboardingShown " + onboardingShown + " show_onboarding " + AppUtilsKt.showSeconds);

                    BaseFragment.navigateTo(this, null, 2131363631);
                }
            }
        }

    }

    /**
     * If throwUninitialized returns instead of throwing, the "throw null" raises a
     * NullPointerException, so a call before onCreateView always ends in an exception.
     */
    public ItemSettingsBinding getBinding() {
        ItemSettingsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
    }

    static {
        $stable = 0;
    }
}
