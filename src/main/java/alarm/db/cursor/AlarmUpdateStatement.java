/*
 * Holds the SQL text for one of six shared statements, picked by queryType when Room asks
 * createQuery() for it. Callers acquire the compiled statement, bind values in placeholder order
 * and release it.
 */
package alarm.db.cursor;

import androidx.room.RoomDatabase;

public final class AlarmUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public final int queryType;

    public AlarmUpdateStatement(RoomDatabase handle, int queryType) {
        super(handle);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        int query = queryType;
        // Placeholder counts differ: type 0 takes four values, types 2 and 4 take three, type 1
        // and the default take two, and type 3 takes only the alarm id.
        switch (query) {
            case 0: {
                return "UPDATE sleep_alarms SET is_dnd_enabled = ?, is_silent_mode = ?, enabled_apps = ?  WHERE alarmId = ?";
            }
            case 1: {
                return "UPDATE sleep_alarms SET is_dnd_enabled = ?  WHERE alarmId = ?";
            }
            case 2: {
                return "UPDATE alarms SET next_trigger_time = ?, m_global_snooze_limit_counter=? WHERE alarmId = ?";
            }
            case 3: {
                return "DELETE FROM alarms WHERE alarmId = ?";
            }
            case 4: {
                return "UPDATE sleep_alarms SET next_trigger_time = ?, m_global_snooze_limit_counter=? WHERE alarmId = ?";
            }
            default: {
                return "UPDATE sleep_alarms SET is_enabled = ? WHERE alarmId = ?";
            }
        }
    }
}
