/*
 * Drives a swipeable onboarding pager. onCreateView binds the layout and registers a back-press
 * callback for the view's lifetime. onViewCreated then builds the adapter with whatever native ad
 * the preloader holds, attaches page and dot listeners, and draws one indicator dot per page.
 * While the view exists, AppOpenManager.dontShowAd is held true, and both destroy callbacks clear
 * it. showNextScreen may schedule a reminder, then either shows an interstitial or calls
 * navigateToHome, which picks the home destination from global flags.
 */
package com.talnoren.customizableclocks.onboarding;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.ui.callbacks.SwitchLambda;

import app.ads.AppOpenManager;
import app.ads.FullNativePreloader;
import app.ads.InterstitialAdManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.ui.listeners.OnboardingAdapter;
import app.ui.listeners.OnboardingPageSelectedListener;
import app.ui.listeners.OnboardingDotsListener;
import app.ui.listeners.ActionDispatcher;

import listeners.SwitchClickListener;

import com.applovin.mediation.nativeAds.a_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customNotifications.ReminderScheduler;

import app.ui.tasks.BaseFragment;

import app.ui.binding.FragmentOnboardingBinding;

import app.onboarding.EmptyCallbackAdapter;

import app.util2.AppUtilsKt;

public final class OnboardingFragment extends BaseFragment {
    /**
     * Set in onCreateView only after every required child view is found; each later use goes
     * through requireNonNull.
     */
    public FragmentOnboardingBinding binding;
    /**
     * Filled in onViewCreated with one entry per adapter page; dotCount always equals the length
     * of dots.
     */
    public int dotCount;
    public ImageView[] dots;
    public OnboardingAdapter adapter;
    public boolean started;
    public final int firstPage= 1;

    public final int secondPage = 2;
    public static final int DEFAULT_INDEX = 0;
    public final String logTag = "OnboardingFragment";

    /**
     * Registered with the activity's back-press dispatcher in onCreateView under the view
     * lifecycle owner, so the registration is dropped when the view is destroyed.
     */
    public final EmptyCallbackAdapter callback = new EmptyCallbackAdapter(17);


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558658, container, false);
        // i is set to the ID of the view about to be looked up, so if that lookup returns null the
        // exception below reports that view's resource name.
        int i = 2131362188;
        TextView actionButton = (TextView) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (actionButton != null) {
            i = 2131363225;
            LinearLayout dotsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dotsContainer);
            if (dotsContainer != null) {
                i = 2131363667;
                ConstraintLayout frameLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frame_layout2);
                if (frameLayout2 != null) {
                    i = 2131363932;
                    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
                    if (pager != null) {
                        i = 2131364482;
                        TextView skipText = (TextView) ViewBindings.findChildViewById(view, R.id.skipText);
                        if (skipText != null) {
                            // Reached only when all five children exist; the inflated root is cast
                            // to ConstraintLayout and becomes the binding root.
                            this.binding = new FragmentOnboardingBinding((ConstraintLayout) view, actionButton, dotsContainer, frameLayout2, pager, skipText);
                            ComponentActivity activity = getActivity();
                            // Without an attached activity the back callback is not registered,
                            // but the view is still returned.
                            if (activity != null) {
                                OnBackPressedDispatcher backPressHandler = activity.getOnBackPressedDispatcher();
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                AppUtilsKt.checkNotNullAppend(viewLifecycleOwner, "viewLifecycleOwner");
                                backPressHandler.addCallback(viewLifecycleOwner, callback);
                            }
                            FragmentOnboardingBinding binding = this.binding;
                            AppUtilsKt.requireNonNull(binding);
                            ConstraintLayout root = binding.getRoot();
                            AppUtilsKt.checkNotNullAppend(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Turns the last ID stored in i into a readable resource name for the error message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the true set in onViewCreated, so the flag is left true only while
        // onboarding is on screen.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared as soon as the view is torn down, which comes before onDestroy, so a fragment
        // kept without a view does not leave the flag set.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        FragmentActivity activity = getActivity();
        // Padding of 25 px top and 10 px bottom is applied when there is no activity or
        // isScreenSizeChanged returns false; when it returns true only a log line is written.
        if (activity != null && AppUtilsKt.isScreenSizeChanged(activity)) {
            Log.d(this.logTag, "onViewCreated: has soft keys");
        } else {
            view.setPadding(0, 25, 0, 10);
        }
        // May be null when nothing was preloaded; this same reference goes to the adapter, to the
        // action button listener, and into the listener choice below.
        NativeAd nativeAd = FullNativePreloader.preloadedNativeAd;
        Log.d(this.logTag, "onViewCreated: "+nativeAd);


        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {

            this.adapter = new OnboardingAdapter(activity2, nativeAd, new SwitchLambda(this, 18));

            FragmentOnboardingBinding alarmOnboardingBinding = this.binding;
            AppUtilsKt.requireNonNull(alarmOnboardingBinding);
            ViewPager pager = alarmOnboardingBinding.pager;

            OnboardingAdapter adapter2 = this.adapter;
            if (adapter2 == null) {
                AppUtilsKt.throwUninitialized("adapter");
                throw null;
            }
            pager.setAdapter(adapter2);
            FragmentOnboardingBinding alarmOnboardingBinding2 = this.binding;
            AppUtilsKt.requireNonNull(alarmOnboardingBinding2);
            // Keeps three pages on each side of the current one alive instead of rebuilding them
            // on every swipe.
            alarmOnboardingBinding2.pager.setOffscreenPageLimit(3);
        }
        FragmentOnboardingBinding binding = this.binding;
        AppUtilsKt.requireNonNull(binding);
        binding.actionButton.setOnClickListener(new SwitchClickListener(13, this, nativeAd));
        if (getActivity() != null) {
            // Variant 1 is used when there is no ad or autoRefresh is on, variant 0 otherwise; the
            // dot listener below repeats the same test, so both listeners always get the same
            // variant.
            if (nativeAd == null || AppUtilsKt.autoRefresh) {
                FragmentOnboardingBinding binding2 = this.binding;
                AppUtilsKt.requireNonNull(binding2);
                binding2.pager.addOnPageChangeListener(new OnboardingPageSelectedListener(this, 1));
            } else {
                FragmentOnboardingBinding binding3 = this.binding;
                AppUtilsKt.requireNonNull(binding3);
                binding3.pager.addOnPageChangeListener(new OnboardingPageSelectedListener(this, 0));
            }
        }
        FragmentOnboardingBinding binding4 = this.binding;
        AppUtilsKt.requireNonNull(binding4);
        TextView textView = binding4.skipText;
        String obj = textView.getText().toString();
        SpannableString spannableString = new SpannableString(obj);
        // Underlines the whole label, from index 0 to its length; an empty label gets a
        // zero-length span.
        spannableString.setSpan(new UnderlineSpan(), 0, obj.length(), 0);
        textView.setText(spannableString);
        textView.setOnClickListener(new a_2(this, 16));

        if (getActivity() != null) {
            if (nativeAd == null || AppUtilsKt.autoRefresh) {
                FragmentOnboardingBinding binding5 = this.binding;
                AppUtilsKt.requireNonNull(binding5);
                binding5.pager.addOnPageChangeListener(new OnboardingDotsListener(this, 1));
            } else {
                FragmentOnboardingBinding binding6 = this.binding;
                AppUtilsKt.requireNonNull(binding6);
                binding6.pager.addOnPageChangeListener(new OnboardingDotsListener(this, 0));
            }
        }

        FragmentActivity activity3 = getActivity();
        if (activity3 != null) {

            OnboardingAdapter onboardingAdapter2 = this.adapter;
            if (onboardingAdapter2 == null) {
                AppUtilsKt.throwUninitialized("adapter");
                throw null;
            }
            // The dot count follows the adapter's item list, so adding or removing pages changes
            // the indicator with no other edit.
            int size = onboardingAdapter2.items.size();
            this.dotCount = size;
            ImageView[] imageViews = new ImageView[size];
            for (int i = DEFAULT_INDEX; i < size; i++) {
                imageViews[i] = new ImageView(getContext());
            }
            this.dots = imageViews;
            for (int i2 = DEFAULT_INDEX; i2 < this.dotCount; i2++) {
                ImageView[] dots = this.dots;
                if (dots == null) {
                    AppUtilsKt.throwUninitialized("dots");
                    throw null;
                }
                dots[i2].setImageDrawable(ContextCompat.getDrawable(activity3,2131234279));
                // -2 is WRAP_CONTENT for width and height; 6 px margins on left and right put
                // neighbouring dots 12 px apart.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(6, DEFAULT_INDEX, 6, DEFAULT_INDEX);
                FragmentOnboardingBinding binding7 = this.binding;
                AppUtilsKt.requireNonNull(binding7);
                LinearLayout linearLayout = binding7.dotsContainer;
                ImageView[] imageViewArr = this.dots;
                if (imageViewArr == null) {
                    AppUtilsKt.throwUninitialized("dots");
                    throw null;
                }
                linearLayout.addView(imageViewArr[i2], layoutParams);
            }

            ImageView[] dots2 = this.dots;
            if (dots2 == null) {
                AppUtilsKt.throwUninitialized("dots");
                throw null;
            }
            // The pager opens on page 0, so the first dot gets the other drawable; this needs at
            // least one item, since an empty array has no index 0.
            dots2[DEFAULT_INDEX].setImageDrawable(ContextCompat.getDrawable(activity3,2131234278));
        }
        // Logged once per view creation, after all listeners and dots are in place.
        logEvent("intro_screen_on_create");
    }


    /**
     * Calls ReminderScheduler.schedule only while isOnboardingShown is false or absent. Nothing here writes that flag,
     * so this repeats on every call until something else sets it.
     */
    public final void showNextScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null){
            SharedPreferences hasShownDialog = activity.getSharedPreferences("TalnoRenPref", 0);
            if(!hasShownDialog.getBoolean("isOnboardingShown", false)) {
                ReminderScheduler.schedule(activity, 2131363631, "Your Screen's Missing Something ✨", "Don't miss out on beautiful live clock wallpapers!");
            }
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {

            // Only showDate true, animateTransitions true and autoRefresh false shows the
            // interstitial, with ActionDispatcher(this, 0) passed as what runs afterwards; every
            // other flag combination calls navigateToHome directly.
            if (AppUtilsKt.showDate) {
                boolean animationAllowed = AppUtilsKt.animateTransitions;
                if (animationAllowed) {


                    if (!AppUtilsKt.autoRefresh) {
                        String string2 = getString(R.string.mm_interstitial);
                        AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.mm_interstitial)");
                        InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity2, string2, false, "home_fragment", new ActionDispatcher(this, 0));

                    } else {
                        navigateToHome();
                    }

                } else if (!animationAllowed) {
                    navigateToHome();
                }

            } else {
                navigateToHome();
            }
        }
    }
    public final void navigateToHome() {
        // isLocked or autoRefresh being true leads to homeDynamicFragment; only both false leads
        // to home. For example, isLocked false with autoRefresh true still picks
        // homeDynamicFragment.
        if (AppUtilsKt.isLocked) {
            BaseFragment.navigateTo(this, null, R.id.homeDynamicFragment);
        } else if (AppUtilsKt.autoRefresh) {
            BaseFragment.navigateTo(this, null, R.id.homeDynamicFragment);
        } else {
            BaseFragment.navigateTo(this, null, R.id.home);
        }
    }
}
