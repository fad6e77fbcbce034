/*
 * Receives activity results for SleepModeParentOnboardingFragment. Id 0 handles the return from a
 * launched screen. It checks whether exact alarms may be scheduled and, if so, calls
 * scheduleAlarmsIfPermitted. Any other id takes a Boolean permission result. On refusal it shows a
 * confirm dialog, and PermissionRequestLambda id 1 turns a yes into the app's settings screen.
 */
package app.alarms.onboarding;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.util2.AppUtilsKt;
import androidx.core.content.ContextCompat;
import results.LaunchResult;
import results.ResultCallback;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment;

public final class PermissionResultCallback implements ResultCallback {
    // picks which of the merged callbacks this instance performs
    public final int $r8$classId;
    public final SleepModeParentOnboardingFragment fragment;

    public PermissionResultCallback(SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = sleepModeParentOnboardingFragment;
    }

    @Override // results.ResultCallback
    public final void onResult(Object obj) {
        int i2 = this.$r8$classId;
        // z starts true, so below API 31 the check passes without asking AlarmManager.
        boolean z = true;
        SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment = this.fragment;
        switch (i2) {
            case 0:
                LaunchResult activityResult = (LaunchResult) obj;
                int i8 = SleepModeParentOnboardingFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(sleepModeParentOnboardingFragment, "this$0");
                // The result's contents are not used; only the current system state decides.
                AppUtilsKt.checkParameterNotNull(activityResult, "it");
                Context requireContext = sleepModeParentOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                if (Build.VERSION.SDK_INT >= 31) {
                    // canScheduleExactAlarms exists only from API 31, hence the version check. A
                    // missing AlarmManager counts as not allowed.
                    AlarmManager alarmManager = ContextCompat.getSystemService(requireContext, AlarmManager.class);
                    z = alarmManager != null ? alarmManager.canScheduleExactAlarms() : false;
                }
                String str = sleepModeParentOnboardingFragment.logTag;
                // For example, on API 33 with exact alarm access off, z is false, so only a log
                // line is written and nothing is scheduled.
                if (z) {
                    Log.d(str, "onViewCreated: Alarm Permission Granted");
                    sleepModeParentOnboardingFragment.scheduleAlarmsIfPermitted();
                    return;
                } else {
                    Log.d(str, "onViewCreated: Alarm Permission Denied");
                    return;
                }
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i9 = SleepModeParentOnboardingFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(sleepModeParentOnboardingFragment, "this$0");
                // A granted permission needs no follow-up, so the dialog is shown only on refusal.
                if (booleanValue) {
                    return;
                }
                String string = sleepModeParentOnboardingFragment.getString(2132017985);
                AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                String string2 = sleepModeParentOnboardingFragment.getString(2132018067);
                AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.pleas\u2026on_permission_for_alarms)");
                // Id 1 of PermissionRequestLambda calls openAppSettings on a yes and ignores a no.
                sleepModeParentOnboardingFragment.showConfirmDialog(string, string2, new PermissionRequestLambda(sleepModeParentOnboardingFragment, 1));
                return;
        }
    }
}
