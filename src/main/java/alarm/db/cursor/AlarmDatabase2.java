/*
 * Implements AlarmDao on top of a Room database: reads return Flows that rerun their SQL whenever
 * the watched table changes, and writes run as suspending transactions. The constructor builds the
 * shared converters first, then the insertion, deletion and update adapters and the update
 * statements, each handed the database and a selector integer. The adapters reach back into this
 * object for the converters while binding values. Each read and write wraps its work in a small
 * callable or task object that also receives this instance and is told what to run by the same
 * selector scheme.
 */
package alarm.db.cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converters.ClockSettings;
import converters.PrefsHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import alarmconverters.AlarmDayStateConverter;

import converters.StringListConverters;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

public final class AlarmDatabase2 implements AlarmDao {
    public final PrefsHelper missionTypeConverter;
    public final PrefsHelper alarmTypeConverter;
    public final ClockSettings difficultyConverter;
    public final AlarmDayStateConverter alarmDayStateConverter;
    public final StringListConverters intListConverter;
    public final RoomDatabase database;
    public final AlarmInsertionAdapter alarmInsertAdapter;
    public final AlarmInsertionAdapter sleepAlarmInsertAdapter;
    public final AlarmDeleteUpdateAdapter alarmDeleteAdapter;
    public final AlarmDeleteUpdateAdapter alarmUpdateAdapter;
    public final AlarmDeleteUpdateAdapter sleepAlarmUpdateAdapter;
    public final AlarmUpdateStatement deleteAlarmQuery;
    public final AlarmUpdateStatement deleteSleepAlarmQuery;
    public final AlarmUpdateStatement updateSnoozeQuery;
    public final AlarmUpdateStatement alarmStateQuery;
    public final AlarmUpdateStatement sleepAlarmStateQuery;

    public AlarmDatabase2(final RoomDatabase database) {
        // Converters are assigned before the adapters below receive this, so an adapter reading
        // them through this object never finds them unset.
        this.missionTypeConverter = new PrefsHelper(7);
        this.alarmTypeConverter = new PrefsHelper(6);
        this.difficultyConverter = new ClockSettings(7);
        this.alarmDayStateConverter = new AlarmDayStateConverter();
        this.intListConverter = new StringListConverters();
        this.database = database;
        this.alarmInsertAdapter = new AlarmInsertionAdapter(this, database, 0);
        this.sleepAlarmInsertAdapter = new AlarmInsertionAdapter(this, database, 1);
        this.alarmDeleteAdapter = new AlarmDeleteUpdateAdapter(this, database, 0);
        this.alarmUpdateAdapter = new AlarmDeleteUpdateAdapter(this, database, 1);
        this.sleepAlarmUpdateAdapter = new AlarmDeleteUpdateAdapter(this, database, 2);
        this.deleteAlarmQuery = new AlarmUpdateStatement(database, 2);
        new AlarmUpdateStatement(database, 3);
        this.deleteSleepAlarmQuery = new AlarmUpdateStatement(database, 4);
        this.updateSnoozeQuery = new AlarmUpdateStatement(database, 5);
        this.alarmStateQuery = new AlarmUpdateStatement(database, 0);
        this.sleepAlarmStateQuery = new AlarmUpdateStatement(database, 1);
    }

    @Override
    public final Flow observeSleepAlarmByAlarmId(final int n) {
        // The second argument to acquire is the placeholder count; bindLong indexes are 1-based,
        // so index 1 fills the single ?, and LIMIT 1 caps the result at one row.
        final RoomSQLiteQuery create = RoomSQLiteQuery.acquire("SELECT * FROM sleep_alarms WHERE alarmId = ? LIMIT 1", 1);
        create.bindLong(1, (long)n);
        // Passing false runs the read outside a transaction; listing sleep_alarms makes Room
        // re-emit whenever that table is written, for example after updateSleepAlarm.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "sleep_alarms" }, new AlarmQueryCallable(this, create, 2));
    }

    @Override
    public final Flow getAllAlarms() {
        // There are no placeholders, so the count is 0; rows come back oldest created_at first
        // under SQLite's default ascending order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarms ORDER BY created_at", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "alarms" }, new AlarmQueryCallable(this, query, 1));
    }

    @Override
    public final Flow getAlarmByAlarmId(final int alarmId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarms WHERE alarmId = ? LIMIT 1", 1);
        query.bindLong(1, (long)alarmId);
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "alarms" }, new AlarmQueryCallable(this, query, 0));
    }

    @Override
    public final Object insertAlarm(final AlarmState alarmState, final Continuation continuation) {
        // Passing true wraps the write in a transaction; the returned Object is either the task's
        // result or Kotlin's suspension marker, with the outcome delivered through the
        // continuation.
        return CoroutinesRoom.execute(this.database, true, new AlarmStateWriteTask(this, alarmState, 0), continuation);
    }

    @Override
    public final Object updateAlarm(final AlarmState alarmState, final Continuation continuation) {
        // The task selector for update is 2 and for delete is 1, not the order the methods appear
        // in, so keep the two matched when adding operations.
        return CoroutinesRoom.execute(this.database, true, new AlarmStateWriteTask(this, alarmState, 2), continuation);
    }

    @Override
    public final Object deleteAlarm(final AlarmState alarmState, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AlarmStateWriteTask(this, alarmState, 1), continuation);
    }

    @Override
    public final Object insertSleepAlarm(final SleepAlarmState sleepAlarmState, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SleepAlarmStateWriteTask(this, sleepAlarmState, 0), continuation);
    }

    @Override
    public final Object updateSleepAlarm(final SleepAlarmState sleepAlarmState, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SleepAlarmStateWriteTask(this, sleepAlarmState, 1), continuation);
    }
}
