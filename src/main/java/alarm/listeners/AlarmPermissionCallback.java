/*
 * Receives activity results for the alarm list screen, with the int passed at construction picking
 * the branch. Kind 0 takes an ActivityResult but ignores its contents and instead asks
 * AlarmManager again whether exact alarms are allowed, logging granted or denied. Any other kind
 * takes the Boolean result of a permission request and, when it is false, shows a confirm dialog
 * whose answer goes to AlarmFragmentAction kind 6.
 */
package alarm.listeners;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import androidx.activity.result.ActivityResultCallback;

public final class AlarmPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final AlarmFragment fragment;

    public AlarmPermissionCallback(AlarmFragment alarmFragment, int i) {
        this.kind = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(activityResult, "it");
                Context requireContext = alarmFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // Below API 31 exact alarms need no permission, so the result is always logged as
                // granted there.
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager systemService = ContextCompat.getSystemService(requireContext, AlarmManager.class);
                    // A missing AlarmManager service is treated the same as a refused permission.
                    if (systemService == null || !systemService.canScheduleExactAlarms()) {
                        alarmFragment.logEvent("alram_permission_denied");
                        return;
                    }
                }
                alarmFragment.logEvent("alram_permission_granted");
                return;
            default:
                // Unboxing a null result would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                // A granted permission needs no action, so only a refusal leads to the dialog.
                if (!booleanValue) {
                    String string = alarmFragment.getString(2132017985);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                    String string2 = alarmFragment.getString(2132018067);
                    AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.pleas\u2026on_permission_for_alarms)");
                    // The dialog explains why notifications are needed; its answer is passed to
                    // AlarmFragmentAction kind 6, which refreshes the alarm list on true.
                    alarmFragment.showConfirmDialog(string, string2, new AlarmFragmentAction(alarmFragment, 6));
                    return;
                }
                return;
        }
    }
}
