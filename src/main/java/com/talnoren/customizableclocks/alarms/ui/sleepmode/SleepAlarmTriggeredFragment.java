/*
 * Screen shown when a sleep alarm goes off, displaying the current date and time over the alarm's
 * background image. While its view exists it sets AppOpenManager.dontShowAd to true: onViewCreated
 * sets it, and both onDestroyView and onDestroy set it back to false. The alarm settings come from
 * the "alarm_config" Parcelable extra on the host activity's intent, not from fragment arguments.
 * onCreateView builds the binding and registers the back-press callback, and onViewCreated reads
 * the settings, fills the views, launches SleepAlarmLoadCoroutine and attaches two click
 * listeners.
 */
package com.talnoren.customizableclocks.alarms.ui.sleepmode;

import coroutine.CoroutineLauncher;
import androidx.viewbinding.ViewBindings;
import bindings.MemoryMissionBinding;

import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ads.AppOpenManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import alarm.setalarm.listeners.AlarmFragmentFactory;

import app.alarms.AlarmViewModel;

import tasks.SleepAlarmClickListener;
import tasks.SleepAlarmLoadCoroutine;

import app.work.CoroutineScopes;

import kotlin.jvm.internal.Intrinsics;

public final class SleepAlarmTriggeredFragment extends BaseFragment {

    public static final int $stable = 0;
    public final String logTag = "SleepAlarmTriggeredFragment";
    public MemoryMissionBinding binding;
    /**
     * Null when there is no activity, no intent or no "alarm_config" extra; onViewCreated only
     * loads a background when it is non-null.
     */
    public SleepAlarmState alarmConfig;
    /**
     * Resolved lazily on the first getValue call through its store, factory and extras producers.
     */
    public final ViewModelLazy alarmViewModel$delegate;
    /**
     * Created once per fragment instance, but registered again in every onCreateView against that
     * view's lifecycle owner, so each registration ends when its view is destroyed.
     */
    public final X_2 backPressedCallback;
    public SleepAlarmState savedAlarm;

    public SleepAlarmTriggeredFragment() {
        AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 13);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 21);
        AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 14);
        this.alarmViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.backPressedCallback = new X_2(this, 15);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container for layout parameters, but attachToRoot is false because
        // the fragment manager adds the returned root itself. missingId tracks the id being looked
        // up, so the exception below names the first missing child.
        View view = getLayoutInflater().inflate(2131558673, viewGroup, false);
        int missingId = 2131362150;
        ImageView actionImage = (ImageView) ViewBindings.findChildViewById(view, 2131362150);
        if (actionImage != null) {
            missingId = 2131362171;
            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362171);
            if (actionLayout != null) {
                missingId = 2131363063;
                ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, 2131363063);
                if (backgroundImage != null) {
                    missingId = 2131363224;
                    LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363224);
                    if (extraLayout != null) {
                        missingId = 2131364292;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131364292);
                        if (labelText != null) {
                            missingId = 2131364364;
                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131364364);
                            if (dateText != null) {
                                missingId = 2131364485;
                                TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131364485);
                                if (messageText != null) {
                                    missingId = 2131364513;
                                    TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131364513);
                                    if (timeText != null) {
                                        // The binding exists only after all eight children are
                                        // found; this ordering lets the null checks later in the
                                        // file pass.
                                        this.binding = new MemoryMissionBinding((ConstraintLayout) view, actionImage, actionLayout,
                                                backgroundImage, extraLayout, labelText, dateText, messageText, timeText, 6);
                                        FragmentActivity activity = getActivity();
                                        // The back-press callback is registered only while
                                        // attached to an activity; with no activity, this view
                                        // gets no callback.
                                        if (activity != null) {
                                            OnBackPressedDispatcher backPressHandler = activity.getOnBackPressedDispatcher();
                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                            backPressHandler.addCallback(viewLifecycleOwner, this.backPressedCallback);
                                        }
                                        MemoryMissionBinding inflate = this.binding;
                                        Intrinsics.checkNotNull(inflate);
                                        ConstraintLayout root = inflate.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs only when a lookup failed, and the message names the resource for missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting the flag both here and in onDestroyView means ads are allowed again even if
        // only one of the two callbacks runs.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Set on every view creation, so returning to this screen suppresses app-open ads again
        // after a reset.
        AppOpenManager.dontShowAd = true;
        logEvent("alarm_triggered_screen_on_create");
        Log.d(this.logTag, "onViewCreated");
        Activity hostActivity = getActivity();
        Intent intent = hostActivity != null ? hostActivity.getIntent() : null;
        // The extra is cast to SleepAlarmState; if it is missing, getParcelableExtra returns null
        // and the screen shows only the date and time.
        this.alarmConfig = intent != null ? (SleepAlarmState) intent.getParcelableExtra("alarm_config") : null;
        MemoryMissionBinding memoryMissionBinding = this.binding;
        Intrinsics.checkNotNull(memoryMissionBinding);
        TextView dateView = (TextView) memoryMissionBinding.dateText;
        // "MMM dd" gives the short month name in the default locale and a two-digit day. The
        // "h:mm" below is a 12-hour clock with no AM/PM marker, so 19:05 shows as "7:05". Both
        // values are read once here and do not update on their own.
        String date = new SimpleDateFormat("MMM dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(date, "dateFormat.format(Calendar.getInstance().time)");
        dateView.setText(date);
        TextView timeView = (TextView) memoryMissionBinding.timeText;
        String time = new SimpleDateFormat("h:mm", Locale.getDefault()).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(time, "dateFormat.format(Calendar.getInstance().time)");
        timeView.setText(time);
        SleepAlarmState sleepAlarmState = this.alarmConfig;
        if (sleepAlarmState != null) {
            String str = sleepAlarmState.getAlarmBGImage();
            // An empty or null background path leaves the layout's own background in place.
            // Glide.with on the root view ties the request to that view's lifecycle.
            if (str != null && str.length() > 0) {
                RequestManager requestManager = Glide.with(memoryMissionBinding.getRoot());
                SleepAlarmState sleepAlarmState2 = this.alarmConfig;
                requestManager.load(sleepAlarmState2 != null ? sleepAlarmState2.getAlarmBGImage() : null).into((ImageView) memoryMissionBinding.backgroundImage);
            }
        }

        // The coroutine is given this fragment and is started before the listeners are attached.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new SleepAlarmLoadCoroutine(this, null), 3);
        MemoryMissionBinding memoryMissionBinding2 = this.binding;
        Intrinsics.checkNotNull(memoryMissionBinding2);
        ((LinearLayout) memoryMissionBinding2.actionLayout).setOnClickListener(new SleepAlarmClickListener(this, 0));
        MemoryMissionBinding memoryMissionBinding3 = this.binding;
        Intrinsics.checkNotNull(memoryMissionBinding3);
        ((ImageView) memoryMissionBinding3.actionImage).setOnClickListener(new SleepAlarmClickListener(this, 1));
    }
}
