/*
 * Mirrors snooze settings from a flow into SnoozeFragment's views: mode 0 handles the snooze limit
 * and any other mode handles the on/off switch.
 */
package alarm.setalarm.listeners;

import kotlin.coroutines.Continuation;
import app.util2.AppUtilsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import bindings.AlarmFragmentBinding;

import android.util.Log;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment;

public final class SnoozeStateCollector implements FlowCollector {
    public final int mode;
    public final SnoozeFragment fragment;

    public SnoozeStateCollector(SnoozeFragment snoozeFragment, int mode) {
        this.mode = mode;
        this.fragment = snoozeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SnoozeFragment snoozeFragment = this.fragment;
        switch (mode) {
            case 0:
                // The limit is also kept as selectedPosition, which SnoozeClickListener later uses
                // to preselect the sheet. A limit of 3 shows "3 times".
                int limit = ((Number) obj).intValue();
                snoozeFragment.selectedPosition = limit;
                AlarmFragmentBinding alarmFragmentBinding = snoozeFragment.binding;
                // The binding is required here, so collection has to run only while the fragment's
                // view binding is set.
                AppUtilsKt.requireNonNull(alarmFragmentBinding);
                ((TextView) alarmFragmentBinding.snoozeLimitText).setText(limit + " times");
                Log.d(snoozeFragment.tag, "snoozeLimitCounter : " + limit);
                return unit;
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                Log.d(snoozeFragment.tag, "observers: snooze " + enabled);
                AlarmFragmentBinding alarmFragmentBinding2 = snoozeFragment.binding;
                AppUtilsKt.requireNonNull(alarmFragmentBinding2);
                ((MaterialSwitch) alarmFragmentBinding2.snoozeSwitch).setChecked(enabled);
                return unit;
        }
    }
}
