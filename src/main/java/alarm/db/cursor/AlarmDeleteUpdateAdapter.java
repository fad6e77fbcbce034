/*
 * Turns an alarm or sleep-alarm object into SQL parameters for Room's delete-or-update adapter,
 * with the final kind field choosing both the statement and the binding. Kind 0 deletes an alarms
 * row by id, kind 1 rewrites every column of an alarms row, and any other kind rewrites every
 * column of a sleep_alarms row. Enum, day-state and list fields go through the converters held by
 * the owning AlarmDatabase2, and nullable text fields bind SQL NULL. createQuery and bind must
 * stay in step: placeholder N in the SQL receives the Nth bound value, and the id fills both the
 * first and the last placeholder.
 */
package alarm.db.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import converters.ClockSettings;
import converters.PrefsHelper;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType;

import java.util.List;

import converters.StringListConverters;

public final class AlarmDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: delete alarm, 1: update alarm, 2: update sleep alarm
    public final int kind;
    /**
     * The owning DAO, not the Room database; only its converter fields are read here, once per
     * bound row.
     */
    public final AlarmDatabase2 database;

    public AlarmDeleteUpdateAdapter(final AlarmDatabase2 alarmDatabase, final RoomDatabase roomDatabase, final int kind) {
        // The base class may compile the text from createQuery once and reuse that statement, so
        // the text must depend only on the final kind.
        super(roomDatabase);
        this.kind = kind;
        this.database = alarmDatabase;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 0 or 1 selects the sleep_alarms statement.
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // UPDATE OR ABORT undoes only the current statement on a constraint violation and
                // reports an error; there are 28 SET placeholders plus the WHERE id, 29 in all,
                // matching the sleep branch of bind.
                return "UPDATE OR ABORT `sleep_alarms` SET `id` = ?,`alarmId` = ?,`alarm_day_state` = ?,`sleep_alarm_type` = ?,`snooze_limit_counter` = ?,`m_global_snooze_limit_counter` = ?,`snooze_interval_time_in_minutes` = ?,`sleep_alarm_time` = ?,`sleep_alarm_hour` = ?,`sleep_alarm_minute` = ?,`sleepIsAm` = ?,`is_wakeup_alarm_enabled` = ?,`wake_up_alarm_time` = ?,`wake_up_alarm_hour` = ?,`wake_up_alarm_minute` = ?,`wake_upIsAm` = ?,`sound_path` = ?,`sound_name` = ?,`do_vibrate` = ?,`is_dnd_enabled` = ?,`is_silent_mode` = ?,`enabled_apps` = ?,`alarm_bg_image` = ?,`is_enabled` = ?,`next_trigger_time` = ?,`audio_intensity` = ?,`created_at` = ?,`request_codes` = ? WHERE `id` = ?";
            }
            // 29 SET placeholders plus the WHERE id make 30, matching the kind 1 branch of
            // bindAlarmState; setting id to the same id it is matched on leaves the key unchanged.
            return "UPDATE OR ABORT `alarms` SET `id` = ?,`alarmId` = ?,`mission_type` = ?,`alarm_type` = ?,`difficulty_level` = ?,`alarm_day_state` = ?,`mission_counter` = ?,`snooze_limit_counter` = ?,`m_global_snooze_limit_counter` = ?,`snooze_interval_time_in_minutes` = ?,`alarm_time` = ?,`qr_result` = ?,`qr_result_name` = ?,`alarm_hour` = ?,`alarm_minute` = ?,`isAm` = ?,`sound_path` = ?,`sound_name` = ?,`do_vibrate` = ?,`do_wake_up_check` = ?,`wake_up_check_in_minutes` = ?,`alarm_label` = ?,`alarm_bg_image` = ?,`is_enabled` = ?,`is_checked` = ?,`next_trigger_time` = ?,`audio_intensity` = ?,`created_at` = ?,`request_codes` = ? WHERE `id` = ?";
        }
        // One placeholder, filled by the kind 0 branch of bindAlarmState with the alarm's id.
        return "DELETE FROM `alarms` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqlStatement, final Object o) {
        // Room calls this once per entity before executing; the cast follows kind, so passing a
        // SleepAlarmState to kind 0 or 1, or an AlarmState to another kind, throws
        // ClassCastException.
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                final SleepAlarmState sleepAlarmState = (SleepAlarmState) o;
                sqlStatement.bindLong(1, sleepAlarmState.getId());
                sqlStatement.bindLong(2, sleepAlarmState.getAlarmId());
                // Day state becomes text through the shared converter; like the other bindString
                // columns without a null branch, it has no bindNull fallback.
                sqlStatement.bindString(3, this.database.alarmDayStateConverter.convert(sleepAlarmState.getAlarmDayState()));
                final SleepAlarmType sleepAlarmType = sleepAlarmState.getSleepAlarmType();
                // Calling getClass only dereferences the converter field, throwing
                // NullPointerException if it is null; the conversion itself is the static call
                // that follows.
                this.database.alarmTypeConverter.getClass();
                sqlStatement.bindString(4, PrefsHelper.sleepAlarmTypeToText(sleepAlarmType));
                sqlStatement.bindLong(5, sleepAlarmState.getSnoozeLimitCounter());
                sqlStatement.bindLong(6, sleepAlarmState.getMGlobalSnoozeLimitCounter());
                sqlStatement.bindLong(7, sleepAlarmState.getSnoozeIntervalTimeInMinutes());
                // Nullable text columns take bindNull when absent rather than an empty string, so
                // a later read sees SQL NULL.
                if (sleepAlarmState.getSleepAlarmTime() == null) {
                    sqlStatement.bindNull(8);
                }
                else {
                    sqlStatement.bindString(8, sleepAlarmState.getSleepAlarmTime());
                }
                sqlStatement.bindLong(9, sleepAlarmState.getSleepAlarmHour());
                sqlStatement.bindLong(10, sleepAlarmState.getSleepAlarmMinute());
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                sqlStatement.bindLong(11, (long)(sleepAlarmState.getSleepIsAm() ? 1 : 0));
                sqlStatement.bindLong(12, (long)(sleepAlarmState.isWakeUpAlarmEnabled() ? 1 : 0));
                if (sleepAlarmState.getWakeUpAlarmTime() == null) {
                    sqlStatement.bindNull(13);
                }
                else {
                    sqlStatement.bindString(13, sleepAlarmState.getWakeUpAlarmTime());
                }
                sqlStatement.bindLong(14, sleepAlarmState.getWakeUpAlarmHour());
                sqlStatement.bindLong(15, sleepAlarmState.getWakeUpAlarmMinute());
                sqlStatement.bindLong(16, (long)(sleepAlarmState.getWakeUpIsAm() ? 1 : 0));
                if (sleepAlarmState.getSoundPath() == null) {
                    sqlStatement.bindNull(17);
                }
                else {
                    sqlStatement.bindString(17, sleepAlarmState.getSoundPath());
                }
                if (sleepAlarmState.getSoundName() == null) {
                    sqlStatement.bindNull(18);
                }
                else {
                    sqlStatement.bindString(18, sleepAlarmState.getSoundName());
                }
                sqlStatement.bindLong(19, (long)(sleepAlarmState.getDoVibrate() ? 1 : 0));
                sqlStatement.bindLong(20, (long)(sleepAlarmState.isDNDEnabled() ? 1 : 0));
                sqlStatement.bindLong(21, (long)(sleepAlarmState.isSilentMode() ? 1 : 0));
                final List<String> enabledAppsList = sleepAlarmState.getEnabledAppsList();
                this.database.intListConverter.getClass();
                // The enabled apps list is serialized with a fresh Gson rather than the static
                // helper used for request codes; a two-entry list a and b becomes ["a","b"].
                final String enabledAppsJson = new Gson().toJson(enabledAppsList);
                // Throws if toJson produced null; Gson turns a null list into the text null rather
                // than returning null.
                Intrinsics.checkNotNullExpressionValue(enabledAppsJson, "Gson().toJson(list)");
                sqlStatement.bindString(22, enabledAppsJson);
                if (sleepAlarmState.getAlarmBGImage() == null) {
                    sqlStatement.bindNull(23);
                }
                else {
                    sqlStatement.bindString(23, sleepAlarmState.getAlarmBGImage());
                }
                sqlStatement.bindLong(24, (long)(sleepAlarmState.isEnabled() ? 1 : 0));
                sqlStatement.bindLong(25, sleepAlarmState.getNextTriggerTime());
                sqlStatement.bindLong(26, (long)sleepAlarmState.getAudioIntensity());
                sqlStatement.bindLong(27, sleepAlarmState.getCreatedAt());
                sqlStatement.bindString(28, StringListConverters.toJson(sleepAlarmState.getRequestCodes()));
                // The id is bound again for the WHERE placeholder 29; if no sleep_alarms row has
                // that id, nothing changes and the adapter reports 0 affected rows.
                sqlStatement.bindLong(29, sleepAlarmState.getId());
            }
            else {
                // Kinds 0 and 1 both go to bindAlarmState, which branches on kind again to bind
                // either the id alone or all 30 values.
                this.bindAlarmState(sqlStatement, (AlarmState)o);
            }
        }
        else {
            this.bindAlarmState(sqlStatement, (AlarmState)o);
        }
    }

    /**
     * Binds an AlarmState by kind: kind 0 fills the single delete placeholder with the id, other
     * kinds fill the 30 placeholders of the alarms update in column order.
     */
    public final void bindAlarmState(final SupportSQLiteStatement sqlStatement, final AlarmState alarmState) {
        final int kind = this.kind;
        if (kind != 0) {
            // Kinds other than 0 and 1 bind the same 30 alarm values as the kind 1 branch below.
            if (kind != 1) {
                sqlStatement.bindLong(1, alarmState.getId());
                sqlStatement.bindLong(2, alarmState.getAlarmId());
                final PrefsHelper missionTypeConverter = this.database.missionTypeConverter;
                final MissionType missionType = alarmState.getMissionType();
                missionTypeConverter.getClass();
                Intrinsics.checkNotNullParameter(missionType, "missionType");
                final String text = missionType.getText();
                if (text == null) {
                    sqlStatement.bindNull(3);
                }
                else {
                    sqlStatement.bindString(3, text);
                }
                final AlarmType alarmType = alarmState.getAlarmType();
                this.database.alarmTypeConverter.getClass();
                sqlStatement.bindString(4, PrefsHelper.alarmTypeToText(alarmType));
                final DifficultyLevel difficultyLevel = alarmState.getDifficultyLevel();
                this.database.difficultyConverter.getClass();
                sqlStatement.bindString(5, ClockSettings.difficultyToText(difficultyLevel));
                sqlStatement.bindString(6, this.database.alarmDayStateConverter.convert(alarmState.getAlarmDayState()));
                if (alarmState.getMissionCounter() == null) {
                    sqlStatement.bindNull(7);
                }
                else {
                    sqlStatement.bindLong(7, (long)alarmState.getMissionCounter());
                }
                sqlStatement.bindLong(8, alarmState.getSnoozeLimitCounter());
                sqlStatement.bindLong(9, alarmState.getMGlobalSnoozeLimitCounter());
                sqlStatement.bindLong(10, alarmState.getSnoozeIntervalTimeInMinutes());
                if (alarmState.getAlarmTime() == null) {
                    sqlStatement.bindNull(11);
                }
                else {
                    sqlStatement.bindString(11, alarmState.getAlarmTime());
                }
                if (alarmState.getQrResult() == null) {
                    sqlStatement.bindNull(12);
                }
                else {
                    sqlStatement.bindString(12, alarmState.getQrResult());
                }
                if (alarmState.getQrResultName() == null) {
                    sqlStatement.bindNull(13);
                }
                else {
                    sqlStatement.bindString(13, alarmState.getQrResultName());
                }
                sqlStatement.bindLong(14, alarmState.getAlarmHour());
                sqlStatement.bindLong(15, alarmState.getAlarmMinute());
                int n;
                if (alarmState.isAm()) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                sqlStatement.bindLong(16, (long)n);
                if (alarmState.getSoundPath() == null) {
                    sqlStatement.bindNull(17);
                }
                else {
                    sqlStatement.bindString(17, alarmState.getSoundPath());
                }
                if (alarmState.getSoundName() == null) {
                    sqlStatement.bindNull(18);
                }
                else {
                    sqlStatement.bindString(18, alarmState.getSoundName());
                }
                int n2;
                if (alarmState.getDoVibrate()) {
                    n2 = 1;
                }
                else {
                    n2 = 0;
                }
                sqlStatement.bindLong(19, (long)n2);
                int n3;
                if (alarmState.getDoWakeUpCheck()) {
                    n3 = 1;
                }
                else {
                    n3 = 0;
                }
                sqlStatement.bindLong(20, (long)n3);
                sqlStatement.bindLong(21, (long)alarmState.getWakeUpCheckInMinutes());
                if (alarmState.getAlarmLabel() == null) {
                    sqlStatement.bindNull(22);
                }
                else {
                    sqlStatement.bindString(22, alarmState.getAlarmLabel());
                }
                if (alarmState.getAlarmBGImage() == null) {
                    sqlStatement.bindNull(23);
                }
                else {
                    sqlStatement.bindString(23, alarmState.getAlarmBGImage());
                }
                int n4;
                if (alarmState.isEnabled()) {
                    n4 = 1;
                }
                else {
                    n4 = 0;
                }
                sqlStatement.bindLong(24, (long)n4);
                int n5;
                if (alarmState.isChecked()) {
                    n5 = 1;
                }
                else {
                    n5 = 0;
                }
                sqlStatement.bindLong(25, (long)n5);
                sqlStatement.bindLong(26, alarmState.getNextTriggerTime());
                sqlStatement.bindLong(27, (long)alarmState.getAudioIntensity());
                sqlStatement.bindLong(28, alarmState.getCreatedAt());
                final List<Integer> requestCodes = alarmState.getRequestCodes();
                this.database.intListConverter.getClass();
                sqlStatement.bindString(29, StringListConverters.toJson(requestCodes));
                sqlStatement.bindLong(30, alarmState.getId());
            }
            else {
                // Kind 1: placeholders 1 to 29 follow the SET column order of createQuery and 30
                // repeats the id, so an alarm with id 7 yields SET `id` = 7, ... WHERE `id` = 7.
                sqlStatement.bindLong(1, alarmState.getId());
                sqlStatement.bindLong(2, alarmState.getAlarmId());
                final PrefsHelper missionTypeConverter2 = this.database.missionTypeConverter;
                final MissionType missionType2 = alarmState.getMissionType();
                missionTypeConverter2.getClass();
                // Throws before getText if the mission type is null; a non-null type whose text is
                // null is stored as SQL NULL.
                Intrinsics.checkNotNullParameter(missionType2, "missionType");
                final String text2 = missionType2.getText();
                if (text2 == null) {
                    sqlStatement.bindNull(3);
                }
                else {
                    sqlStatement.bindString(3, text2);
                }
                final AlarmType alarmType2 = alarmState.getAlarmType();
                this.database.alarmTypeConverter.getClass();
                sqlStatement.bindString(4, PrefsHelper.alarmTypeToText(alarmType2));
                final DifficultyLevel difficultyLevel2 = alarmState.getDifficultyLevel();
                this.database.difficultyConverter.getClass();
                sqlStatement.bindString(5, ClockSettings.difficultyToText(difficultyLevel2));
                sqlStatement.bindString(6, this.database.alarmDayStateConverter.convert(alarmState.getAlarmDayState()));
                // The mission counter is a nullable boxed value, so it is unboxed to long only
                // after the null check; unboxing null would throw NullPointerException.
                if (alarmState.getMissionCounter() == null) {
                    sqlStatement.bindNull(7);
                }
                else {
                    sqlStatement.bindLong(7, (long)alarmState.getMissionCounter());
                }
                sqlStatement.bindLong(8, alarmState.getSnoozeLimitCounter());
                sqlStatement.bindLong(9, alarmState.getMGlobalSnoozeLimitCounter());
                sqlStatement.bindLong(10, alarmState.getSnoozeIntervalTimeInMinutes());
                if (alarmState.getAlarmTime() == null) {
                    sqlStatement.bindNull(11);
                }
                else {
                    sqlStatement.bindString(11, alarmState.getAlarmTime());
                }
                if (alarmState.getQrResult() == null) {
                    sqlStatement.bindNull(12);
                }
                else {
                    sqlStatement.bindString(12, alarmState.getQrResult());
                }
                if (alarmState.getQrResultName() == null) {
                    sqlStatement.bindNull(13);
                }
                else {
                    sqlStatement.bindString(13, alarmState.getQrResultName());
                }
                sqlStatement.bindLong(14, alarmState.getAlarmHour());
                sqlStatement.bindLong(15, alarmState.getAlarmMinute());
                int n6;
                if (alarmState.isAm()) {
                    n6 = 1;
                }
                else {
                    n6 = 0;
                }
                sqlStatement.bindLong(16, (long)n6);
                if (alarmState.getSoundPath() == null) {
                    sqlStatement.bindNull(17);
                }
                else {
                    sqlStatement.bindString(17, alarmState.getSoundPath());
                }
                if (alarmState.getSoundName() == null) {
                    sqlStatement.bindNull(18);
                }
                else {
                    sqlStatement.bindString(18, alarmState.getSoundName());
                }
                int n7;
                if (alarmState.getDoVibrate()) {
                    n7 = 1;
                }
                else {
                    n7 = 0;
                }
                sqlStatement.bindLong(19, (long)n7);
                int n8;
                if (alarmState.getDoWakeUpCheck()) {
                    n8 = 1;
                }
                else {
                    n8 = 0;
                }
                sqlStatement.bindLong(20, (long)n8);
                // The wake-up check minutes are bound as a number even when the flag in
                // placeholder 20 is 0.
                sqlStatement.bindLong(21, (long)alarmState.getWakeUpCheckInMinutes());
                if (alarmState.getAlarmLabel() == null) {
                    sqlStatement.bindNull(22);
                }
                else {
                    sqlStatement.bindString(22, alarmState.getAlarmLabel());
                }
                if (alarmState.getAlarmBGImage() == null) {
                    sqlStatement.bindNull(23);
                }
                else {
                    sqlStatement.bindString(23, alarmState.getAlarmBGImage());
                }
                int n9;
                if (alarmState.isEnabled()) {
                    n9 = 1;
                }
                else {
                    n9 = 0;
                }
                sqlStatement.bindLong(24, (long)n9);
                int n10;
                if (alarmState.isChecked()) {
                    n10 = 1;
                }
                else {
                    n10 = 0;
                }
                sqlStatement.bindLong(25, (long)n10);
                sqlStatement.bindLong(26, alarmState.getNextTriggerTime());
                sqlStatement.bindLong(27, (long)alarmState.getAudioIntensity());
                sqlStatement.bindLong(28, alarmState.getCreatedAt());
                final List<Integer> requestCodes2 = alarmState.getRequestCodes();
                this.database.intListConverter.getClass();
                // Request codes become one text column through the static JSON helper, so the
                // whole list is stored in a single field.
                sqlStatement.bindString(29, StringListConverters.toJson(requestCodes2));
                sqlStatement.bindLong(30, alarmState.getId());
            }
        }
        else {
            // Delete needs only the id, matching the one placeholder in the DELETE text.
            sqlStatement.bindLong(1, alarmState.getId());
        }
    }
}
