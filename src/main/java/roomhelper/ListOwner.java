/*
 * Gives Room's open helper the SQL that builds and tears down the alarm database. createAllTables
 * makes the alarm and sleep-alarm tables with unique alarmId indexes, the download and favourites
 * tables, and Room's master table stamped with the identity hash. dropAllTables removes the four
 * data tables but leaves the master table. onOpen passes the opened database to the database
 * object given at construction, which must be an AlarmDatabase_Impl. onCreate and the migration
 * hooks do nothing, and schema validation always returns success.
 */
package roomhelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase_Impl;

/**
 * RoomOpenHelper.Delegate of the app's Room databases, one kind per database: kind 2 is AlarmDatabase ("livelocked":
 * alarms, sleep_alarms, Download, fav_table). Creates and drops the tables and records the identity hash.
 */
public final class ListOwner extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    /**
     * version goes to the RoomOpenHelper.Delegate base class. database is kept for the onOpen
     * callback.
     */
    public ListOwner(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Columns without NOT NULL, such as mission_type, mission_counter, alarm_time, qr_result,
        // sound_path and request_codes, may hold null. Flags such as isAm and do_vibrate are
        // INTEGER columns. IF NOT EXISTS lets the statement run again without error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmId` INTEGER NOT NULL, `mission_type` TEXT, `alarm_type` TEXT NOT NULL, `difficulty_level` TEXT NOT NULL, `alarm_day_state` TEXT NOT NULL, `mission_counter` INTEGER, `snooze_limit_counter` INTEGER NOT NULL, `m_global_snooze_limit_counter` INTEGER NOT NULL, `snooze_interval_time_in_minutes` INTEGER NOT NULL, `alarm_time` TEXT, `qr_result` TEXT, `qr_result_name` TEXT, `alarm_hour` INTEGER NOT NULL, `alarm_minute` INTEGER NOT NULL, `isAm` INTEGER NOT NULL, `sound_path` TEXT, `sound_name` TEXT, `do_vibrate` INTEGER NOT NULL, `do_wake_up_check` INTEGER NOT NULL, `wake_up_check_in_minutes` INTEGER NOT NULL, `alarm_label` TEXT, `alarm_bg_image` TEXT, `is_enabled` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `next_trigger_time` INTEGER NOT NULL, `audio_intensity` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `request_codes` TEXT)");
        // sleep_alarms keeps separate sleep and wake-up times, each with its own hour, minute and
        // AM flag, plus the DND, silent-mode and enabled_apps settings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmId` INTEGER NOT NULL, `alarm_day_state` TEXT NOT NULL, `sleep_alarm_type` TEXT NOT NULL, `snooze_limit_counter` INTEGER NOT NULL, `m_global_snooze_limit_counter` INTEGER NOT NULL, `snooze_interval_time_in_minutes` INTEGER NOT NULL, `sleep_alarm_time` TEXT, `sleep_alarm_hour` INTEGER NOT NULL, `sleep_alarm_minute` INTEGER NOT NULL, `sleepIsAm` INTEGER NOT NULL, `is_wakeup_alarm_enabled` INTEGER NOT NULL, `wake_up_alarm_time` TEXT, `wake_up_alarm_hour` INTEGER NOT NULL, `wake_up_alarm_minute` INTEGER NOT NULL, `wake_upIsAm` INTEGER NOT NULL, `sound_path` TEXT, `sound_name` TEXT, `do_vibrate` INTEGER NOT NULL, `is_dnd_enabled` INTEGER NOT NULL, `is_silent_mode` INTEGER NOT NULL, `enabled_apps` TEXT, `alarm_bg_image` TEXT, `is_enabled` INTEGER NOT NULL, `next_trigger_time` INTEGER NOT NULL, `audio_intensity` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `request_codes` TEXT)");
        // alarmId identifies an alarm across edits (the editor keeps it, the row id starts at 0), so INSERT OR REPLACE
        // replaces an edited alarm's row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_alarms_alarmId` ON `alarms` (`alarmId`)");
        // The same rule applies to sleep alarms: a second row with an existing alarmId conflicts
        // instead of adding a duplicate.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sleep_alarms_alarmId` ON `sleep_alarms` (`alarmId`)");
        // Download holds only an auto-numbered id and a nullable path.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
        // fav_table is keyed by wallpaperPath, so each path can be stored once, and wallpaper_id
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fav_table` (`wallpaperPath` TEXT NOT NULL, `wallpaper_id` TEXT, PRIMARY KEY(`wallpaperPath`))");
        // Room's bookkeeping table, which holds the schema identity hash that Room checks when the
        // database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep the table at a single row, which is rewritten
        // each time the tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef1e4c1dea7aa907399896c437572ca4')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // No foreign keys are declared, so the drop order does not matter. room_master_table is
        // left in place.
        db.execSQL("DROP TABLE IF EXISTS `alarms`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_alarms`");
        db.execSQL("DROP TABLE IF EXISTS `Download`");
        db.execSQL("DROP TABLE IF EXISTS `fav_table`");
    }

    /**
     * Nothing beyond the tables is set up when the database is first created.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * The cast ties this delegate to AlarmDatabase_Impl. Any other RoomDatabase passed in throws
     * ClassCastException on the first open.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        ((AlarmDatabase_Impl) this.database).onDatabaseOpened(db);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Reports the schema as valid without inspecting db.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
