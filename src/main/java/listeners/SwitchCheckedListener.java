/*
 * Handles the sleep-mode schedule screen's do-not-disturb switch. The kind given at construction
 * picks the case, and every kind falls into the one sleep-mode branch, which casts the target to
 * the schedule fragment. That branch may first open the system notification-listener settings. It
 * then always passes the switch's new value to the schedule view model, so the model follows the
 * switch whether or not access is granted.
 */
package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.util2.ClockCatalog;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment;

/**
 * The screens' switch listeners (merged into one class by the shrinker): new SwitchCheckedListener(fragment, kind).
 * Kinds written so far:
 * 4 = the sleep-mode schedule screen's DND switch: a user turning it on without notification-listener access is sent
 * to the listener settings (the bedtime filter needs it); the switch's value goes to the view model's doNotDisturb.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public SwitchCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Because default shares this case, the target must be a SleepModeScheduleFragment for
        // every kind; any other object makes the cast throw.
        switch (kind) {
            case 4:
            default: {
                SleepModeScheduleFragment fragment = (SleepModeScheduleFragment) target;
                Log.d(fragment.logTag, "swDND checked: " + isChecked);
                FragmentActivity activity = fragment.getActivity();
                // isPressed separates a user's tap from a programmatic setChecked, so only a tap
                // can open settings. A fragment with no activity skips the access check and the
                // settings jump.
                if (isChecked && buttonView.isPressed() && activity != null
                        && !ClockCatalog.isNotificationListenerEnabled(activity)) {
                    fragment.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                }
                fragment.getScheduleViewModel().setDoNotDisturb(isChecked);
                return;
            }
        }
    }
}
