/*
 * Handles the results of several permission and settings requests, plus two Play services
 * callbacks, in a single class whose kind code chooses what to do with the result. Each
 * onActivityResult branch casts target to one screen (sleep-mode onboarding, always-on display,
 * counter, AOD preview or home) and either continues that screen's flow or tells the user the
 * permission was refused. onConsentInfoUpdateFailure and onSuccess ignore kind and cast target to
 * their own types. An instance therefore only works through the interface whose target type it was
 * built with.
 */
package app.alarms.onboarding;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.callbacks.ForwardingCallback;
import app.ui.tasks.HomeFragmentVisibilityCallback;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ConsentManager;
import app.util2.OnConsentGatheringCompleteListener;
import settings.ClockSettings;

public final class PermissionResultCallback2 implements ActivityResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, OnSuccessListener {
    /**
     * Cast to a different class in each branch, so it must match kind, or the interface it is used
     * through; a mismatch throws ClassCastException on the first call.
     */
    public final Object target;
    /**
     * Values 0 to 3 pick their own branch in onActivityResult, and every other value falls through
     * to the HomeFragment branch.
     */
    public final int kind;

    public PermissionResultCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                SleepModeOnboardingFragment2 fragment = (SleepModeOnboardingFragment2) target;
                ActivityResult it = (ActivityResult) result;
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(it, "it");
                Context ctx = fragment.requireContext();
                AppUtilsKt.checkNotNullAppend(ctx, "requireContext()");
                // Starts as true, so below API 31, where AlarmManager has no
                // canScheduleExactAlarms, exact alarms count as allowed.
                boolean canSchedule = true;
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(ctx, AlarmManager.class);
                    // If the AlarmManager service cannot be found, this counts as not allowed
                    // rather than failing.
                    canSchedule = alarmManager != null ? alarmManager.canScheduleExactAlarms() : false;
                }
                if (canSchedule) {
                    Log.d(fragment.TAG, "onViewCreated: Alarm Permission Granted");
                    // The alarm is only scheduled once exact alarms are allowed; a refusal is just
                    // logged and the screen stays as it is.
                    fragment.scheduleAlarm();
                } else {
                    Log.d(fragment.TAG, "onViewCreated: Alarm Permission Denied");
                }
                break;
            case 1:
                AlwaysOnDisplayActivity activity = (AlwaysOnDisplayActivity) target;
                // This result comes from a single-permission request, so it is a Boolean; any
                // other type fails on the cast.
                boolean granted = ((Boolean) result).booleanValue();

                int activityValue = AlwaysOnDisplayActivity.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(activity, "this$0");
                if (granted) {
                    // Opens the system camera capture screen and does not wait for a result.
                    activity.startActivity(new Intent("android.media.action.IMAGE_CAPTURE"));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.camera_permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                CounterFragment counterFragment = (CounterFragment) target;
                boolean allowed = ((Boolean) result).booleanValue();
                int counterValue = CounterFragment.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(counterFragment, "this$0");

                if (allowed) {
                    counterFragment.onStartPressed();
                } else {
                    String permissionTitle = counterFragment.getString(R.string.notification_permission);
                    AppUtilsKt.checkNotNullAppend(permissionTitle, "getString(R.string.notification_permission)");
                    String permissionMessage = counterFragment.getString(R.string.please_allow_notification_permission_for_alarms);
                    AppUtilsKt.checkNotNullAppend(permissionMessage, "getString(R.string.pleas…on_permission_for_alarms)");
                    // On refusal the user gets a confirm dialog explaining the notification
                    // permission, and its callback is built for this fragment with code 15.
                    counterFragment.showConfirmDialog(permissionTitle, permissionMessage, new ForwardingCallback(counterFragment, 15));
                }
                break;
            case 3:
                PreviewAOD previewAOD = (PreviewAOD) target;
                ActivityResult overlayResult = (ActivityResult) result;
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(previewAOD, "this$0");
                AppUtilsKt.checkParameterNotNull(overlayResult, "it");
                // The outcome comes from Settings.canDrawOverlays, not from the returned
                // ActivityResult, so it shows the overlay permission as it stands now, whatever
                // result code the settings screen sent back.
                if (Settings.canDrawOverlays(previewAOD.requireContext())) {
                    AppUtils.showToast(previewAOD, "Applied");
                    Log.d(previewAOD.TAG, "clock type " + previewAOD.clockType);
                    int type = previewAOD.clockType;
                    // Only clock type 3 stops here and goes back a screen; any other type, for
                    // example 1, continues by requesting notification access.
                    if (type != 3) {
                        Log.d(previewAOD.TAG, "clock type not 3 " + type);
                        previewAOD.requestNotificationAccess();
                    } else {
                        Log.d(previewAOD.TAG, "clock type 3 " + type);
                        NavHostFragment.findNavController(previewAOD).popBackStack();
                    }
                } else {
                    AppUtils.showToast(previewAOD, "Permission denied");
                }
                break;
            // Reached for every kind other than 0 to 3.
            default:
                HomeFragment fragment2 = (HomeFragment) target;
                boolean notificationsGranted = ((Boolean) result).booleanValue();
                int defaultIndex = HomeFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(fragment2, "this$0");

                if (notificationsGranted) {
                    Log.d(fragment2.logTag, "notification permission granted: ");
                    // Granted: the home screen goes on with checkAlarmAnimation; refused: it logs
                    // and shows the same confirm dialog as the counter branch, with a
                    // HomeFragmentVisibilityCallback.
                    fragment2.checkAlarmAnimation();
                } else {
                    Log.d(fragment2.logTag, "notification permission not granted: ");

                    String title = fragment2.getString(R.string.notification_permission);
                    AppUtilsKt.checkNotNullAppend(title, "getString(R.string.notification_permission)");
                    String message2 = fragment2.getString(R.string.please_allow_notification_permission_for_alarms);
                    AppUtilsKt.checkNotNullAppend(message2, "getString(R.string.pleas…on_permission_for_alarms)");
                    fragment2.showConfirmDialog(title, message2, new HomeFragmentVisibilityCallback(fragment2));
                }
                break;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Here target is the listener waiting for consent gathering to finish.
        OnConsentGatheringCompleteListener listener = (OnConsentGatheringCompleteListener) target;

        ClockSettings clockSettings = ConsentManager.clockSettings;
        AppUtilsKt.checkParameterNotNull(listener, "$onConsentGatheringCompleteListener");
        // Even a failed consent-info update reports completion, so the waiting code still goes on;
        // formError is not examined.
        listener.onComplete();
    }

    @Override
    public final void onSuccess(Object object) {
        // Casts target and the delivered AppSetIdInfo and passes both to this static method.
        com.vungle.ads.internal.platform.b_2.b((com.vungle.ads.internal.platform.b_2) target, (AppSetIdInfo) object);
    }
}
