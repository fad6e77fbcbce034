/*
 * Hosts a two-page habit-alarm onboarding pager with a skip control and a row of indicator dots.
 * onCreateView inflates the layout and looks up each required child in turn, and it builds the
 * binding only when all four are found. onViewCreated then fills a new OnboardingPagerAdapter with
 * the two screen fragments, attaches it, registers two page-change callbacks and adds one dot per
 * adapter entry. AppOpenManager.dontShowAd is set true while the view is shown and set back to
 * false in both onDestroyView and onDestroy. onViewCreated relies on the binding built by
 * onCreateView, since every later step reads it through requireNonNull.
 */
package com.talnoren.customizableclocks.alarms.ui.onboarding.habitalarm;

import views.ViewFinder;
import static java.util.Objects.requireNonNull;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AppOpenManager;

import app.onboarding.HabitAlarmOnboardingScreen1Fragment;
import app.onboarding.HabitAlarmOnboardingScreen2Fragment;
import app.onboarding.ExpandedOnboardingPage;

import app.ui.tasks.BaseFragment;

import app.util2.AppUtilsKt;

import app.onboarding.pager.PageChangeDispatcher;

import com.applovin.mediation.nativeAds.a_2;
import kotlin.collections.CollectionsKt;
import com.talnoren.customizableclocks.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import pager.OnboardingPagerAdapter;

import bindings.ColorTriadBinding;

public final class HabitAlarmParentOnboardingFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public final String TAG = "HabitAlarmParentOnboardingFragment";
    public OnboardingPagerAdapter adapter;

    /**
     * Indicator images in page order, built in onViewCreated; index 0 starts with the selected
     * drawable and the rest with the unselected one.
     */
    public ImageView[] dots;

    /**
     * Number of dots, copied from the adapter's fragment count when the dots are built.
     */
    public int dotCount;

    /**
     * Assigned in onCreateView only after every required child view is found; requireNonNull on it
     * throws if onViewCreated runs without it.
     */
    public ColorTriadBinding binding;

    public HabitAlarmParentOnboardingFragment() {
        // The list is created but not kept.
        new CopyOnWriteArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.h_parent_onboarding_fragment, viewGroup, false);

        // i always holds the id being looked up, so when a lookup fails the exception below names
        // that view; for example, a missing pager leaves i at R.id.pager.
        int i = R.id.skip_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.skip_text, view);
        if (textView != null) {
            i = R.id.dots_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.dots_container, view);
            if (linearLayout != null) {
                i = R.id.main;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.main, view);
                if (constraintLayout != null) {
                    i = R.id.pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.pager, view);
                    if (viewPager2 != null) {
                        binding = new ColorTriadBinding(
                                (ConstraintLayout) view, textView, linearLayout,
                                constraintLayout, viewPager2, 7
                        );
                        ConstraintLayout root = binding.getRoot();
                        return root;
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reset here as well as in onDestroyView, so the ad flag set in onViewCreated is false
        // again after whichever teardown step runs.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        FragmentActivity activity = getActivity();
        // With an activity for which isScreenSizeChanged returns true, only a debug line is
        // logged; otherwise, including when no activity is attached, the root gets 25 px top
        // padding and 10 px bottom padding.
        if (activity != null && AppUtilsKt.isScreenSizeChanged(activity)) {
            Log.d(TAG, "onViewCreated: has soft keys");
        } else {
            view.setPadding(0, 25, 0, 10);
        }
        // The field and the local name the same adapter; the field is read again by setAdapter and
        // for the dot count.
        OnboardingPagerAdapter pagerAdapter = this.adapter = new OnboardingPagerAdapter(this);
        ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(
                new Fragment[]{
                        new HabitAlarmOnboardingScreen1Fragment(),
                        new HabitAlarmOnboardingScreen2Fragment()
                }
        );
        // Pages appear in this list's order, screen 1 first, and the dot count below follows from
        // this list.
        pagerAdapter.fragments.addAll(fragments);

        if (getActivity() != null) {
            ViewPager2 viewPager = (ViewPager2) requireNonNull(this.binding).pager;

            // An offscreen limit of 1 keeps the neighbouring page on each side of the current one
            // created, so with two pages both stay alive.
            viewPager.setAdapter(adapter);

            ((ViewPager2) requireNonNull(this.binding).pager).setOffscreenPageLimit(1);
        }
        ((TextView) requireNonNull(this.binding).skipText).setOnClickListener(new a_2(
                this, 10));
        if (getActivity() != null) {
            ((ViewPager2) requireNonNull(this.binding).pager).registerOnPageChangeCallback(new ExpandedOnboardingPage());
        }
        if (getActivity() != null) {
            ((ViewPager2) requireNonNull(this.binding).pager).registerOnPageChangeCallback(new PageChangeDispatcher(this, 2));
        }
        final FragmentActivity context = getActivity();

        if (context != null) {
            // Counts whatever the adapter's list holds after the addAll above, so adding a screen
            // also adds a dot.
            int dotCount = this.dotCount = adapter.fragments.size();
            ImageView[] dots = this.dots = new ImageView[dotCount];

            // Every image is created before the styling loop, so no array slot is null when it is
            // read.
            for (int i = 0; i < dotCount; i++) {
                this.dots[i] = new ImageView(getContext());
            }

            for (int i2 = 0; i2 < dotCount; i2++) {
                dots[i2].setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.non_selected_calendar
                ));

                ImageView newDot = dots[i2];
                // -2 is LayoutParams.WRAP_CONTENT for width and height; 6 px margins on the left
                // and right space the dots apart.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        -2, -2);
                layoutParams.setMargins(6, 0, 6, 0);

                ((LinearLayout) requireNonNull(this.binding).dotsContainer).addView(newDot, layoutParams);
            }

            // Page 0 is shown first, so its dot gets the selected drawable; this needs at least
            // one page, because an empty adapter would make dots[0] throw.
            dots[0].setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_dot_selected_calendar
            ));
        }
        logEvent("habit_alarm_onboarding_screen_on_create");
    }
}
