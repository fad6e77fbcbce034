/*
 * Click listener for the sleep-mode schedule screen, with kind choosing the action. Kind 0 presses
 * back. Kind 1 toggles the sleep alarm. Kinds 2 and 3 log an event and navigate, and any other
 * value navigates with pop options. Toggling flips fragment.alarmEnabled and shows the new value
 * on the switch and the toggle button. It saves the value through the schedule view model when an
 * alarm state exists, then enables and starts the notification listener service, or stops it. Kind
 * 3 and the default action pass the current alarm state and an isNotOnboarding marker in a Bundle.
 */
package app.sleepmode.tasks;

import kotlin.jvm.internal.Intrinsics;
import alarm.util.AlarmUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.binding.PlayerBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment;
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService;

import app.ui.tasks.BaseFragment;

public final class SleepModeScheduleClickListener implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    public final SleepModeScheduleFragment fragment;

    public SleepModeScheduleClickListener(SleepModeScheduleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SleepModeScheduleFragment fragment = this.fragment;
        // Any kind other than 0 to 3 falls through to the default navigation.
        switch (this.kind) {
            case 0:
                {
                    // static field read, value unused
                    int marker = SleepModeScheduleFragment.companionMarker;
                    // Throws if fragment is null, before any action is taken.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // getActivity returns null when the fragment is detached; the click then does
                    // nothing.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                    break;
                }
            case 1:
                {
                    int marker = SleepModeScheduleFragment.companionMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The state is flipped first so that every later step, including the switch,
                    // the log and the view-model update, sees the toggled value.
                    fragment.alarmEnabled = !fragment.alarmEnabled;
                    PlayerBinding binding = fragment.binding;
                    // Throws if binding is null when the click arrives.
                    Intrinsics.checkNotNull(binding);
                    ((MaterialSwitch) binding.sleepModeSwitch).setChecked(fragment.alarmEnabled);
                    String message = "onViewCreated: isSleepModeOn " + fragment.alarmEnabled;
                    String logTag = fragment.logTag;
                    Log.d(logTag, message);
                    if (fragment.alarmEnabled) {
                        fragment.updateToggleButton(true);
                        SleepAlarmState alarmState = fragment.alarmState;
                        if (alarmState != null) {
                            Log.d(logTag, "onViewCreated: isTurnedOn false");
                            // The view model receives the existing alarm state together with the
                            // new flag; when there is no state, nothing is saved.
                            fragment.getScheduleViewModel().updateSleepAlarmState(alarmState, fragment.alarmEnabled);
                        }
                        Context it = fragment.getActivity();
                        if (it != null) {
                            ComponentName componentName = new ComponentName(it, ClockNotificationListenerService.class);
                            // In setComponentEnabledSetting the two 1 values are
                            // COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP, so the listener
                            // service component is enabled without killing the app.
                            it.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                            Log.d("AlarmUtils", "Service Enabled");
                            Intent intent = new Intent(it, ClockNotificationListenerService.class);
                            // After the component is enabled, the service is started explicitly by
                            // class.
                            it.startService(intent);
                        }
                    } else {
                        fragment.updateToggleButton(false);
                        SleepAlarmState alarmState = fragment.alarmState;
                        if (alarmState != null) {
                            Log.d(logTag, "onViewCreated: isTurnedOn true");
                            fragment.getScheduleViewModel().updateSleepAlarmState(alarmState, fragment.alarmEnabled);
                        }
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Stopping is left to AlarmUtils; the component setting is not changed
                            // in this branch.
                            AlarmUtils.stopNotificationService(activity);
                        }
                    }
                    break;
                }
            case 2:
                {
                    int marker = SleepModeScheduleFragment.companionMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.logEvent("select_wallpaper_clicked");
                    // Navigates by destination id with no arguments.
                    BaseFragment.navigateTo(fragment, null, 2131363930);
                    break;
                }
            case 3:
                {
                    int marker = SleepModeScheduleFragment.companionMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.logEvent("select_dnd_clicked");
                    Bundle bundle = new Bundle();
                    // alarmState may be null; it is put into the Bundle as it is.
                    bundle.putParcelable("alarm_config", fragment.alarmState);
                    bundle.putString("isNotOnboarding", "isNotOnboarding");
                    fragment.navigateToFragment(null, 2131361801, bundle);
                    break;
                }
            default:
                {
                    int marker = SleepModeScheduleFragment.companionMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // findNavController throws if the fragment is not hosted in a navigation host.
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("isNotOnboarding", "isNotOnboarding");
                    bundle.putParcelable("alarm_config", fragment.alarmState);
                    // The options pop the back stack up to and including destination 2131363929
                    // before navigating, and use -1 for all four animations, meaning none.
                    navController.navigate(2131363926, bundle, new NavOptions(false, false, 2131363929, true, false, -1, -1, -1, -1));
                    break;
                }
        }
    }
}
