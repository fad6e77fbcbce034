/*
 * Stores alarm day states as text and reads them back. The two singletons round-trip by class
 * name, and custom days round-trip as a JSON list of strings.
 */
package alarmconverters;

import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;

import java.util.List;

/**
 * Room type converter of the alarm_day_state column: "EveryDay", "NoDays", or the JSON list of a CustomDays.
 */
public final class AlarmDayStateConverter {
    public final String fromAlarmDayState(AlarmDayState state) {
        if (state instanceof CustomDays) {
            return new Gson().toJson(((CustomDays) state).days);
        }
        // The simple names of EveryDay and NoDays are exactly the strings that toAlarmDayState
        // checks. A null state throws here.
        return state.getClass().getSimpleName();
    }

    public final String convert(AlarmDayState state) {
        return fromAlarmDayState(state);
    }

    public final AlarmDayState toAlarmDayState(String text) {
        if ("EveryDay".equals(text)) {
            return EveryDay.INSTANCE;
        }
        // A null column value reads back as NoDays.
        if (text == null || "NoDays".equals(text)) {
            return NoDays.INSTANCE;
        }
        // The anonymous TypeToken keeps List<String> at run time, so e.g. ["MON","TUE"] becomes a
        // two-day CustomDays. Text that is not a JSON string list makes Gson throw.
        List<String> days = new Gson().fromJson(text, new TypeToken<List<String>>() {}.getType());
        return new CustomDays(days);
    }
}
