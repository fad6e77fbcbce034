/*
 * Supplies Room with the INSERT text and the argument binding for two entity shapes, chosen by the
 * queryType fixed at construction. Type 0 targets the alarms table with AlarmState rows; any other
 * value targets sleep_alarms with SleepAlarmState rows. Room compiles the statement from
 * createQuery() and calls bind() once per entity before executing it, so the placeholder order in
 * the SQL and the index used for each field in bind() must stay in step. Enum and list fields are
 * turned into text through converter objects held by the AlarmDatabase2 passed in.
 */
package alarm.db.cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.google.gson.Gson;

import converters.ClockSettings;
import converters.PrefsHelper;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import converters.StringListConverters;

public final class AlarmInsertionAdapter extends EntityInsertionAdapter {
    public final int queryType;
    /**
     * Source of the converters used in bind(); only its converter fields are read here.
     */
    public final AlarmDatabase2 database;

    public AlarmInsertionAdapter(AlarmDatabase2 database, RoomDatabase roomDatabase, int query) {
        super(roomDatabase);
        this.queryType = query;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        int query = queryType;
        switch (query) {
            case 0: {
                // Twenty-nine placeholders, one per listed column. The first wraps the id in
                // nullif(?, 0), so an entity whose id is 0 is written with a NULL id instead of 0.
                // OR REPLACE makes a row that collides on a unique or primary key replace the
                // existing one rather than fail.
                return "INSERT OR REPLACE INTO `alarms` (`id`,`alarmId`,`mission_type`,`alarm_type`,`difficulty_level`,`alarm_day_state`,`mission_counter`,`snooze_limit_counter`,`m_global_snooze_limit_counter`,`snooze_interval_time_in_minutes`,`alarm_time`,`qr_result`,`qr_result_name`,`alarm_hour`,`alarm_minute`,`isAm`,`sound_path`,`sound_name`,`do_vibrate`,`do_wake_up_check`,`wake_up_check_in_minutes`,`alarm_label`,`alarm_bg_image`,`is_enabled`,`is_checked`,`next_trigger_time`,`audio_intensity`,`created_at`,`request_codes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // Twenty-eight placeholders for the sleep alarm columns, with the same nullif(?,
                // 0) handling of the first one and the same replace-on-conflict rule.
                return "INSERT OR REPLACE INTO `sleep_alarms` (`id`,`alarmId`,`alarm_day_state`,`sleep_alarm_type`,`snooze_limit_counter`,`m_global_snooze_limit_counter`,`snooze_interval_time_in_minutes`,`sleep_alarm_time`,`sleep_alarm_hour`,`sleep_alarm_minute`,`sleepIsAm`,`is_wakeup_alarm_enabled`,`wake_up_alarm_time`,`wake_up_alarm_hour`,`wake_up_alarm_minute`,`wake_upIsAm`,`sound_path`,`sound_name`,`do_vibrate`,`is_dnd_enabled`,`is_silent_mode`,`enabled_apps`,`alarm_bg_image`,`is_enabled`,`next_trigger_time`,`audio_intensity`,`created_at`,`request_codes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int q = queryType;
        AlarmDatabase2 db = database;
        switch (q) {
            case 0: {
                // The cast ties the entity type to queryType: passing a SleepAlarmState to an
                // adapter built with type 0 throws ClassCastException here, before anything is
                // bound.
                AlarmState state = (AlarmState) entity;
                statement.bindLong(1, state.getId());
                statement.bindLong(2, state.getAlarmId());

                // The mission type's own text is bound directly, and the converter field is only
                // checked for null through getClass(). A null mission fails checkNotNullParameter
                // before any text is read, and a mission whose text is null is stored as SQL NULL.
                PrefsHelper missionConverter = db.missionTypeConverter;
                MissionType mission = state.getMissionType();
                missionConverter.getClass();
                Intrinsics.checkNotNullParameter(mission, "missionType");
                String missionString = mission.getText();
                if (missionString != null) {
                    statement.bindString(3, missionString);
                } else {
                    statement.bindNull(3);
                }

                // Columns 4 to 6 are bound with bindString and no null branch, unlike the nullable
                // text columns below, so these conversions must yield a string.
                AlarmType alarmType = state.getAlarmType();
                db.alarmTypeConverter.getClass();
                statement.bindString(4, PrefsHelper.fromAlarmType(alarmType));

                DifficultyLevel difficulty = state.getDifficultyLevel();
                db.difficultyConverter.getClass();
                statement.bindString(5, ClockSettings.fromDifficultyLevel(difficulty));

                AlarmDayState dayState = state.getAlarmDayState();
                statement.bindString(6, db.alarmDayStateConverter.fromAlarmDayState(dayState));

                // The mission counter is a boxed Integer: null becomes SQL NULL; otherwise its int
                // value is widened to long.
                if (state.getMissionCounter() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, state.getMissionCounter().intValue());
                }

                statement.bindLong(8, state.getSnoozeLimitCounter());
                statement.bindLong(9, state.getMGlobalSnoozeLimitCounter());
                statement.bindLong(10, state.getSnoozeIntervalTimeInMinutes());

                if (state.getAlarmTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, state.getAlarmTime());
                }

                if (state.getQrResult() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, state.getQrResult());
                }

                if (state.getQrResultName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, state.getQrResultName());
                }

                statement.bindLong(14, state.getAlarmHour());
                statement.bindLong(15, state.getAlarmMinute());
                // Booleans here and below are stored as 1 for true and 0 for false.
                statement.bindLong(16, state.isAm() ? 1L : 0L);

                if (state.getSoundPath() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, state.getSoundPath());
                }

                if (state.getSoundName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, state.getSoundName());
                }

                statement.bindLong(19, state.getDoVibrate() ? 1L : 0L);
                statement.bindLong(20, state.getDoWakeUpCheck() ? 1L : 0L);
                statement.bindLong(21, state.getWakeUpCheckInMinutes());

                if (state.getAlarmLabel() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, state.getAlarmLabel());
                }

                if (state.getAlarmBGImage() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, state.getAlarmBGImage());
                }

                statement.bindLong(24, state.isEnabled() ? 1L : 0L);
                statement.bindLong(25, state.isChecked() ? 1L : 0L);
                statement.bindLong(26, state.getNextTriggerTime());
                statement.bindLong(27, state.getAudioIntensity());
                statement.bindLong(28, state.getCreatedAt());

                // Request codes go through StringListConverters.fromIntList and are bound as one
                // text value in the last column, position 29.
                List<Integer> ids = state.getRequestCodes();
                db.intListConverter.getClass();
                String json = StringListConverters.fromIntList(ids);
                statement.bindString(29, json);
                break;
            }
            default: {
                // Any queryType other than 0 lands here and requires a SleepAlarmState. Positions
                // follow the sleep_alarms column list, which differs from the alarms list from
                // position 3 on.
                SleepAlarmState state = (SleepAlarmState) entity;
                statement.bindLong(1, state.getId());
                statement.bindLong(2, state.getAlarmId());

                // The day state and sleep alarm type use the same converter objects as the alarms
                // branch, with fromSleepAlarmType in place of fromAlarmType.
                statement.bindString(3, db.alarmDayStateConverter.fromAlarmDayState(state.getAlarmDayState()));
                SleepAlarmType sleepAlarmType = state.getSleepAlarmType();
                db.alarmTypeConverter.getClass();
                statement.bindString(4, PrefsHelper.fromSleepAlarmType(sleepAlarmType));
                statement.bindLong(5, state.getSnoozeLimitCounter());
                statement.bindLong(6, state.getMGlobalSnoozeLimitCounter());
                statement.bindLong(7, state.getSnoozeIntervalTimeInMinutes());

                if (state.getSleepAlarmTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, state.getSleepAlarmTime());
                }

                statement.bindLong(9, state.getSleepAlarmHour());
                statement.bindLong(10, state.getSleepAlarmMinute());
                statement.bindLong(11, state.getSleepIsAm() ? 1L : 0L);
                // Position 12 holds the wake-up switch, and positions 13 to 16 hold the wake-up
                // time, hour, minute and AM flag, mirroring positions 8 to 11 for the sleep time.
                statement.bindLong(12, state.isWakeUpAlarmEnabled() ? 1L : 0L);

                if (state.getWakeUpAlarmTime() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, state.getWakeUpAlarmTime());
                }

                statement.bindLong(14, state.getWakeUpAlarmHour());
                statement.bindLong(15, state.getWakeUpAlarmMinute());
                statement.bindLong(16, state.getWakeUpIsAm() ? 1L : 0L);

                if (state.getSoundPath() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, state.getSoundPath());
                }

                if (state.getSoundName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, state.getSoundName());
                }

                statement.bindLong(19, state.getDoVibrate() ? 1L : 0L);
                statement.bindLong(20, state.isDNDEnabled() ? 1L : 0L);
                statement.bindLong(21, state.isSilentMode() ? 1L : 0L);

                // The enabled apps list is serialized inline with Gson rather than through a
                // converter method. A list of "a" and "b" is stored as ["a","b"], and a null list
                // becomes the text null.
                List<String> appList = state.getEnabledAppsList();
                db.intListConverter.getClass();
                String json = new Gson().toJson(appList);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
                statement.bindString(22, json);

                if (state.getAlarmBGImage() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, state.getAlarmBGImage());
                }

                statement.bindLong(24, state.isEnabled() ? 1L : 0L);
                statement.bindLong(25, state.getNextTriggerTime());
                statement.bindLong(26, state.getAudioIntensity());
                statement.bindLong(27, state.getCreatedAt());

                // Request codes use the same fromIntList conversion as the alarms branch, here at
                // position 28.
                String cookedjson = StringListConverters.fromIntList(state.getRequestCodes());
                statement.bindString(28, cookedjson);
                break;
            }
        }
    }
}
