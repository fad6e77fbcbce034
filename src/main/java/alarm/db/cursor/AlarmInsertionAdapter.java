package alarm.db.cursor;

import E0.G_2;
import E0.m_2;

import O4.n_2;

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

import app.util2.s_2;

import v4.StringListConverters;

/**
 * Supplies and binds INSERT OR REPLACE for alarms (queryType 0) or sleep_alarms (any other value).
 * A row whose key conflicts with an existing one replaces it instead of failing.
 */
public final class AlarmInsertionAdapter extends m_2 {
    public final int queryType;
    public final AlarmDatabase2 database;

    public AlarmInsertionAdapter(AlarmDatabase2 database, G_2 roomDatabase, int query) {
        super(roomDatabase, 1);
        this.queryType = query;
        this.database = database;
    }

    @Override
    public final String e() {
        int query = queryType;
        switch (query) {
            case 0: {
                // nullif(?, 0) makes an id of 0 get inserted as NULL; any other id is inserted as
                // given. There are 29 placeholders, matching indices 1 to 29 bound in h.
                return "INSERT OR REPLACE INTO `alarms` (`id`,`alarmId`,`mission_type`,`alarm_type`,`difficulty_level`,`alarm_day_state`,`mission_counter`,`snooze_limit_counter`,`m_global_snooze_limit_counter`,`snooze_interval_time_in_minutes`,`alarm_time`,`qr_result`,`qr_result_name`,`alarm_hour`,`alarm_minute`,`isAm`,`sound_path`,`sound_name`,`do_vibrate`,`do_wake_up_check`,`wake_up_check_in_minutes`,`alarm_label`,`alarm_bg_image`,`is_enabled`,`is_checked`,`next_trigger_time`,`audio_intensity`,`created_at`,`request_codes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // There are 28 columns. The default case of h binds indices 1 to 28 in this exact
                // order, so adding or moving a column means changing both places.
                return "INSERT OR REPLACE INTO `sleep_alarms` (`id`,`alarmId`,`alarm_day_state`,`sleep_alarm_type`,`snooze_limit_counter`,`m_global_snooze_limit_counter`,`snooze_interval_time_in_minutes`,`sleep_alarm_time`,`sleep_alarm_hour`,`sleep_alarm_minute`,`sleepIsAm`,`is_wakeup_alarm_enabled`,`wake_up_alarm_time`,`wake_up_alarm_hour`,`wake_up_alarm_minute`,`wake_upIsAm`,`sound_path`,`sound_name`,`do_vibrate`,`is_dnd_enabled`,`is_silent_mode`,`enabled_apps`,`alarm_bg_image`,`is_enabled`,`next_trigger_time`,`audio_intensity`,`created_at`,`request_codes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void h(I0.g_2 statement, Object entity) {
        int q = queryType;
        AlarmDatabase2 db = database;
        switch (q) {
            case 0: {
                AlarmState state = (AlarmState) entity;
                statement.g(1, state.getId());
                statement.g(2, state.getAlarmId());

                PrefsHelper missionConverter = db.missionTypeConverter;
                MissionType mission = state.getMissionType();
                // getClass() only dereferences the converter field. A null field therefore fails
                // here with NullPointerException even where a static helper does the conversion.
                missionConverter.getClass();
                s_2.k(mission, "missionType");
                String missionString = mission.getText();
                // Optional text columns all follow one pattern: e() when the value is non-null,
                // n() on the same index otherwise. The same branch repeats for each nullable field
                // below.
                if (missionString != null) {
                    statement.e(3, missionString);
                } else {
                    statement.n(3);
                }

                AlarmType alarmType = state.getAlarmType();
                db.alarmTypeConverter.getClass();
                statement.e(4, PrefsHelper.fromAlarmType(alarmType));

                DifficultyLevel difficulty = state.getDifficultyLevel();
                db.difficultyConverter.getClass();
                statement.e(5, ClockSettings.fromDifficultyLevel(difficulty));

                AlarmDayState dayState = state.getAlarmDayState();
                statement.e(6, db.alarmDayStateConverter.fromAlarmDayState(dayState));

                // getMissionCounter() is called twice; intValue() runs only when the first call
                // returned non-null.
                if (state.getMissionCounter() == null) {
                    statement.n(7);
                } else {
                    statement.g(7, state.getMissionCounter().intValue());
                }

                statement.g(8, state.getSnoozeLimitCounter());
                statement.g(9, state.getMGlobalSnoozeLimitCounter());
                statement.g(10, state.getSnoozeIntervalTimeInMinutes());

                if (state.getAlarmTime() == null) {
                    statement.n(11);
                } else {
                    statement.e(11, state.getAlarmTime());
                }

                if (state.getQrResult() == null) {
                    statement.n(12);
                } else {
                    statement.e(12, state.getQrResult());
                }

                if (state.getQrResultName() == null) {
                    statement.n(13);
                } else {
                    statement.e(13, state.getQrResultName());
                }

                statement.g(14, state.getAlarmHour());
                statement.g(15, state.getAlarmMinute());
                // Booleans are bound as 1L or 0L; for example, isAm() true is stored as 1 in isAm.
                statement.g(16, state.isAm() ? 1L : 0L);

                if (state.getSoundPath() == null) {
                    statement.n(17);
                } else {
                    statement.e(17, state.getSoundPath());
                }

                if (state.getSoundName() == null) {
                    statement.n(18);
                } else {
                    statement.e(18, state.getSoundName());
                }

                statement.g(19, state.getDoVibrate() ? 1L : 0L);
                statement.g(20, state.getDoWakeUpCheck() ? 1L : 0L);
                statement.g(21, state.getWakeUpCheckInMinutes());

                if (state.getAlarmLabel() == null) {
                    statement.n(22);
                } else {
                    statement.e(22, state.getAlarmLabel());
                }

                if (state.getAlarmBGImage() == null) {
                    statement.n(23);
                } else {
                    statement.e(23, state.getAlarmBGImage());
                }

                statement.g(24, state.isEnabled() ? 1L : 0L);
                statement.g(25, state.isChecked() ? 1L : 0L);
                statement.g(26, state.getNextTriggerTime());
                statement.g(27, state.getAudioIntensity());
                statement.g(28, state.getCreatedAt());

                List<Integer> ids = state.getRequestCodes();
                db.intListConverter.getClass();
                // All request codes go into one text column at index 29 through fromIntList, not
                // one parameter per code.
                String json = StringListConverters.fromIntList(ids);
                statement.e(29, json);
                break;
            }
            default: {
                // Binds 28 values. The alarm-only columns (mission, difficulty, QR, label, wake-up
                // check) have no counterpart in this case.
                SleepAlarmState state = (SleepAlarmState) entity;
                statement.g(1, state.getId());
                statement.g(2, state.getAlarmId());

                statement.e(3, db.alarmDayStateConverter.fromAlarmDayState(state.getAlarmDayState()));
                SleepAlarmType sleepAlarmType = state.getSleepAlarmType();
                db.alarmTypeConverter.getClass();
                statement.e(4, PrefsHelper.fromSleepAlarmType(sleepAlarmType));
                statement.g(5, state.getSnoozeLimitCounter());
                statement.g(6, state.getMGlobalSnoozeLimitCounter());
                statement.g(7, state.getSnoozeIntervalTimeInMinutes());

                if (state.getSleepAlarmTime() == null) {
                    statement.n(8);
                } else {
                    statement.e(8, state.getSleepAlarmTime());
                }

                statement.g(9, state.getSleepAlarmHour());
                statement.g(10, state.getSleepAlarmMinute());
                statement.g(11, state.getSleepIsAm() ? 1L : 0L);
                statement.g(12, state.isWakeUpAlarmEnabled() ? 1L : 0L);

                if (state.getWakeUpAlarmTime() == null) {
                    statement.n(13);
                } else {
                    statement.e(13, state.getWakeUpAlarmTime());
                }

                statement.g(14, state.getWakeUpAlarmHour());
                statement.g(15, state.getWakeUpAlarmMinute());
                statement.g(16, state.getWakeUpIsAm() ? 1L : 0L);

                if (state.getSoundPath() == null) {
                    statement.n(17);
                } else {
                    statement.e(17, state.getSoundPath());
                }

                if (state.getSoundName() == null) {
                    statement.n(18);
                } else {
                    statement.e(18, state.getSoundName());
                }

                statement.g(19, state.getDoVibrate() ? 1L : 0L);
                statement.g(20, state.isDNDEnabled() ? 1L : 0L);
                statement.g(21, state.isSilentMode() ? 1L : 0L);

                List<String> appList = state.getEnabledAppsList();
                db.intListConverter.getClass();
                // The app list is written as one string at index 22. EnabledAppsUpdateTask uses
                // the same new n_2().g conversion, so both writers produce the same stored format.
                String json = new n_2().g(appList);
                s_2.j(json, "Gson().toJson(list)");
                statement.e(22, json);

                if (state.getAlarmBGImage() == null) {
                    statement.n(23);
                } else {
                    statement.e(23, state.getAlarmBGImage());
                }

                statement.g(24, state.isEnabled() ? 1L : 0L);
                statement.g(25, state.getNextTriggerTime());
                statement.g(26, state.getAudioIntensity());
                statement.g(27, state.getCreatedAt());

                // Request codes use the same fromIntList encoding as in alarms, but at index 28
                // instead of 29.
                String cookedjson = StringListConverters.fromIntList(state.getRequestCodes());
                statement.e(28, cookedjson);
                break;
            }
        }
    }
}
