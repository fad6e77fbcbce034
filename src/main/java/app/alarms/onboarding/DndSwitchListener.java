/*
 * Reacts to switch changes on DNDFragment: id 0 drives do-not-disturb and the dndSwitch, and any
 * other id drives silent mode and the ringerSwitch. Both check a system grant first. If the grant
 * is present, the new state goes to AlarmViewModel. If it is missing, the switch is forced off and
 * a confirm dialog appears, and DndSettingsLauncher turns a yes into the matching settings screen.
 * For id 0, a change made by the user's own press also enables and starts
 * ClockNotificationListenerService, or stops it.
 */
package app.alarms.onboarding;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.DNDFragment;
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService;

import alarm.util.AlarmUtils;
import app.alarms.AlarmViewModel;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.work.ClockViewUtils;
import databinding.AlarmFragmentBinding;

public final class DndSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // picks which of the merged listeners this instance performs
    public final int $r8$classId;
    public final DNDFragment fragment;

    public DndSwitchListener(DNDFragment dNDFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = dNDFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$r8$classId) {
            case 0:
                int i2 = DNDFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                DNDFragment dNDFragment = this.fragment;
                ClockCatalog clockCatalog = ClockCatalog.instance;
                Context requireContext = dNDFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // Only logs the listener state; the decision below reads it again.
                Log.d(dNDFragment.logTag, ClockViewUtils.appendBoolean("onViewCreated: isNotificationListener ", ClockCatalog.isNotificationListenerEnabled(requireContext)));
                Context requireContext2 = dNDFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                // requireContext throws if the fragment is detached, so this listener assumes it
                // only fires while the view is attached.
                if (ClockCatalog.isNotificationListenerEnabled(requireContext2)) {
                    DNDFragment dNDFragment2 = this.fragment;
                    AlarmViewModel viewModel = dNDFragment2.getViewModel();
                    viewModel.setDoNotDisturb(z);
                    // For example, z true shows "DND Enabled" and z false shows "DND Disabled".
                    Toast.makeText(dNDFragment2.getContext(), "DND ".concat(z ? "Enabled" : "Disabled"), 0).show();
                } else {
                    DNDFragment dNDFragment3 = this.fragment;
                    AlarmFragmentBinding alarmFragmentBinding2 = dNDFragment3.binding;
                    AppUtilsKt.requireNonNull(alarmFragmentBinding2);
                    // Without listener access, both the switch and the stored DND flag are reset
                    // to off, so the UI and the view model agree.
                    alarmFragmentBinding2.dndSwitch.setChecked(false);
                    AlarmViewModel viewModel2 = dNDFragment3.getViewModel();
                    viewModel2.setDoNotDisturb(false);
                    String string = dNDFragment3.getString(2132017983);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notifi_policy_permisiondenied)");
                    String string2 = dNDFragment3.getString(2132017984);
                    AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.notif\u2026cy_permission_desciption)");
                    // With DndSettingsLauncher id 0, a yes opens the notification listener
                    // settings screen.
                    dNDFragment3.showConfirmDialog(string, string2, new DndSettingsLauncher(dNDFragment3, 0));
                }
                // This check runs after either branch above, and z still holds the value the
                // listener was called with. isPressed separates a real touch from setChecked
                // calls, so only touches change the service.
                if (compoundButton.isPressed()) {
                    if (z) {
                        FragmentActivity activity = this.fragment.getActivity();
                        // Without an attached activity there is no context for the package
                        // manager, so nothing happens.
                        if (activity == null) {
                            return;
                        }
                        ComponentName componentName = new ComponentName(activity, ClockNotificationListenerService.class);
                        // 1 and 1 are PackageManager.COMPONENT_ENABLED_STATE_ENABLED and
                        // DONT_KILL_APP, so the service component is enabled without the app being
                        // killed.
                        activity.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        Log.d("AlarmUtils", "Service Enabled");
                        activity.startService(new Intent(activity, ClockNotificationListenerService.class));
                        return;
                    }
                    FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        AlarmUtils.stopNotificationService(activity2);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i8 = DNDFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                // Turning the ringer switch off needs no grant, so it goes straight to the view
                // model.
                if (!z) {
                    this.fragment.getViewModel().setSilentMode(false);
                    return;
                }
                NotificationManager notificationManager = this.fragment.notificationManager;
                // If notificationManager is still unset, the helper is called and the throw that
                // follows ends the call with an exception.
                if (notificationManager == null) {
                    AppUtilsKt.throwUninitialized("notificationManager");
                    throw null;
                }
                // Silent mode is stored only when the app has notification policy access.
                if (notificationManager.isNotificationPolicyAccessGranted()) {
                    this.fragment.getViewModel().setSilentMode(true);
                    return;
                }
                DNDFragment dNDFragment4 = this.fragment;
                AlarmFragmentBinding alarmFragmentBinding3 = dNDFragment4.binding;
                AppUtilsKt.requireNonNull(alarmFragmentBinding3);
                // The switch goes back off before the dialog opens, so it never stays on without
                // access.
                alarmFragmentBinding3.ringerSwitch.setChecked(false);
                String string3 = dNDFragment4.getString(2132018142);
                AppUtilsKt.checkNotNullAppend(string3, "getString(R.string.ringer_permisiondenied)");
                String string4 = dNDFragment4.getString(2132018143);
                AppUtilsKt.checkNotNullAppend(string4, "getString(R.string.ringer_permission_desciption)");
                // With DndSettingsLauncher id 1, a yes opens the policy access settings screen
                // through the fragment's result launcher.
                dNDFragment4.showConfirmDialog(string3, string4, new DndSettingsLauncher(dNDFragment4, 1));
                return;
        }
    }
}
