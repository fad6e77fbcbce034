/*
 * Handles clicks on the alarm-ringing screen: mode 0 dismisses and every other mode snoozes.
 * Dismiss stops AlarmForegroundService and then routes by the alarm's mission. Each solvable
 * mission opens its own mission screen with the alarm state, an OFF mission shows a toast and
 * closes the task, and a null mission only shows a toast. Snooze checks the counter on the
 * fragment's lastAlarmState. It then reschedules the fragment's alarmState through
 * AlarmUtils.createAlarm with one fewer snooze left, and closes the task. Both branches read state
 * held on the fragment, not on this listener.
 */
package alarm.setalarm.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.CoroutineScope;

import app.alarms.AlarmViewModel;
import app.alarm.model.MathMissionType;
import app.alarm.model.MemoryMissionType;
import app.alarm.model.OffMissionType;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarm.model.SquatMissionType;
import app.alarm.model.TypingMissionType;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import alarm.util.AlarmUtils;
import alarmcontrol.AlarmControlMode;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.services.AlarmForegroundService;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment;

import java.util.concurrent.TimeUnit;

public final class AlarmTriggeredClickListener implements View.OnClickListener {
    public final int mode;
    public final AlarmTriggeredFragment fragment;

    public AlarmTriggeredClickListener(AlarmTriggeredFragment alarmTriggeredFragment, int mode) {
        this.mode = mode;
        this.fragment = alarmTriggeredFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This stays null when the fragment has no alarm state, which leads to the "null" toast at
        // the end of the chain.
        MissionType alarmMission = null;
        int mode = this.mode;
        AlarmTriggeredFragment alarmTriggeredFragment = this.fragment;
        switch (mode) {
            case 0:
                AppUtilsKt.checkParameterNotNull(alarmTriggeredFragment, "this$0");
                Log.d(alarmTriggeredFragment.logTag, "alarmState " + alarmTriggeredFragment.alarmState);
                Context context = alarmTriggeredFragment.getActivity();
                if (context != null) {
                    // The service is stopped before any routing, so it is already down while a
                    // mission screen is shown. A mission value that the chain below does not match
                    // ends with only the service stopped.
                    context.stopService(new Intent(context, (Class<?>) AlarmForegroundService.class));
                }
                // The mission is taken from the ringing alarmState, not from lastAlarmState, which
                // only the snooze branch reads.
                AlarmState alarmState = alarmTriggeredFragment.alarmState;
                if (alarmState != null) {
                    alarmMission = alarmState.getMissionType();
                    // A quick alarm (Vibrate task, AlarmDialogClickListener; its math count is 0) has no mission to
                    // solve: it is dismissed as OFF, as its list switch only turns it off (CheckChangeListener kind 1).
                    if (alarmState.getAlarmType() instanceof app.alarm.model.Vibrate) alarmMission = OffMissionType.OFF;
                }
                // Every mission screen gets the same two arguments: the alarm state under
                // "alarm_config" and "finish" under "on_back". Only the destination id differs
                // between the seven branches.
                if (AppUtilsKt.areEqual(alarmMission, MathMissionType.MATH)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                    bundle.putString("on_back", "finish");
                    alarmTriggeredFragment.navigateToFragment(null, R.id.mathMissionFragment, bundle);
                } else {
                    if (AppUtilsKt.areEqual(alarmMission, MemoryMissionType.MEMORY)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                        bundle2.putString("on_back", "finish");
                        alarmTriggeredFragment.navigateToFragment(null, R.id.memoryMissionFragment, bundle2);
                    } else {
                        if (AppUtilsKt.areEqual(alarmMission, OffMissionType.OFF)) {
                            // OFF needs no mission, so dismissal ends here. finishAffinity closes
                            // this activity and the activities below it in the task that share its
                            // affinity, so the app leaves the whole ringing stack instead of going
                            // back to an earlier screen.
                            Toast.makeText(alarmTriggeredFragment.getContext(), "Alarm Dismissed...", 0).show();
                            Activity activity = alarmTriggeredFragment.getActivity();
                            if (activity != null) {
                                activity.finishAffinity();
                                break;
                            }
                        } else {
                            if (AppUtilsKt.areEqual(alarmMission, QrCodeMissionType.QR_CODE)) {
                                Bundle bundle3 = new Bundle();
                                bundle3.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                                bundle3.putString("on_back", "finish");
                                alarmTriggeredFragment.navigateToFragment(null, R.id.qrCodeMissionFragment, bundle3);
                            } else {
                                if (AppUtilsKt.areEqual(alarmMission, ShakeMissionType.SHAKE)) {
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                                    bundle4.putString("on_back", "finish");
                                    alarmTriggeredFragment.navigateToFragment(null, R.id.shakeMissionFragment, bundle4);
                                } else {
                                    if (AppUtilsKt.areEqual(alarmMission, SquatMissionType.SQUAT)) {
                                        Bundle bundle5 = new Bundle();
                                        bundle5.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                                        bundle5.putString("on_back", "finish");
                                        alarmTriggeredFragment.navigateToFragment(null, R.id.squatMissionFragment, bundle5);
                                    } else if (AppUtilsKt.areEqual(alarmMission, PuzzleMissionType.PUZZLE)) {
                                        Bundle bundle6 = new Bundle();
                                        bundle6.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                                        bundle6.putString("on_back", "finish");
                                        alarmTriggeredFragment.navigateToFragment(null, R.id.puzzleMissionFragment, bundle6);
                                    } else if (AppUtilsKt.areEqual(alarmMission, TypingMissionType.TYPING)) {
                                        Bundle bundle7 = new Bundle();
                                        bundle7.putParcelable("alarm_config", alarmTriggeredFragment.alarmState);
                                        bundle7.putString("on_back", "finish");
                                        alarmTriggeredFragment.navigateToFragment(null, R.id.typingMissionFragment, bundle7);
                                    } else if (alarmMission == null) {
                                        Toast.makeText(alarmTriggeredFragment.getContext(), "null", 0).show();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Any mode other than 0 reaches this snooze action.
                AppUtilsKt.checkParameterNotNull(alarmTriggeredFragment, "this$0");
                AlarmState alarmState2 = alarmTriggeredFragment.lastAlarmState;
                // lastAlarmState is the copy whose counter decides whether a snooze is allowed.
                // The ringing alarmState below is the object that gets rescheduled.
                AppUtilsKt.requireNonNull(alarmState2);
                // When no snoozes remain (a counter of 0 or below), the click does nothing: the
                // service keeps running and no toast appears.
                if (alarmState2.getMGlobalSnoozeLimitCounter() > 0) {
                    FragmentActivity fragmentActivity = alarmTriggeredFragment.getActivity();
                    if (fragmentActivity != null) {
                        // The service is stopped only when an activity is attached, because
                        // stopService needs a Context.
                        fragmentActivity.stopService(new Intent(fragmentActivity, (Class<?>) AlarmForegroundService.class));
                        AlarmState alarmState3 = alarmTriggeredFragment.alarmState;
                        if (alarmState3 != null) {
                            CoroutineScope lifecycleScope = CoroutineScopes.getLifecycleScope(alarmTriggeredFragment);
                            AlarmViewModel viewModel = (AlarmViewModel) alarmTriggeredFragment.viewModel.getValue();
                            int snoozeIntervalTimeInMinutes = alarmState3.getSnoozeIntervalTimeInMinutes();
                            // A zero or negative interval skips rescheduling, yet the toast and
                            // the task close below still run.
                            if (snoozeIntervalTimeInMinutes > 0) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Worked example: a 5-minute interval at a current time of
                                // 1,000,000 ms gives 1,000,000 + 300,000 = 1,300,000 ms as the
                                // next trigger time.
                                long snoozeTimeInMillis = TimeUnit.MINUTES.toMillis(snoozeIntervalTimeInMinutes) + currentTimeMillis;
                                alarmState3.setNextTriggerTime(snoozeTimeInMillis);
                                // The snooze uses up one of the alarm's snoozes (the limit check above reads the
                                // stored row), and keeps the row's weekday request codes beside the snooze's own.
                                alarmState3.setMGlobalSnoozeLimitCounter(alarmState2.getMGlobalSnoozeLimitCounter() - 1);
                                alarmState3.setRequestCodes(alarmState2.getRequestCodes());
                                Log.d("AlarmUtils",
                                        "snoozeAlarm: snoozeInterval " + snoozeIntervalTimeInMinutes
                                        + " snoozeTimeInMillis " + snoozeTimeInMillis + " currentTimeMillis() "
                                        + System.currentTimeMillis());
                                // alarmState3 now carries the new trigger time, the reduced
                                // counter and the copied request codes, so all three reach
                                // createAlarm together. The hour argument is the alarm's
                                // configured hour, not the snooze time.
                                AlarmUtils.createAlarm(fragmentActivity, alarmState3, alarmState3.getAlarmHour(), snoozeTimeInMillis, lifecycleScope, viewModel, true, AlarmControlMode.SNOOZE);
                                Log.d("AlarmUtils", "Alarm snoozed for " + snoozeIntervalTimeInMinutes + " minutes");
                            }
                        }
                    }
                    // This is reached whenever a snooze was left, even with no activity or a zero
                    // interval. The toast therefore does not prove that an alarm was rescheduled.
                    Toast.makeText(alarmTriggeredFragment.getContext(), "Alarm Snoozed", 0).show();
                    Activity activity3 = alarmTriggeredFragment.getActivity();
                    if (activity3 != null) {
                        activity3.finishAffinity();
                        break;
                    }
                }
                break;
        }
    }
}
