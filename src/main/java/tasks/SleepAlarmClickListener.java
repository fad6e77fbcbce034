/*
 * Decides by kind what a click on the sleep alarm's triggered screen does, reading the fragment's
 * savedAlarm, alarmConfig, lazy view model and lifecycle scope at click time rather than at
 * construction. Both paths stop SleepAlarmForegroundService with an explicit intent, then call
 * finishAffinity, which finishes the activity and the activities below it in its task that share
 * its affinity.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import alarm.util.AlarmUtils;
import app.alarms.AlarmViewModel;
import kotlin.Unit;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepAlarmTriggeredFragment;

/**
 * The wind-up screen's two buttons, as AlarmTriggeredClickListener's are for the simple alarm's ring
 * screen. Kind 0 (the action button) dismisses: the ringing service stops and the screen closes.
 * Any other kind (the action icon) snoozes: with snoozes left on the stored alarm (savedAlarm) the
 * service stops, the sleep alarm is set again after its snooze interval (AlarmUtils.createSleepAlarm
 * with reschedule) and the screen closes; with none left the click does nothing.
 */
public final class SleepAlarmClickListener implements View.OnClickListener {
    public final SleepAlarmTriggeredFragment fragment;
    public final int kind;

    public SleepAlarmClickListener(SleepAlarmTriggeredFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SleepAlarmTriggeredFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached; the click is then dropped.
                if (activity != null) {
                    activity.stopService(new Intent(activity, SleepAlarmForegroundService.class));
                    activity.finishAffinity();
                }
                return;
            }
            default: {
                SleepAlarmState saved = fragment.savedAlarm;
                // The snooze counter comes from savedAlarm, the stored row, while the interval and
                // id come from alarmConfig below; a counter of 0 or less, as after the last
                // snooze, returns before the service is stopped, so it keeps running and the
                // screen stays open.
                if (saved == null || saved.getMGlobalSnoozeLimitCounter() <= 0) {
                    return;
                }
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.stopService(new Intent(activity, SleepAlarmForegroundService.class));
                    SleepAlarmState config = fragment.alarmConfig;
                    // Without a config, or with an interval of 0 or less, no new alarm is set, yet
                    // the service is still stopped, the toast still shows and the screen still
                    // closes.
                    if (config != null && config.getSnoozeIntervalTimeInMinutes() > 0) {
                        AlarmViewModel viewModel = (AlarmViewModel) fragment.alarmViewModel$delegate.getValue();
                        // The fragment's lifecycle scope and view model are handed over, and the
                        // trailing callback only returns Unit, so nothing extra runs after the
                        // alarm is created.
                        AlarmUtils.createSleepAlarm(activity, config, config.getAlarmId(),
                                LifecycleOwnerKt.getLifecycleScope(fragment), viewModel, true, () -> Unit.INSTANCE);
                        Log.d(fragment.logTag, "Sleep alarm snoozed for " + config.getSnoozeIntervalTimeInMinutes() + " minutes");
                    }
                    Toast.makeText(activity, "Alarm Snoozed", Toast.LENGTH_SHORT).show();
                    Activity host = fragment.getActivity();
                    if (host != null) {
                        host.finishAffinity();
                    }
                }
                return;
            }
        }
    }
}
