/*
 * The listener holds no state of its own: on each toggle it reads the fragment's sleepAlarmState
 * field at that moment, so it compares against whatever alarm the fragment holds then. kind is
 * stored but not consulted.
 */
package listeners;

import android.widget.CompoundButton;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

/**
 * Checked-change listener of the alarm page (kind 5: the sleep-mode card's on/off switch). The
 * shown sleep alarm takes the new enabled flag through the settings view model; with no sleep
 * alarm loaded, or when the flag is already the switch's state (the card setting it from the
 * loaded alarm), nothing is written.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final AlarmFragment fragment;
    public final int kind;

    public CheckedChangeHandler(AlarmFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SleepAlarmState state = this.fragment.sleepAlarmState;
        // For example, if the alarm is enabled and the switch is set to true, no call is made; if
        // the user turns it off, the update is sent with false. A setChecked that restores the
        // stored flag therefore writes nothing.
        if (state != null && state.isEnabled() != isChecked) {
            this.fragment.getSettingsViewModel().updateSleepAlarmState(state, isChecked);
        }
    }
}
