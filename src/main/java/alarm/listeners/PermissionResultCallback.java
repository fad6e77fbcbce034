/*
 * Receives activity results for EventFragment's permission flows, with _clockId choosing which.
 * Mode 0 follows the exact-alarm settings screen: it ignores the returned result and asks
 * AlarmManager directly, logging granted or denied. Any other mode takes the
 * notification-permission Boolean and, on refusal, shows a confirm dialog whose positive answer
 * opens the app settings.
 */
package alarm.listeners;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.util2.AppUtils;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int _clockId;

    public final EventFragment fragment;

    public PermissionResultCallback(EventFragment eventFragment, int i) {
        this._clockId = i;
        this.fragment = eventFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object systemService;
        switch (this._clockId) {
            case 0:
                // The ActivityResult only has to be non-null; its result code is never read, and
                // the outcome comes from AlarmManager instead.
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = EventFragment.defaultValue;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                AppUtils.checkParameterNotNull(activityResult, "it");
                Context requireContext = this.fragment.requireContext();
                AppUtils.checkNotNullAppend(requireContext, "requireContext()");
                boolean z = true;
                // canScheduleExactAlarms exists from API 31; on older versions z stays true and
                // the result is logged as granted.
                if (Build.VERSION.SDK_INT >= 31) {
                    systemService = ContextCompat.getSystemService(requireContext, AlarmManager.class);
                    AlarmManager alarmManager = (AlarmManager) systemService;
                    // A missing AlarmManager service counts as denied, the same as a refusal.
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                        z = false;
                    }
                }
                if (z) {
                    this.fragment.logEvent("alram_permission_granted");
                    return;
                } else {
                    this.fragment.logEvent("alram_permission_denied");
                    return;
                }
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue2 = EventFragment.defaultValue;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                // A granted permission needs no action; only a refusal reaches the dialog.
                if (booleanValue) {
                    return;
                }
                EventFragment eventFragment3 = this.fragment;
                String string = eventFragment3.getString(R.string.notification_permission);
                AppUtils.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                String string2 = this.fragment.getString(R.string.please_sure_notification_permission_for_alarms);
                AppUtils.checkNotNullAppend(string2, "getString(R.string.pleas…on_permission_for_alarms)");
                // PermissionRationaleCallback in mode 2 opens the app settings when the user
                // confirms, where the permission can then be granted.
                eventFragment3.showConfirmDialog(string, string2, new PermissionRationaleCallback(this.fragment, 2));
                return;
        }
    }

}
