/*
 * Holds one Room database together with an alarm query helper and a sleep query helper, each built
 * from this holder, the database and its own integer selector.
 */
package alarm.db.cursor;

import androidx.room.RoomDatabase;

import app.work.AlarmQueryHelper;
import app.work.SleepQueryHelper;

public final class AlarmDaoHolder {
    public final RoomDatabase database;
    public final AlarmQueryHelper alarmQueryHelper;
    public final SleepQueryHelper sleepQueryHelper;

    public AlarmDaoHolder(final RoomDatabase database) {
        this.database = database;
        this.alarmQueryHelper = new AlarmQueryHelper(this, database, 8);
        this.sleepQueryHelper = new SleepQueryHelper(this, database, 1);
    }
}
