/*
 * Shows a timed setting-up screen. A 5000 ms animator runs from 0 to 100 and feeds a
 * RippleAnimationUpdater, while three AlarmSetupStepRunnable steps are posted to a main-looper
 * handler at 1666, 2499 and 4998 ms. onCreateView looks up each required child, builds the binding
 * and registers backPressCallback with the activity's back dispatcher for the view's lifetime.
 * onResume pops the back stack whenever shouldNavigateOnResume is true. AppOpenManager.dontShowAd
 * is set in onViewCreated and cleared again on teardown.
 */
package com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm;

import views.ViewFinder;
import static java.util.Objects.requireNonNull;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AppOpenManager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.R;

import app.ui.tasks.BaseFragment;

import app.onboarding.EmptyCallbackAdapter;

import app.alarm.AlarmSetupStepRunnable;

import ripple.animation.RippleAnimationUpdater;

public final class AlarmOnboardingSetupFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public final String TAG = "AlarmOnboardingSetupFragment";
    /**
     * Main-looper handler created in onViewCreated that carries the three delayed setup steps; it
     * is null until then.
     */
    public Handler handler;

    /**
     * When true, each onResume pops the current destination off the navigation back stack.
     */
    public boolean shouldNavigateOnResume;

    /**
     * Added to the back dispatcher in onCreateView, with the view lifecycle owner as its
     * lifecycle.
     */
    public final EmptyCallbackAdapter backPressCallback = new EmptyCallbackAdapter(8);

    public b_2 binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.h_setting_up_alarm_fragment, viewGroup, false);

        // i tracks the id being looked up, so the exception below names the first missing view;
        // for example, it names R.id.readyText if only that view is absent.
        int i = R.id.backButton;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.backButton, view);
        if (imageFilterView != null) {
            i = R.id.bgCircle1;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.bgCircle1, view);
            if (imageView != null) {
                i = R.id.bgCircle2;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.bgCircle2, view);
                if (imageView2 != null) {
                    i = R.id.bgCircle3;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.bgCircle3, view);
                    if (imageView3 != null) {
                        i = R.id.checkmarkImage;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.checkmarkImage, view);
                        if (imageView4 != null) {
                            i = R.id.progressIndicator;
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progressIndicator, view);
                            if (linearProgressIndicator != null) {
                                i = R.id.readyText;
                                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.readyText, view);
                                if (textView != null) {
                                    binding = new b_2(
                                            (ConstraintLayout) view, imageFilterView, imageView, imageView2, imageView3, imageView4,
                                            linearProgressIndicator, textView, 10
                                    );
                                    // Without an activity the callback is not registered. When it
                                    // is registered, tying it to the view lifecycle owner lets the
                                    // dispatcher drop it once the view is destroyed, so a
                                    // recreated view registers it afresh.
                                    ComponentActivity activity = getActivity();
                                    if (activity != null) {
                                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressCallback);
                                    }
                                    b_2 colorPickerBinding = this.binding;
                                    requireNonNull(colorPickerBinding);
                                    ConstraintLayout root = colorPickerBinding.e();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the message carries the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared in both teardown callbacks, so the flag set in onViewCreated is false again once
        // this screen is torn down.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.shouldNavigateOnResume) {
            // popBackStack goes back one destination. The flag is read on every resume, so it
            // stays in effect until something sets it to false.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        logEvent("alarm_onboarding_setting_up_on_create");
        // j2 is 5000 / 3 in long arithmetic, which is 1666 ms, a third of the animator's 5000 ms
        // run.
        long j = 3;
        long j2 = 5000 / j;
        // ofInt(0, 100) lets the updater read progress as a value from 0 to 100 across the 5000
        // ms.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
        ofInt.setDuration(5000L);
        ofInt.addUpdateListener(new RippleAnimationUpdater(this, 3));
        ofInt.start();

        // The handler posts to the main looper, so each setup step runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        // Step 0 runs after 1666 ms; the same handler carries steps 1 and 2 below.
        handler.postDelayed(new AlarmSetupStepRunnable(this, 0), j2);

        Handler handler2 = this.handler;
        if (handler2 != null) {
            // 1666 * 1.5 gives 2499.0, which the cast truncates to 2499 ms.
            handler2.postDelayed(new AlarmSetupStepRunnable(this, 1), (long) (j2 * 1.5d));
        }

        Handler handler3 = this.handler;
        if (handler3 != null) {
            // 3 * 1666 gives 4998 ms, just under the animator's 5000 ms duration.
            handler3.postDelayed(new AlarmSetupStepRunnable(this, 2), j * j2);
        }
    }
}
