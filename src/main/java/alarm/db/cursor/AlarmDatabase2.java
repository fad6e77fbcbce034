package alarm.db.cursor;

import roomdb.FlowHelper;
import roomdb.RoomDatabaseHandle;
import roomdb.SqlQuery;

import converters.ClockSettings;
import converters.PrefsHelper;

import app.ui.callbacks.FlowAdapter;

import alarmconverters.AlarmDayStateConverter;

import v4.StringListConverters;

/**
 * Holds the type converters shared by every adapter and statement built here, so there is one set
 * per database handle.
 */
public final class AlarmDatabase2 implements AlarmDao {
    public final PrefsHelper missionTypeConverter;
    public final PrefsHelper alarmTypeConverter;
    public final ClockSettings difficultyConverter;
    public final AlarmDayStateConverter alarmDayStateConverter;
    public final StringListConverters intListConverter;
    public final RoomDatabaseHandle database;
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

    /**
     * Converters are assigned before the adapters are built. The adapters receive this object and
     * read those fields when binding.
     */
    public AlarmDatabase2(final RoomDatabaseHandle database) {
        this.missionTypeConverter = new PrefsHelper(7);
        this.alarmTypeConverter = new PrefsHelper(6);
        this.difficultyConverter = new ClockSettings(7);
        this.alarmDayStateConverter = new AlarmDayStateConverter();
        this.intListConverter = new StringListConverters();
        this.database = database;
        this.alarmInsertAdapter = new AlarmInsertionAdapter(this, database, 0);
        this.sleepAlarmInsertAdapter = new AlarmInsertionAdapter(this, database, 1);
        // The kind given to each AlarmDeleteUpdateAdapter selects its statement: 0 deletes from
        // alarms, 1 updates alarms, 2 updates sleep_alarms.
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

    /**
     * Yields the sleep alarm linked to alarm id n. Because of LIMIT 1 there is at most one row,
     * and the flow is registered against the sleep_alarms table only.
     */
    public final FlowAdapter observeSleepAlarmByAlarmId(final int n) {
        final SqlQuery create = SqlQuery.create(1, "SELECT * FROM sleep_alarms WHERE alarmId = ? LIMIT 1");
        create.bindLong(1, (long)n);
        return FlowHelper.createFlow(this.database, new String[] { "sleep_alarms" }, new AlarmQueryCallable(this, create, 2));
    }
}
