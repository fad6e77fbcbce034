/*
 * Shows a short mission result screen that closes itself by a timed task. onCreateView inflates a
 * layout holding one required text view and wraps it in a binding. When an activity is present, it
 * also registers resultObserver as a back-press callback bound to the view lifecycle.
 * onViewCreated stores the "on_back" argument and posts dismissTask to a main-thread handler with
 * a 2000 ms delay. onPause, onDestroyView and onDestroy each remove that task, so it runs only if
 * the fragment is not paused or destroyed within those two seconds.
 */
package com.talnoren.customizableclocks.alarms.ui.missions;

import views.ViewFinder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.ads.AppOpenManager;
import app.ui.tasks.BaseFragment;
import common.RingStopLayoutBinding;
import app.dispatch.TaskDispatcher;
import app.util2.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class MissionResultFragment extends BaseFragment {
    public RingStopLayoutBinding binding;
    // Back press callback registered with the activity's dispatcher
    public final X_2 resultObserver = new X_2(this, 5);
    public final Handler handler =  new Handler(Looper.getMainLooper());
    /**
     * The same instance is passed to postDelayed and to every removeCallbacks call; removal
     * matches by object, so a new instance here would leave the posted task in place.
     */
    public final TaskDispatcher dismissTask =  new TaskDispatcher(this, 22);
    /**
     * String.valueOf is given a possibly null String, so a missing argument makes this the
     * four-letter text "null" rather than staying empty.
     */
    public String onBack = "";


    public MissionResultFragment() {

    }

    // Initialize view for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558666, container, false);
        TextView textView = (TextView) ViewFinder.find(2131364461, view);
        if (textView != null) {
            RingStopLayoutBinding layoutBinding = new RingStopLayoutBinding(26, (ConstraintLayout) view, textView);
            this.binding = layoutBinding;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                AppUtils.checkNotNullAppend(viewLifecycleOwner, "viewLifecycleOwner");
                // Tying the callback to the view lifecycle owner means it is removed automatically
                // when the view is destroyed, so a recreated view does not stack duplicate
                // callbacks.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.resultObserver);
            }
            RingStopLayoutBinding layoutBinding2 = this.binding;
            AppUtils.requireNonNull(layoutBinding2);
            ConstraintLayout root;
            // Both branches return the same root, so the binding's type tag does not change the
            // result.
            switch (layoutBinding2.type) {
                case 26:
                    root = layoutBinding2.root;
                    break;
                default:
                    root = layoutBinding2.root;
                    break;
            }
            AppUtils.checkNotNullAppend(root, "binding.root");
            return root;
        }
        // Reached only when the single lookup failed; the message names the missing view by
        // resource name.
        String resourceName = view.getResources().getResourceName(2131364461);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppOpenManager.isShowingAd = false;
        // Removing the pending task here too stops it from running against a destroyed fragment.
        this.handler.removeCallbacks(this.dismissTask);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.isShowingAd = false;
        this.handler.removeCallbacks(this.dismissTask);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the auto-dismiss; nothing shown here posts it again on resume.
        this.handler.removeCallbacks(this.dismissTask);
    }



    // Read arguments and schedule the delayed task
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.isShowingAd = true;
        logEvent("mission_result_screen_on_create");
        Bundle arguments = getArguments();
        // A missing "on_back" argument yields the string "null".
        this.onBack = String.valueOf(arguments != null ? arguments.getString("on_back") : null);


        // Delay is in milliseconds: dismissTask runs two seconds after the view is created unless
        // removed first.
        this.handler.postDelayed(this.dismissTask, 2000L);
    }

}
