/*
 * Runs a stopwatch whose state outlives the screen. toggleStopwatch flips between counting and
 * stopped, writing an on/off flag, a start timestamp and the stopped elapsed value to
 * SaveValuePreferences. onViewCreated reads these back to either resume from the wall clock or
 * show the last stopped time. A ProgressRunnable posted on a main-looper Handler drives the ticks,
 * and onDestroy removes it. elapsedMillis, isRunning and wasRunning also go through the saved
 * instance state, and onCreateView must build the binding before any other method touches the
 * views.
 */
package com.talnoren.customizableclocks.ui.fragments.alarms;

import views.ViewFinder;
import androidx.core.content.ContextCompat;

import app.ui.binding.DashboardBinding;
import app.ui.binding.ShimmerCardBinding;

import views.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;

import prefs.SaveValuePreferences;

import alarm.listeners.StopWatchClickListener;

import java.util.Calendar;

import app.ui.tasks.ProgressRunnable;
import app.ui.tasks.BaseFragment;

public final class StopWatchFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /**
     * Milliseconds on the stopwatch; saved under "seconds" in the instance state, and under
     * "timestoptime" in preferences when stopped.
     */
    public long elapsedMillis;
    /**
     * Created in onViewCreated, so it is null before that, which is why onDestroy checks it.
     */
    public ProgressRunnable tickRunnable;
    /**
     * Bound to the main looper, so posted ticks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SaveValuePreferences prefs;
    public DashboardBinding binding;
    /**
     * True while counting: toggleStopwatch takes the start branch when this is false and the stop
     * branch when it is true.
     */
    public boolean isPaused;
    public boolean isRunning;
    /**
     * Set on the first start and cleared only by resetViews; while it is true, starting again does
     * not overwrite the saved start timestamp.
     */
    public boolean timerStarted;
    public boolean wasRunning;

    /**
     * Pads to two digits, so 5 gives "05" and 0 gives "00"; values of 100 or more keep all their
     * digits, so 123 gives "123".
     */
    public static String formatTwoDigits(long value) {
        return value == 0 ? "00" : String.format("%02d", value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Values come from a recreated instance; onViewCreated may later overwrite elapsedMillis
        // from preferences.
        if (bundle != null) {
            this.elapsedMillis = bundle.getLong("seconds");
            this.isRunning = bundle.getBoolean("running");
            this.wasRunning = bundle.getBoolean("wasRunning");
        }
        logScreenView("stopwatch_screen");
        logEvent("stopwatch_screen_onCreate");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_stop_watch, group, false);

        int id = R.id.assetIcon;
        // Each lookup records its id first, so a missing view reaches the exception at the end
        // with the id that failed; the asset icon is wrapped in its own ShimmerCardBinding.
        View icon = ViewFinder.findChildViewById(id, root);
        if (icon != null) {
            ShimmerCardBinding bIcon = ShimmerCardBinding.bind(icon);
            id = R.id.caption;
            AppCompatTextView caption = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (caption != null) {
                id = R.id.image;
                ImageView imgA = (ImageView) ViewFinder.findChildViewById(id, root);
                if (imgA != null) {
                    id = R.id.image2;
                    ImageView imgB = (ImageView) ViewFinder.findChildViewById(id, root);
                    if (imgB != null) {
                        id = R.id.image3;
                        ImageView imgC = (ImageView) ViewFinder.findChildViewById(id, root);
                        if (imgC != null) {
                            id = R.id.progressBar;
                            AppCompatTextView progress = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                            if (progress != null) {
                                // The root is passed twice to DashboardBinding: once as its root
                                // and once as one of its child fields.
                                ConstraintLayout constraint = (ConstraintLayout) root;
                                id = R.id.subtitle;
                                AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                if (subtitle != null) {
                                    id = R.id.text1;
                                    AppCompatTextView text1 = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                    if (text1 != null) {
                                        id = R.id.text3;
                                        AppCompatTextView text3 = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                        if (text3 != null) {
                                            this.binding = new DashboardBinding(
                                                    constraint,
                                                    bIcon,
                                                    caption,
                                                    imgA,
                                                    imgB,
                                                    imgC,
                                                    progress,
                                                    constraint,
                                                    subtitle,
                                                    text1,
                                                    text3
                                            );
                                            View rootView = binding.getRoot();
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only if one of the nine child lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the main-looper handler does not run it after destruction;
        // this is skipped when onViewCreated never ran.
        if (this.tickRunnable != null) {
            this.handler.removeCallbacks(this.tickRunnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key "seconds" holds the millisecond value unchanged.
        savedInstanceState.putLong("seconds", this.elapsedMillis);
        savedInstanceState.putBoolean("running", this.isRunning);
        savedInstanceState.putBoolean("wasRunning", this.wasRunning);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        Context context = requireContext();
        this.prefs = new SaveValuePreferences(context);
        // ProgressRunnable variant 1, bound to this fragment, is the tick that every post in this
        // class schedules.
        tickRunnable = new ProgressRunnable(this, 1);

        // Resume a running stopwatch, or show the last stopped time
        boolean flag = this.prefs.preferences.getBoolean("timeronoff", false);
        // A true "timeronoff" means the stopwatch was left counting. Elapsed time is recomputed
        // from the stored start timestamp against the current clock, so time kept passing while
        // the screen was closed. For example, a start 90,000 ms ago gives elapsedMillis 90,000,
        // with the first tick 100 ms later.
        if (flag) {
            try {
                this.timerStarted = true;
                long startTime = this.prefs.preferences.getLong("timerstarttime", 0);
                this.elapsedMillis = Calendar.getInstance().getTimeInMillis() - startTime;
                handler.postDelayed(tickRunnable, 100);

                DashboardBinding binding = this.binding;
                ((ImageView) binding.image2).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.pause));
                this.isRunning = true;
                // Both flags go true so that the next toggle takes the stop branch.
                this.isPaused = true;
                this.prefs.saveBoolean("timeronoff", true);
            } catch (Exception e) {
                // Any failure falls back to a zeroed display and cleared flags.
                resetViews();
            }
            // Listeners are attached on every exit path: variant 0 on image2, which shows the play
            // or pause icon, and variant 1 on image3.
            DashboardBinding binding1 = this.binding;
            ((ImageView) binding1.image2).setOnClickListener(new StopWatchClickListener(this, 0));
            DashboardBinding binding2 = this.binding;
            ((ImageView) binding2.image3).setOnClickListener(new StopWatchClickListener(this, 1));
            return;
        }

        long stopTime;
        try {
            stopTime = this.prefs.preferences.getLong("timestoptime", 0);
        } catch (Exception e) {
            resetViews();
            DashboardBinding binding1 = this.binding;
            ((ImageView) binding1.image2).setOnClickListener(new StopWatchClickListener(this, 0));
            DashboardBinding binding2 = this.binding;
            ((ImageView) binding2.image3).setOnClickListener(new StopWatchClickListener(this, 1));
            return;
        }

        // A stop time of 0 or 1, including the default 0 when nothing was saved, leaves the
        // layout's text as it is and only wires the listeners.
        if (stopTime <= 1) {
            DashboardBinding binding1 = this.binding;
            ((ImageView) binding1.image2).setOnClickListener(new StopWatchClickListener(this, 0));
            DashboardBinding binding2 = this.binding;
            ((ImageView) binding2.image3).setOnClickListener(new StopWatchClickListener(this, 1));
            return;
        }

        try {
            long stopTime2 = this.prefs.preferences.getLong("timestoptime", 0);
            // 100 is subtracted from the stored value before it is split. For example, a stored
            // 3,723,400 gives 3,723,300 ms, which is 3,723 s: hours 3,723 / 3600 = 1, minutes
            // 3,723 / 60 % 60 = 2, seconds 3,723 % 60 = 3, shown as "01", "02", "03".
            long elapsed = stopTime2 - 100;
            this.elapsedMillis = elapsed;

            long hours = elapsed / 1000 / 3600;
            long minutes = elapsed / 1000 / 60 % 60;
            long seconds = elapsed / 1000 % 60;
            long millis = elapsed / 100 % 10;

            DashboardBinding bindingA = this.binding;
            ((AppCompatTextView) bindingA.progressBar).setText(formatTwoDigits(seconds));
            DashboardBinding bindingB = this.binding;
            ((AppCompatTextView) bindingB.subtitle).setText(formatTwoDigits(minutes));
            DashboardBinding bindingC = this.binding;
            ((AppCompatTextView) bindingC.caption).setText(formatTwoDigits(hours));
        } catch (Exception e) {
            resetViews();
        }

        DashboardBinding binding1 = this.binding;
        ((ImageView) binding1.image2).setOnClickListener(new StopWatchClickListener(this, 0));
        DashboardBinding binding2 = this.binding;
        ((ImageView) binding2.image3).setOnClickListener(new StopWatchClickListener(this, 1));
    }

    /**
     * Returns the stopwatch to zero: clears the flags and elapsed time, shows the play icon and
     * sets the three time fields to "00", without touching preferences. requireContext throws when
     * the fragment is detached, so the catch repeats the text and flag resets the throw may have
     * skipped.
     */
    public final void resetViews() {
        try {
            this.isPaused = false;
            this.isRunning = false;
            this.timerStarted = false;
            this.elapsedMillis = 0;
            DashboardBinding binding = this.binding;
            ((ImageView) binding.image2).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.play));
            DashboardBinding binding2 = this.binding;
            ((AppCompatTextView) binding2.progressBar).setText("00");
            DashboardBinding binding3 = this.binding;
            ((AppCompatTextView) binding3.subtitle).setText("00");
            DashboardBinding binding4 = this.binding;
            ((AppCompatTextView) binding4.caption).setText("00");
        } catch (Exception e) {
            Log.i("resetView", "resetViews: " + e);
            DashboardBinding binding = this.binding;
            ((AppCompatTextView) binding.progressBar).setText("00");
            DashboardBinding binding2 = this.binding;
            ((AppCompatTextView) binding2.subtitle).setText("00");
            DashboardBinding binding3 = this.binding;
            ((AppCompatTextView) binding3.caption).setText("00");
            this.isRunning = false;
            this.timerStarted = false;
            this.elapsedMillis = 0;
        }
    }

    /**
     * Starting needs an attached activity. It shows the pause icon, posts the first tick 100 ms
     * ahead and saves the on flag. The start timestamp is stored only while timerStarted is false,
     * so starting again after a stop keeps the earlier timestamp.
     */
    public final void toggleStopwatch() {
        if (!this.isPaused) {
            logEvent("stop_watch_start");
            FragmentActivity activity = getActivity();
            if (activity != null) {
                DashboardBinding binding = this.binding;
                ((ImageView) binding.image2).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.pause));
                handler.postDelayed(tickRunnable, 100);
                this.isRunning = true;
                this.prefs.saveBoolean("timeronoff", true);
                if (!this.timerStarted) {
                    // saveLong takes the value first and the key second.
                    this.prefs.saveLong(Calendar.getInstance().getTimeInMillis(), "timerstarttime");
                }
                this.timerStarted = true;
                this.isPaused = true;
            }
        } else {
            logEvent("stop_watch_stop");
            DashboardBinding binding = this.binding;
            ((ImageView) binding.image2).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.play));
            // Stopping cancels the pending tick, saves the off flag and stores elapsedMillis under
            // "timestoptime" for onViewCreated to show next time; timerStarted stays true.
            handler.removeCallbacks(tickRunnable);
            this.isRunning = false;
            this.prefs.saveBoolean("timeronoff", false);
            this.isPaused = false;
            this.prefs.saveLong(elapsedMillis, "timestoptime");
        }
    }
}
