/*
 * Feeds flow emissions into an AlarmFragment's views, with previewCount choosing the payload type.
 * With 0 each emission is a list of alarms: the empty-state views are shown or hidden, the
 * fragment's alarms list is refilled, and the adapter gets a copy and redraws. Any other value
 * treats the emission as a SleepAlarmState, stores it on the fragment and, when non-null, writes
 * bedtime, wake-up time, switch state and repeat label into the clock editor binding. Both paths
 * need the fragment's binding, and the list path its alarmAdapter, to be set before the flow
 * emits.
 */
package alarm.listeners;

import app.adapters.AlarmListAdapter;
import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;
import app.ui.binding.ClockEditorBinding;
import app.util2.AppUtils;
import layouts.AlarmFragmentBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import java.util.Arrays;
import java.util.List;

/**
 * One collector class serves two flows; the int given to the constructor decides how emit casts
 * and handles each value.
 */
public final class AlarmDataCollector implements FlowCollector {
    public final int previewCount;

    public final AlarmFragment fragment;

    public AlarmDataCollector(AlarmFragment fragment, int i) {
        this.previewCount = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.previewCount) {
            case 0:
                List list = (List) obj;
                AlarmFragment alarmFragment = this.fragment;
                Log.d(alarmFragment.logTag, "observeData: " + list);
                // An empty or null list shows the three empty-state views with 0 (View.VISIBLE); a
                // non-empty list hides them with 8 (View.GONE).
                if (list == null || list.isEmpty()) {
                    AlarmFragmentBinding alarmFragmentBinding = this.fragment.binding;
                    if (alarmFragmentBinding == null) {
                        // throwUninitialized throws, so the throw null after it is never reached;
                        // the binding has to be assigned before any data arrives.
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding.emptyImageView.setVisibility(0);
                    AlarmFragmentBinding alarmFragmentBinding2 = this.fragment.binding;
                    if (alarmFragmentBinding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding2.emptyTitleView.setVisibility(0);
                    AlarmFragmentBinding alarmFragmentBinding3 = this.fragment.binding;
                    if (alarmFragmentBinding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding3.emptyMessageView.setVisibility(0);
                } else {
                    AlarmFragmentBinding alarmFragmentBinding4 = this.fragment.binding;
                    if (alarmFragmentBinding4 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding4.emptyImageView.setVisibility(8);
                    AlarmFragmentBinding alarmFragmentBinding5 = this.fragment.binding;
                    if (alarmFragmentBinding5 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding5.emptyTitleView.setVisibility(8);
                    AlarmFragmentBinding alarmFragmentBinding6 = this.fragment.binding;
                    if (alarmFragmentBinding6 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding6.emptyMessageView.setVisibility(8);
                }
                // The fragment's list is cleared and refilled so it mirrors the latest emission
                // exactly; items from earlier emissions are dropped.
                this.fragment.alarms.clear();
                this.fragment.alarms.addAll(list);
                AlarmListAdapter alarmListAdapter = this.fragment.alarmAdapter;
                if (alarmListAdapter == null) {
                    AppUtils.throwUninitialized("alarmAdapter");
                    throw null;
                }
                // toList gives the adapter its own copy, so later edits to fragment.alarms do not
                // reach the adapter until the next emission.
                alarmListAdapter.alarms = CollectionsKt.toList(alarmFragment.alarms);
                alarmListAdapter.notifyDataSetChanged();
                AlarmListAdapter alarmListAdapter2 = this.fragment.alarmAdapter;
                if (alarmListAdapter2 != null) {
                    alarmListAdapter2.notifyDataSetChanged();
                    return unit;
                }
                AppUtils.throwUninitialized("alarmAdapter");
                throw null;
            default:
                SleepAlarmState sleepAlarmState = (SleepAlarmState) obj;
                // Stored even when null, so the fragment always holds the latest emitted state; a
                // null state leaves the views as they were.
                this.fragment.sleepAlarmState = sleepAlarmState;
                if (sleepAlarmState != null) {
                    AlarmFragmentBinding alarmFragmentBinding7 = this.fragment.binding;
                    if (alarmFragmentBinding7 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ClockEditorBinding clockEditorBinding = alarmFragmentBinding7.clockEditorBinding;
                    // Converts a 24-hour value to 12-hour form: 0 and 12 become 12, 13 becomes 1,
                    // and 7 stays 7. The AM/PM suffix comes from getSleepIsAm, not from this hour.
                    int sleepAlarmHour = sleepAlarmState.getSleepAlarmHour() % 12;
                    if (sleepAlarmHour == 0) {
                        sleepAlarmHour = 12;
                    }
                    // Pads both parts to two digits, so hour 9 and minute 5 give 09:05, shown for
                    // example as BEDTIME 09:05 PM.
                    String sleepTime = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(sleepAlarmHour), Integer.valueOf(sleepAlarmState.getSleepAlarmMinute())}, 2));
                    String str = sleepAlarmState.getSleepIsAm() ? "AM" : "PM";
                    clockEditorBinding.weatherView.setText("BEDTIME " + sleepTime + " " + str);
                    int wakeUpAlarmHour = sleepAlarmState.getWakeUpAlarmHour() % 12;
                    if (wakeUpAlarmHour == 0) {
                        wakeUpAlarmHour = 12;
                    }
                    // The wake-up time uses the same 12-hour conversion but is shown without an
                    // AM/PM suffix.
                    clockEditorBinding.timeView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(wakeUpAlarmHour), Integer.valueOf(sleepAlarmState.getWakeUpAlarmMinute())}, 2)));
                    ((SwitchCompat) clockEditorBinding.clockView).setChecked(sleepAlarmState.isEnabled());
                    // Maps the repeat rule to a label; a day state that is none of CustomDays,
                    // EveryDay or NoDays leaves the previous text in place.
                    AlarmDayState alarmDayState = sleepAlarmState.getAlarmDayState();
                    if (alarmDayState instanceof CustomDays) {
                        clockEditorBinding.batteryView.setText("Custom Days");
                    } else if (AppUtils.areEqual(alarmDayState, EveryDay.INSTANCE)) {
                        clockEditorBinding.batteryView.setText("EveryDay");
                    } else if (AppUtils.areEqual(alarmDayState, NoDays.INSTANCE)) {
                        clockEditorBinding.batteryView.setText("One-Time");
                    }
                }
                return unit;
        }
    }
}
