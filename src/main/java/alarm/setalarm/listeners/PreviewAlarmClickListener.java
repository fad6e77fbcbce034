/*
 * Handles clicks on the preview version of the ringing screen. Mode 0 opens the preview screen for
 * the alarm's mission, mode 1 only reports by toast that snoozing is not available, and any other
 * mode navigates up. No service is stopped and the task is not closed here. Each mission jump
 * removes the preview screen from the back stack, so leaving the mission does not land on it
 * again.
 */
package alarm.setalarm.listeners;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.alarm.model.MathMissionType;
import app.alarm.model.MemoryMissionType;
import app.alarm.model.OffMissionType;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarm.model.SquatMissionType;
import app.alarm.model.TypingMissionType;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment;

public final class PreviewAlarmClickListener implements View.OnClickListener {
    public final int mode;
    public final PreviewAlarmTriggeredFragment fragment;

    public PreviewAlarmClickListener(PreviewAlarmTriggeredFragment previewAlarmTriggeredFragment, int mode) {
        this.mode = mode;
        this.fragment = previewAlarmTriggeredFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This is null unless the fragment holds an alarm state, and a null value ends in the
        // "null" toast.
        MissionType alarmMission = null;
        int mode = this.mode;
        PreviewAlarmTriggeredFragment previewAlarmTriggeredFragment = this.fragment;
        switch (mode) {
            case 0:
                AppUtilsKt.checkParameterNotNull(previewAlarmTriggeredFragment, "this$0");
                Log.d(previewAlarmTriggeredFragment.logTag, "alarmState " + previewAlarmTriggeredFragment.alarmState);
                AlarmState alarmState = previewAlarmTriggeredFragment.alarmState;
                if (alarmState != null) {
                    alarmMission = alarmState.getMissionType();
                }
                // All six navigating branches share one pattern: fetch the NavController, put the
                // alarm state under "alarm_config", and navigate with options built from the
                // current destination. Only the target destination id changes, and unlike the live
                // screen no "on_back" argument is passed.
                if (AppUtilsKt.areEqual(alarmMission, MathMissionType.MATH)) {
                    NavController navController = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                    // The current destination is read at click time, so whichever screen is
                    // current, normally this preview, is the one that gets popped.
                    NavDestination currentDestination = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                    // These NavOptions pop the back stack up to and including the current
                    // destination before the mission is pushed, so Back from the mission skips
                    // this preview. With no current destination, the pop target falls back to id
                    // 0.
                    navController.navigate(R.id.mathPreviewMissionFragment, bundle, new NavOptions(false, false, currentDestination != null ? currentDestination.getId() : 0, true, false, -1, -1, -1, -1));
                } else {
                    if (AppUtilsKt.areEqual(alarmMission, MemoryMissionType.MEMORY)) {
                        NavController navController2 = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                        NavDestination currentDestination2 = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                        navController2.navigate(R.id.memoryPreviewMissionFragment, bundle2, new NavOptions(false, false, currentDestination2 != null ? currentDestination2.getId() : 0, true, false, -1, -1, -1, -1));
                    } else {
                        // OFF has no preview screen: it only shows a toast, and the user stays on
                        // this screen.
                        if (AppUtilsKt.areEqual(alarmMission, OffMissionType.OFF)) {
                            Toast.makeText(previewAlarmTriggeredFragment.getContext(), "OFF", 0).show();
                        } else if (AppUtilsKt.areEqual(alarmMission, QrCodeMissionType.QR_CODE)) {
                            NavController navController3 = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                            Bundle bundle3 = new Bundle();
                            bundle3.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                            NavDestination currentDestination3 = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                            navController3.navigate(R.id.qrCodePreviewMissionFragment, bundle3, new NavOptions(false, false, currentDestination3 != null ? currentDestination3.getId() : 0, true, false, -1, -1, -1, -1));
                        } else {
                            if (AppUtilsKt.areEqual(alarmMission, ShakeMissionType.SHAKE)) {
                                NavController navController4 = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                                Bundle bundle4 = new Bundle();
                                bundle4.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                                NavDestination currentDestination4 = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                                navController4.navigate(R.id.shakePreviewMissionFragment, bundle4, new NavOptions(false, false, currentDestination4 != null ? currentDestination4.getId() : 0, true, false, -1, -1, -1, -1));
                            } else {
                                if (AppUtilsKt.areEqual(alarmMission, SquatMissionType.SQUAT)) {
                                    NavController navController5 = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                                    NavDestination currentDestination5 = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                                    navController5.navigate(R.id.squatPreviewMissionFragment, bundle5, new NavOptions(false, false, currentDestination5 != null ? currentDestination5.getId() : 0, true, false, -1, -1, -1, -1));
                                } else if (AppUtilsKt.areEqual(alarmMission, PuzzleMissionType.PUZZLE)) {
                                    NavController navController6 = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                                    Bundle bundle6 = new Bundle();
                                    bundle6.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                                    NavDestination currentDestination6 = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                                    navController6.navigate(R.id.puzzlePreviewMissionFragment, bundle6, new NavOptions(false, false, currentDestination6 != null ? currentDestination6.getId() : 0, true, false, -1, -1, -1, -1));
                                } else if (AppUtilsKt.areEqual(alarmMission, TypingMissionType.TYPING)) {
                                    NavController navController7 = NavHostFragment.findNavController(previewAlarmTriggeredFragment);
                                    Bundle bundle7 = new Bundle();
                                    bundle7.putParcelable("alarm_config", previewAlarmTriggeredFragment.alarmState);
                                    NavDestination currentDestination7 = NavHostFragment.findNavController(previewAlarmTriggeredFragment).getCurrentDestination();
                                    navController7.navigate(R.id.typingPreviewMissionFristFragment, bundle7, new NavOptions(false, false, currentDestination7 != null ? currentDestination7.getId() : 0, true, false, -1, -1, -1, -1));
                                } else if (alarmMission == null) {
                                    Toast.makeText(previewAlarmTriggeredFragment.getContext(), "null", 0).show();
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                AppUtilsKt.checkParameterNotNull(previewAlarmTriggeredFragment, "this$0");
                // Snoozing is not possible in preview, so this button only shows the message and
                // changes no state.
                Toast.makeText(previewAlarmTriggeredFragment.getContext(), "Can't Snooze in Preview", 0).show();
                break;
            default:
                AppUtilsKt.checkParameterNotNull(previewAlarmTriggeredFragment, "this$0");
                // navigateUp returns to the previous destination in the navigation graph, leaving
                // the preview.
                NavHostFragment.findNavController(previewAlarmTriggeredFragment).navigateUp();
                break;
        }
    }
}
