/*
 * Shows a timed alarm-setup screen. onCreateView inflates the layout, requires seven child views,
 * wraps them in a b_2 binding and registers progressObserver with the activity's back dispatcher.
 * onViewCreated animates a value from 0 to 100 over five seconds, reported to
 * ProgressUpdateListener. It also posts three SetupStepRunnable steps, numbered 0, 1 and 2, on a
 * main-looper Handler at staggered delays. The static ScreenActiveFlags.isActive is set while the
 * view exists and cleared on view and fragment destruction.
 */
package com.talnoren.customizableclocks.alarms.onboarding.presentation;

import views.ViewFinder;

import base.BaseAlarmFragment;

import flags.ScreenActiveFlags;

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

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.c_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import backpress.BackDispatcher;
import backpress.BackPressActivity;

import callbacks.BackPressHandler;

import onboardingsteps.SetupStepRunnable;

import animation.ProgressUpdateListener;

import checks.RuntimeChecks;

public final class AlarmOnboardingSetupFragment extends BaseAlarmFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final String tag = "AlarmOnboardingSetupFragment";
    /**
     * Checked on every onResume; while it is true, the chained c_2 call runs again each time the
     * fragment resumes.
     */
    public boolean navigateOnResume;
    public b_2 binding;
    /**
     * Main-looper Handler created in onViewCreated; the three setup steps are posted on it, so
     * they run on the UI thread.
     */
    public Handler progressHandler;
    /**
     * Built with code 10 and added to the back dispatcher in onCreateView against the view
     * lifecycle owner.
     */
    public final BackPressHandler progressObserver = new BackPressHandler(10);

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        RuntimeChecks.checkParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558612,
                container,
                false
        );
        // missingId is advanced before each lookup so the exception names the first absent view;
        // if only the progress indicator is missing, for example, the message carries the sixth
        // ID.
        int missingId = 2131362778;
        ImageFilterView filterView = (ImageFilterView) ViewFinder.findChildViewById(2131362778, view);
        if (filterView != null) {
            missingId = 2131362970;
            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131362970, view);
            if (firstImage != null) {
                missingId = 2131362971;
                ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131362971, view);
                if (secondImage != null) {
                    missingId = 2131362972;
                    ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(2131362972, view);
                    if (thirdImage != null) {
                        missingId = 2131362996;
                        ImageView fourthImage = (ImageView) ViewFinder.findChildViewById(2131362996, view);
                        if (fourthImage != null) {
                            missingId = 2131363593;
                            LinearProgressIndicator progressIndicator =
                                    (LinearProgressIndicator) ViewFinder.findChildViewById(2131363593, view);
                            if (progressIndicator != null) {
                                missingId = 2131364203;
                                TextView titleText = (TextView) ViewFinder.findChildViewById(2131364203, view);
                                if (titleText != null) {
                                    this.binding = new b_2(
                                            (ConstraintLayout) view,
                                            filterView,
                                            firstImage,
                                            secondImage,
                                            thirdImage,
                                            fourthImage,
                                            progressIndicator,
                                            titleText,
                                            9
                                    );
                                    BackPressActivity activity = getActivity();
                                    if (activity != null) {
                                        BackDispatcher dispatcher = activity.getBackDispatcher();
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        RuntimeChecks.checkExpression(viewLifecycleOwner, "viewLifecycleOwner");
                                        dispatcher.addCallback(viewLifecycleOwner, this.progressObserver);
                                    }
                                    b_2 currentBinding = this.binding;
                                    RuntimeChecks.checkNotNull(currentBinding);
                                    ConstraintLayout root = currentBinding.e();
                                    RuntimeChecks.checkExpression(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required views is absent; the resource name of
        // missingId makes the message readable.
        String resourceName = view.getResources()
                .getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.navigateOnResume) {
            c_2.v(this)
                    .n();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkParameter(
                view,
                "view"
        );
        super.onViewCreated(
                view,
                savedInstanceState
        );
        ScreenActiveFlags.isActive = true;
        logEvent("alarm_onboarding_setting_up_on_create");
        // Integer division gives 5000 / 3 = 1666 ms for stepDelay, not 1666.67, and every step
        // delay below is derived from that truncated value.
        long totalDuration = 5000L;
        long steps = 3;
        long stepDelay = totalDuration / steps;

        // The animator spans the full 5000 ms, so progress reaches 100 just after the last step
        // fires at 4998 ms.
        ValueAnimator v = ValueAnimator.ofInt(0, 100);
        v.setDuration(totalDuration);
        v.addUpdateListener(new ProgressUpdateListener(this, 3));
        v.start();


        this.progressHandler = new Handler(Looper.getMainLooper());
        // Step 0 fires at stepDelay, 1666 ms after the view is created.
        this.progressHandler.postDelayed(
                new SetupStepRunnable(this,
                        0
                ), stepDelay);
        Handler handler = this.progressHandler;
        if (handler != null) {
            // Step 1 fires at (long) (1666 * 1.5) = 2499 ms, about 833 ms after step 0.
            handler.postDelayed(
                    new SetupStepRunnable(
                            this,
                            1
                    ), (long) (stepDelay * 1.5)
            );
        }
        Handler lastHandler = this.progressHandler;
        if (lastHandler != null) {
            // Step 2 fires at 1666 * 3 = 4998 ms, 2 ms before the animator ends, because the delay
            // is rebuilt from the truncated quotient.
            lastHandler.postDelayed(new SetupStepRunnable(
                    this,
                    2
            ), stepDelay * steps);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same static flag is written by the other alarm fragments; it is cleared here and
        // again in onDestroy.
        ScreenActiveFlags.isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenActiveFlags.isActive = false;
    }

    public AlarmOnboardingSetupFragment() {
    }
}
