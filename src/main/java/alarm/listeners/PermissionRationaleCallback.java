/*
 * Handles the yes/no answer of EventFragment's permission dialogs, with seekBarItem choosing the
 * dialog. Mode 0 opens the exact-alarm settings screen through the fragment's permissionLauncher
 * and then starts EventPermissionLaunchContinuation, logging a denial otherwise; mode 1 requests
 * the notification permission; any other mode opens the app settings. In modes 1 and 2 a negative
 * answer does nothing.
 */
package alarm.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import app.util2.AppUtils;
import app.work.CoroutineScopes;
import coroutine.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment;

/**
 * Delegating lambdas for alarm permission rationale dialogs.
 */
public final class PermissionRationaleCallback extends Lambda implements Function1 {
    public final int seekBarItem;

    public final EventFragment fragment;

    public PermissionRationaleCallback(EventFragment eventFragment, int i) {
        super(1);
        this.seekBarItem = i;
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Boolean is unboxed before the switch, so a null answer throws NullPointerException
        // in every mode.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.seekBarItem) {
            case 0:
                invoke(booleanValue);
                return unit;
            case 1:
                invoke(booleanValue);
                return unit;
            default:
                invoke(booleanValue);
                return unit;
        }
    }

    public final void invoke(boolean z) {
        switch (this.seekBarItem) {
            case 0:
                if (z) {
                    ActivityResultLauncher<Intent> activityResultLauncher = this.fragment.permissionLauncher;
                    if (activityResultLauncher != null) {
                        // The settings intent is launched before the coroutine starts; if
                        // permissionLauncher was never assigned, the else branch throws and
                        // neither step runs.
                        activityResultLauncher.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(this.fragment), null, 0, new EventPermissionLaunchContinuation(this.fragment, null), 3);
                        return;
                    } else {
                        AppUtils.throwUninitialized("permissionLauncher");
                        throw null;
                    }
                }
                // Only mode 0 records a denial, under the event name alram_permission_denied, the
                // same name PermissionResultCallback logs.
                Log.d(this.fragment.logTag, "alarmPermissionRationalDialog: Permission Denied");
                this.fragment.logEvent("alram_permission_denied");
                return;
            case 1:
                if (z) {
                    this.fragment.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                return;
            default:
                if (z) {
                    // Mode 2 is the one PermissionResultCallback passes when the notification
                    // permission is refused.
                    this.fragment.openAppSettings();
                    return;
                }
                return;
        }
    }
}
