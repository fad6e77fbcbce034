/*
 * Turns the rows of one Room query into alarm domain objects, and the kind given to the
 * constructor picks both the mapping and the result type. call() runs the stored query through
 * DBUtil.query against the database held by AlarmDatabase2 and builds either one AlarmState, a
 * list of AlarmState, or one SleepAlarmState. For the sleep case it hands off to
 * loadSleepAlarmState(). Each path reads column positions by name and converts text columns
 * through that holder's converter fields and static helpers. It closes its cursor in a finally
 * block, whether it returns or throws. The query itself is released only in finalize() and never
 * in call(), so it has to stay usable for as long as the callable may run.
 */
package alarm.db.cursor;

import views.ViewFinder;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import converters.ClockSettings;
import converters.PrefsHelper;

import androidx.room.util.DBUtil;

import converters.StringListConverters;

import android.database.Cursor;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// kind 0 loads a single alarm, kind 1 all alarms, any other kind a single sleep alarm
public final class AlarmQueryCallable implements Callable<Object> {
    /**
     * Chooses the row mapping used by call() and by loadSleepAlarmState(). It is final, so one
     * instance always yields the same result type, and the caller must cast the Object from call()
     * to match that type.
     */
    public final int kind;
    /**
     * Holder that gives both the database the query runs against (its database field) and the
     * converter fields used while mapping columns. Every branch reads it at its start, and nothing
     * here replaces it.
     */
    public final AlarmDatabase2 database;
    /**
     * Executed unchanged on every call. Nothing in call() releases it, so the same callable can
     * run it more than once, and release happens only in finalize().
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments without any check. Kind values other than 0 and 1 are accepted
     * and lead to a sleep-alarm load, and a null argument is not rejected here.
     */
    public AlarmQueryCallable(AlarmDatabase2 database, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }
    
    // the query is released once this callable is collected
    @Override
    public final void finalize() {
        // All four branches make the same release call, so cleanup does not depend on kind; the
        // switch exists only to mirror the shape of call().
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            case 1:
                this.query.release();
                break;
            case 2:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
    
    /**
     * Returns Object so that one class can serve three result types. Kind 0 gives an AlarmState or
     * null, kind 1 gives a List of AlarmState that is never null but may be empty, and every other
     * kind gives a SleepAlarmState or null. Any exception thrown while mapping reaches the caller
     * after the cursor has been closed.
     */
    @Override
    public final Object call() {
        // Worked example: kind 1 takes the list branch. Kind 7 matches no case here, so it takes
        // the default, and inside loadSleepAlarmState() it again takes the default branch, which
        // maps exactly like the kind 2 branch.
        switch (this.kind) {
            case 0: {
                // Local alias for the holder; its converter fields are read several times while
                // one row is built.
                AlarmDatabase2 store  = this.database;
                // The cursor is opened before the try block, so if opening it fails there is
                // nothing to close. From here on, the finally block closes it on a normal return
                // and on any exception thrown during mapping. The null last argument passes no
                // cancellation signal.
                Cursor _cursor = DBUtil.query(store.database , this.query , false, null);
            try {
                // Every column position is looked up by name once, before the cursor moves, so the
                // mapping does not rely on the order of columns in the SELECT. Each name here must
                // match a column the query returns.
                int _cursorIndexOfId = ViewFinder.columnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfAlarmId = ViewFinder.columnIndexOrThrow(_cursor, "alarmId");
                int _cursorIndexOfMissionType = ViewFinder.columnIndexOrThrow(_cursor, "mission_type");
                int _cursorIndexOfAlarmType = ViewFinder.columnIndexOrThrow(_cursor, "alarm_type");
                int _cursorIndexOfDifficultyLevel = ViewFinder.columnIndexOrThrow(_cursor, "difficulty_level");
                int _cursorIndexOfAlarmDayState = ViewFinder.columnIndexOrThrow(_cursor, "alarm_day_state");
                int _cursorIndexOfMissionCounter = ViewFinder.columnIndexOrThrow(_cursor, "mission_counter");
                int _cursorIndexOfSnoozeLimitCounter = ViewFinder.columnIndexOrThrow(_cursor, "snooze_limit_counter");
                int _cursorIndexOfMSnoozeLimitCounter = ViewFinder.columnIndexOrThrow(_cursor, "m_global_snooze_limit_counter");
                int _cursorIndexOfSnoozeIntervalInMinutes = ViewFinder.columnIndexOrThrow(_cursor, "snooze_interval_time_in_minutes");
                int _cursorIndexOfAlarmTime = ViewFinder.columnIndexOrThrow(_cursor, "alarm_time");
                int _cursorIndexOfQrResult = ViewFinder.columnIndexOrThrow(_cursor, "qr_result");
                int _cursorIndexOfQrResultName = ViewFinder.columnIndexOrThrow(_cursor, "qr_result_name");
                int _cursorIndexOfAlarmHour = ViewFinder.columnIndexOrThrow(_cursor, "alarm_hour");
                int _cursorIndexOfAlarmMinute = ViewFinder.columnIndexOrThrow(_cursor, "alarm_minute");
                int _cursorIndexOfIsAm = ViewFinder.columnIndexOrThrow(_cursor, "isAm");
                int _cursorIndexOfSoundPath = ViewFinder.columnIndexOrThrow(_cursor, "sound_path");
                int _cursorIndexOfSoundName = ViewFinder.columnIndexOrThrow(_cursor, "sound_name");
                int _cursorIndexOfDoVibrate = ViewFinder.columnIndexOrThrow(_cursor, "do_vibrate");
                int _cursorIndexOfDoWakeUpCheck = ViewFinder.columnIndexOrThrow(_cursor, "do_wake_up_check");
                int _cursorIndexOfWakeUpCheckInMinutes = ViewFinder.columnIndexOrThrow(_cursor, "wake_up_check_in_minutes");
                int _cursorIndexOfAlarmLabel = ViewFinder.columnIndexOrThrow(_cursor, "alarm_label");
                int _cursorIndexOfAlarmBgImage = ViewFinder.columnIndexOrThrow(_cursor, "alarm_bg_image");
                int _cursorIndexOfIsEnabled = ViewFinder.columnIndexOrThrow(_cursor, "is_enabled");
                int _cursorIndexOfIsChecked = ViewFinder.columnIndexOrThrow(_cursor, "is_checked");
                int _cursorIndexOfNextTriggerTime = ViewFinder.columnIndexOrThrow(_cursor, "next_trigger_time");
                int _cursorIndexOfAudioIntensity = ViewFinder.columnIndexOrThrow(_cursor, "audio_intensity");
                int _cursorIndexOfCreatedAt = ViewFinder.columnIndexOrThrow(_cursor, "created_at");
                int _cursorIndexOfRequestCodes = ViewFinder.columnIndexOrThrow(_cursor, "request_codes");
                // Final, so the compiler checks that exactly one of the two branches below assigns
                // it before the return.
                final AlarmState _result;
                // moveToFirst returns false when the result is empty, which gives null. When
                // several rows match, only the first is mapped: three matching rows still yield
                // one AlarmState and the other two are never read.
                if (_cursor.moveToFirst()) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpAlarmId;
                    _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                    final String _tmpMissionType;
                    // Nullable text columns are tested with isNull before getString, so a NULL
                    // cell reaches the converter as a Java null.
                    if (_cursor.isNull(_cursorIndexOfMissionType)) {
                        _tmpMissionType = null;
                    } else {
                        _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
                    }
                    // The conversion below is a static call, so this getClass() only dereferences
                    // the converter field. It throws NullPointerException if the field is null and
                    // otherwise has no effect on the result.
                    store.missionTypeConverter.getClass();
                    final MissionType _tmpMissionType_1;
                    // The stored text becomes a MissionType through the static helper in
                    // PrefsHelper; the converter instance checked above is not passed in.
                    _tmpMissionType_1 = PrefsHelper.toMissionType(_tmpMissionType);
                    final String _tmpAlarmType;
                    if (_cursor.isNull(_cursorIndexOfAlarmType)) {
                        _tmpAlarmType = null;
                    } else {
                        _tmpAlarmType = _cursor.getString(_cursorIndexOfAlarmType);
                    }
                    // Same pattern: a null check on alarmTypeConverter, then a static conversion
                    // of the alarm_type text.
                    store.alarmTypeConverter.getClass();
                    final AlarmType _tmpAlarmType_1;
                    _tmpAlarmType_1 = PrefsHelper.toAlarmType(_tmpAlarmType);
                    final String _tmpDifficultyLevel;
                    if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
                        _tmpDifficultyLevel = null;
                    } else {
                        _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
                    }
                    // Difficulty is converted by ClockSettings rather than PrefsHelper, even
                    // though the null check runs on difficultyConverter.
                    store.difficultyConverter.getClass();
                    final DifficultyLevel _tmpDifficultyLevel_1;
                    _tmpDifficultyLevel_1 = ClockSettings.toDifficultyLevel(_tmpDifficultyLevel);
                    final String _tmpDayState;
                    if (_cursor.isNull(_cursorIndexOfAlarmDayState)) {
                        _tmpDayState = null;
                    } else {
                        _tmpDayState = _cursor.getString(_cursorIndexOfAlarmDayState);
                    }
                    final AlarmDayState _tmpDayState_1;
                    // Unlike the other enum-like columns, the day state is converted by an
                    // instance method on alarmDayStateConverter itself, so that field's state, if
                    // any, can affect the result.
                    _tmpDayState_1 = store.alarmDayStateConverter.toAlarmDayState(_tmpDayState);
                    // Declared as Integer rather than int so that a NULL mission_counter stays
                    // null. getInt returns a primitive and could not express a missing value,
                    // which is why the isNull test comes first.
                    final Integer _tmpMissionCounter;
                    if (_cursor.isNull(_cursorIndexOfMissionCounter)) {
                        _tmpMissionCounter = null;
                    } else {
                        _tmpMissionCounter = _cursor.getInt(_cursorIndexOfMissionCounter);
                    }
                    final int _tmpSnoozeLimitCounter;
                    // Non-nullable integer columns such as the three snooze values are read with
                    // getInt directly, with no isNull test.
                    _tmpSnoozeLimitCounter = _cursor.getInt(_cursorIndexOfSnoozeLimitCounter);
                    final int _tmpMSnoozeLimitCounter;
                    _tmpMSnoozeLimitCounter = _cursor.getInt(_cursorIndexOfMSnoozeLimitCounter);
                    final int _tmpSnoozeIntervalInMinutes;
                    _tmpSnoozeIntervalInMinutes = _cursor.getInt(_cursorIndexOfSnoozeIntervalInMinutes);
                    final String _tmpAlarmTime;
                    if (_cursor.isNull(_cursorIndexOfAlarmTime)) {
                        _tmpAlarmTime = null;
                    } else {
                        _tmpAlarmTime = _cursor.getString(_cursorIndexOfAlarmTime);
                    }
                    final String _tmpQrResult;
                    if (_cursor.isNull(_cursorIndexOfQrResult)) {
                        _tmpQrResult = null;
                    } else {
                        _tmpQrResult = _cursor.getString(_cursorIndexOfQrResult);
                    }
                    final String _tmpQrResultName;
                    if (_cursor.isNull(_cursorIndexOfQrResultName)) {
                        _tmpQrResultName = null;
                    } else {
                        _tmpQrResultName = _cursor.getString(_cursorIndexOfQrResultName);
                    }
                    final int _tmpAlarmHour;
                    _tmpAlarmHour = _cursor.getInt(_cursorIndexOfAlarmHour);
                    final int _tmpAlarmMinute;
                    _tmpAlarmMinute = _cursor.getInt(_cursorIndexOfAlarmMinute);
                    final boolean _tmpIsAm;
                    // Flags are stored as integers. Zero becomes false and any other value becomes
                    // true, so a stored 1 or -1 both give true.
                    _tmpIsAm = _cursor.getInt(_cursorIndexOfIsAm) != 0;
                    final String _tmpSoundPath;
                    if (_cursor.isNull(_cursorIndexOfSoundPath)) {
                        _tmpSoundPath = null;
                    } else {
                        _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
                    }
                    final String _tmpSoundName;
                    if (_cursor.isNull(_cursorIndexOfSoundName)) {
                        _tmpSoundName = null;
                    } else {
                        _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                    }
                    final boolean _tmpDoVibrate;
                    _tmpDoVibrate = _cursor.getInt(_cursorIndexOfDoVibrate) != 0;
                    final boolean _tmpDoWakeUpCheck;
                    _tmpDoWakeUpCheck = _cursor.getInt(_cursorIndexOfDoWakeUpCheck) != 0;
                    final int _tmpWakeUpCheckInMinutes;
                    _tmpWakeUpCheckInMinutes = _cursor.getInt(_cursorIndexOfWakeUpCheckInMinutes);
                    final String _tmpAlarmLabel;
                    if (_cursor.isNull(_cursorIndexOfAlarmLabel)) {
                        _tmpAlarmLabel = null;
                    } else {
                        _tmpAlarmLabel = _cursor.getString(_cursorIndexOfAlarmLabel);
                    }
                    final String _tmpAlarmBgImage;
                    if (_cursor.isNull(_cursorIndexOfAlarmBgImage)) {
                        _tmpAlarmBgImage = null;
                    } else {
                        _tmpAlarmBgImage = _cursor.getString(_cursorIndexOfAlarmBgImage);
                    }
                    final boolean _tmpIsEnabled;
                    _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                    final boolean _tmpIsChecked;
                    _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                    final long _tmpNextTriggerTime;
                    // Read with getLong because the column may hold values outside the int range.
                    // A value such as 3000000000 is above 2147483647 and would not survive a
                    // 32-bit read.
                    _tmpNextTriggerTime = _cursor.getLong(_cursorIndexOfNextTriggerTime);
                    final int _tmpAudioIntensity;
                    // audio_intensity is a plain int with no range check here, so whatever is
                    // stored is passed through as it is.
                    _tmpAudioIntensity = _cursor.getInt(_cursorIndexOfAudioIntensity);
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final String _tmpRequestCodes;
                    if (_cursor.isNull(_cursorIndexOfRequestCodes)) {
                        _tmpRequestCodes = null;
                    } else {
                        _tmpRequestCodes = _cursor.getString(_cursorIndexOfRequestCodes);
                    }
                    store.intListConverter.getClass();
                    final List<Integer> _tmpRequestCodes_1;
                    // request_codes is stored as one text value and expanded into a List of
                    // Integer by the static helper in StringListConverters.
                    _tmpRequestCodes_1 = StringListConverters.toRequestCodes(_tmpRequestCodes);
                    // The 29 arguments are positional and must follow AlarmState's constructor
                    // order. Neighbouring arguments share types (three snooze ints, several
                    // booleans), so swapping two would still compile but put values in the wrong
                    // fields.
                    _result = new AlarmState(_tmpId,_tmpAlarmId,_tmpMissionType_1,_tmpAlarmType_1,_tmpDifficultyLevel_1,_tmpDayState_1,_tmpMissionCounter,_tmpSnoozeLimitCounter,_tmpMSnoozeLimitCounter,_tmpSnoozeIntervalInMinutes,_tmpAlarmTime,_tmpQrResult,_tmpQrResultName,_tmpAlarmHour,_tmpAlarmMinute,_tmpIsAm,_tmpSoundPath,_tmpSoundName,_tmpDoVibrate,_tmpDoWakeUpCheck,_tmpWakeUpCheckInMinutes,_tmpAlarmLabel,_tmpAlarmBgImage,_tmpIsEnabled,_tmpIsChecked,_tmpNextTriggerTime,_tmpAudioIntensity,_tmpCreatedAt,_tmpRequestCodes_1);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // Runs after _result has been computed. The returned object holds only values
                // already copied out of the cursor, so closing it here does not affect them.
                _cursor.close();
            }
            }
            // Reads the same 29 columns with the same conversions as kind 0, but maps every row
            // into the list. Any column change has to be made in both branches.
            case 1: {
                AlarmDatabase2 store  = this.database;
                // Opened before the try block for the same reason as in kind 0: a failure to open
                // leaves no cursor to close.
                Cursor _cursor_1 = DBUtil.query(store.database , this.query , false, null);
            try {
                // Positions are resolved once per call and reused for every row in the loop,
                // instead of being looked up again for each row.
                int _cursorIndexOfId_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "id");
                int _cursorIndexOfAlarmId_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarmId");
                int _cursorIndexOfMissionType_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "mission_type");
                int _cursorIndexOfAlarmType_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_type");
                int _cursorIndexOfDifficultyLevel_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "difficulty_level");
                int _cursorIndexOfAlarmDayState_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_day_state");
                int _cursorIndexOfMissionCounter_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "mission_counter");
                int _cursorIndexOfSnoozeLimitCounter_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "snooze_limit_counter");
                int _cursorIndexOfMSnoozeLimitCounter_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "m_global_snooze_limit_counter");
                int _cursorIndexOfSnoozeIntervalInMinutes_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "snooze_interval_time_in_minutes");
                int _cursorIndexOfAlarmTime_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_time");
                int _cursorIndexOfQrResult_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "qr_result");
                int _cursorIndexOfQrResultName_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "qr_result_name");
                int _cursorIndexOfAlarmHour_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_hour");
                int _cursorIndexOfAlarmMinute_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_minute");
                int _cursorIndexOfIsAm_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "isAm");
                int _cursorIndexOfSoundPath_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sound_path");
                int _cursorIndexOfSoundName_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sound_name");
                int _cursorIndexOfDoVibrate_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "do_vibrate");
                int _cursorIndexOfDoWakeUpCheck_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "do_wake_up_check");
                int _cursorIndexOfWakeUpCheckInMinutes_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "wake_up_check_in_minutes");
                int _cursorIndexOfAlarmLabel_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_label");
                int _cursorIndexOfAlarmBgImage_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_bg_image");
                int _cursorIndexOfIsEnabled_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "is_enabled");
                int _cursorIndexOfIsChecked_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "is_checked");
                int _cursorIndexOfNextTriggerTime_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "next_trigger_time");
                int _cursorIndexOfAudioIntensity_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "audio_intensity");
                int _cursorIndexOfCreatedAt_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "created_at");
                int _cursorIndexOfRequestCodes_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "request_codes");
                // The list is pre-sized to the cursor's row count. An empty result returns an
                // empty list, not null.
                ArrayList<AlarmState> _result_1 = new ArrayList<AlarmState>(_cursor_1.getCount());
                // A freshly returned cursor sits before the first row, so moveToNext visits each
                // row once in the order the query returns them. For example, four rows give a list
                // of four AlarmState objects.
                while (_cursor_1.moveToNext()) {
                    // Built fresh for each row from values read at the cursor's current position;
                    // no object is reused between iterations.
                    final AlarmState _item;
                    final int _tmpId_1;
                    _tmpId_1 = _cursor_1.getInt(_cursorIndexOfId_1);
                    final int _tmpAlarmId_1;
                    _tmpAlarmId_1 = _cursor_1.getInt(_cursorIndexOfAlarmId_1);
                    final String _tmpMissionType_2;
                    if (_cursor_1.isNull(_cursorIndexOfMissionType_1)) {
                        _tmpMissionType_2 = null;
                    } else {
                        _tmpMissionType_2 = _cursor_1.getString(_cursorIndexOfMissionType_1);
                    }
                    // The converter null check is repeated on every row, ahead of the static
                    // mission-type conversion.
                    store.missionTypeConverter.getClass();
                    final MissionType _tmpMissionType_3;
                    _tmpMissionType_3 = PrefsHelper.toMissionType(_tmpMissionType_2);
                    final String _tmpAlarmType_2;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmType_1)) {
                        _tmpAlarmType_2 = null;
                    } else {
                        _tmpAlarmType_2 = _cursor_1.getString(_cursorIndexOfAlarmType_1);
                    }
                    store.alarmTypeConverter.getClass();
                    final AlarmType _tmpAlarmType_3;
                    // The alarm_type text is converted by PrefsHelper, exactly as in the
                    // single-alarm branch.
                    _tmpAlarmType_3 = PrefsHelper.toAlarmType(_tmpAlarmType_2);
                    final String _tmpDifficultyLevel_2;
                    if (_cursor_1.isNull(_cursorIndexOfDifficultyLevel_1)) {
                        _tmpDifficultyLevel_2 = null;
                    } else {
                        _tmpDifficultyLevel_2 = _cursor_1.getString(_cursorIndexOfDifficultyLevel_1);
                    }
                    store.difficultyConverter.getClass();
                    final DifficultyLevel _tmpDifficultyLevel_3;
                    // Difficulty again goes through ClockSettings while the check runs on
                    // difficultyConverter.
                    _tmpDifficultyLevel_3 = ClockSettings.toDifficultyLevel(_tmpDifficultyLevel_2);
                    final String _tmpDayState_2;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmDayState_1)) {
                        _tmpDayState_2 = null;
                    } else {
                        _tmpDayState_2 = _cursor_1.getString(_cursorIndexOfAlarmDayState_1);
                    }
                    final AlarmDayState _tmpDayState_3;
                    // The day state is converted by the converter instance, as in kind 0.
                    _tmpDayState_3 = store.alarmDayStateConverter.toAlarmDayState(_tmpDayState_2);
                    // Stays nullable, matching the single-alarm branch, so a NULL counter is not
                    // turned into 0.
                    final Integer _tmpMissionCounter_1;
                    if (_cursor_1.isNull(_cursorIndexOfMissionCounter_1)) {
                        _tmpMissionCounter_1 = null;
                    } else {
                        _tmpMissionCounter_1 = _cursor_1.getInt(_cursorIndexOfMissionCounter_1);
                    }
                    final int _tmpSnoozeLimitCounter_1;
                    _tmpSnoozeLimitCounter_1 = _cursor_1.getInt(_cursorIndexOfSnoozeLimitCounter_1);
                    final int _tmpMSnoozeLimitCounter_1;
                    _tmpMSnoozeLimitCounter_1 = _cursor_1.getInt(_cursorIndexOfMSnoozeLimitCounter_1);
                    final int _tmpSnoozeIntervalInMinutes_1;
                    _tmpSnoozeIntervalInMinutes_1 = _cursor_1.getInt(_cursorIndexOfSnoozeIntervalInMinutes_1);
                    final String _tmpAlarmTime_1;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmTime_1)) {
                        _tmpAlarmTime_1 = null;
                    } else {
                        _tmpAlarmTime_1 = _cursor_1.getString(_cursorIndexOfAlarmTime_1);
                    }
                    final String _tmpQrResult_1;
                    if (_cursor_1.isNull(_cursorIndexOfQrResult_1)) {
                        _tmpQrResult_1 = null;
                    } else {
                        _tmpQrResult_1 = _cursor_1.getString(_cursorIndexOfQrResult_1);
                    }
                    final String _tmpQrResultName_1;
                    if (_cursor_1.isNull(_cursorIndexOfQrResultName_1)) {
                        _tmpQrResultName_1 = null;
                    } else {
                        _tmpQrResultName_1 = _cursor_1.getString(_cursorIndexOfQrResultName_1);
                    }
                    final int _tmpAlarmHour_1;
                    _tmpAlarmHour_1 = _cursor_1.getInt(_cursorIndexOfAlarmHour_1);
                    final int _tmpAlarmMinute_1;
                    _tmpAlarmMinute_1 = _cursor_1.getInt(_cursorIndexOfAlarmMinute_1);
                    final boolean _tmpIsAm_1;
                    // Same flag decoding: zero is false, anything else is true.
                    _tmpIsAm_1 = _cursor_1.getInt(_cursorIndexOfIsAm_1) != 0;
                    final String _tmpSoundPath_1;
                    if (_cursor_1.isNull(_cursorIndexOfSoundPath_1)) {
                        _tmpSoundPath_1 = null;
                    } else {
                        _tmpSoundPath_1 = _cursor_1.getString(_cursorIndexOfSoundPath_1);
                    }
                    final String _tmpSoundName_1;
                    if (_cursor_1.isNull(_cursorIndexOfSoundName_1)) {
                        _tmpSoundName_1 = null;
                    } else {
                        _tmpSoundName_1 = _cursor_1.getString(_cursorIndexOfSoundName_1);
                    }
                    final boolean _tmpDoVibrate_1;
                    _tmpDoVibrate_1 = _cursor_1.getInt(_cursorIndexOfDoVibrate_1) != 0;
                    final boolean _tmpDoWakeUpCheck_1;
                    _tmpDoWakeUpCheck_1 = _cursor_1.getInt(_cursorIndexOfDoWakeUpCheck_1) != 0;
                    final int _tmpWakeUpCheckInMinutes_1;
                    _tmpWakeUpCheckInMinutes_1 = _cursor_1.getInt(_cursorIndexOfWakeUpCheckInMinutes_1);
                    final String _tmpAlarmLabel_1;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmLabel_1)) {
                        _tmpAlarmLabel_1 = null;
                    } else {
                        _tmpAlarmLabel_1 = _cursor_1.getString(_cursorIndexOfAlarmLabel_1);
                    }
                    final String _tmpAlarmBgImage_1;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmBgImage_1)) {
                        _tmpAlarmBgImage_1 = null;
                    } else {
                        _tmpAlarmBgImage_1 = _cursor_1.getString(_cursorIndexOfAlarmBgImage_1);
                    }
                    final boolean _tmpIsEnabled_1;
                    _tmpIsEnabled_1 = _cursor_1.getInt(_cursorIndexOfIsEnabled_1) != 0;
                    final boolean _tmpIsChecked_1;
                    _tmpIsChecked_1 = _cursor_1.getInt(_cursorIndexOfIsChecked_1) != 0;
                    final long _tmpNextTriggerTime_1;
                    // getLong for the same reason as in kind 0: the stored value may exceed the
                    // int range.
                    _tmpNextTriggerTime_1 = _cursor_1.getLong(_cursorIndexOfNextTriggerTime_1);
                    final int _tmpAudioIntensity_1;
                    _tmpAudioIntensity_1 = _cursor_1.getInt(_cursorIndexOfAudioIntensity_1);
                    final long _tmpCreatedAt_1;
                    _tmpCreatedAt_1 = _cursor_1.getLong(_cursorIndexOfCreatedAt_1);
                    final String _tmpRequestCodes_2;
                    if (_cursor_1.isNull(_cursorIndexOfRequestCodes_1)) {
                        _tmpRequestCodes_2 = null;
                    } else {
                        _tmpRequestCodes_2 = _cursor_1.getString(_cursorIndexOfRequestCodes_1);
                    }
                    store.intListConverter.getClass();
                    final List<Integer> _tmpRequestCodes_3;
                    // The same request-code expansion as in kind 0, run once per row.
                    _tmpRequestCodes_3 = StringListConverters.toRequestCodes(_tmpRequestCodes_2);
                    // The argument order must match AlarmState's constructor and the kind 0
                    // branch, or values of the same type land in the wrong fields without any
                    // error.
                    _item = new AlarmState(_tmpId_1,_tmpAlarmId_1,_tmpMissionType_3,_tmpAlarmType_3,_tmpDifficultyLevel_3,_tmpDayState_3,_tmpMissionCounter_1,_tmpSnoozeLimitCounter_1,_tmpMSnoozeLimitCounter_1,_tmpSnoozeIntervalInMinutes_1,_tmpAlarmTime_1,_tmpQrResult_1,_tmpQrResultName_1,_tmpAlarmHour_1,_tmpAlarmMinute_1,_tmpIsAm_1,_tmpSoundPath_1,_tmpSoundName_1,_tmpDoVibrate_1,_tmpDoWakeUpCheck_1,_tmpWakeUpCheckInMinutes_1,_tmpAlarmLabel_1,_tmpAlarmBgImage_1,_tmpIsEnabled_1,_tmpIsChecked_1,_tmpNextTriggerTime_1,_tmpAudioIntensity_1,_tmpCreatedAt_1,_tmpRequestCodes_3);
                    // Rows are appended in cursor order, so the list keeps whatever order the
                    // query produced.
                    _result_1.add(_item);
                }
                return _result_1;
            } finally {
                // Runs after the loop ends or when mapping any row throws. On failure the
                // exception propagates, so a partly filled list is never returned.
                _cursor_1.close();
            }
            }
            // Kind 2 and every unlisted kind return the sleep-alarm result. loadSleepAlarmState()
            // switches on kind again to choose between its two matching branches.
            case 2: {
                return loadSleepAlarmState();
            }
            default: {
                return loadSleepAlarmState();
            }
        }
    }

    /**
     * Reads the first row of the query into a SleepAlarmState, or returns null when there is no
     * row. It is public and switches on kind again. Kind 2 takes the first branch and every other
     * kind takes the default branch, including 0 and 1 when it is called directly. Both branches
     * map the same 28 columns the same way, so the query must return the sleep-alarm columns
     * whatever the kind.
     */
    public final SleepAlarmState loadSleepAlarmState() {
        switch (this.kind) {
            case 2: {
                // Local alias for the holder whose database and converters this branch uses.
                AlarmDatabase2 store  = this.database;
                Cursor _cursor = DBUtil.query(store.database , this.query , false, null);
            try {
                // Sleep rows share with alarm rows the id, alarmId, day state, snooze, sound,
                // background, enabled, trigger-time, audio, creation-time and request-code
                // columns. They add separate sleep and wake-up time columns plus the DND,
                // silent-mode and enabled-apps columns, and they have no mission, difficulty or QR
                // columns.
                int _cursorIndexOfId = ViewFinder.columnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfAlarmId = ViewFinder.columnIndexOrThrow(_cursor, "alarmId");
                int _cursorIndexOfAlarmDayState = ViewFinder.columnIndexOrThrow(_cursor, "alarm_day_state");
                int _cursorIndexOfSleepAlarmType = ViewFinder.columnIndexOrThrow(_cursor, "sleep_alarm_type");
                int _cursorIndexOfSnoozeLimitCounter = ViewFinder.columnIndexOrThrow(_cursor, "snooze_limit_counter");
                int _cursorIndexOfMSnoozeLimitCounter = ViewFinder.columnIndexOrThrow(_cursor, "m_global_snooze_limit_counter");
                int _cursorIndexOfSnoozeIntervalInMinutes = ViewFinder.columnIndexOrThrow(_cursor, "snooze_interval_time_in_minutes");
                int _cursorIndexOfSleepAlarmTime = ViewFinder.columnIndexOrThrow(_cursor, "sleep_alarm_time");
                int _cursorIndexOfSleepAlarmHour = ViewFinder.columnIndexOrThrow(_cursor, "sleep_alarm_hour");
                int _cursorIndexOfSleepAlarmMinute = ViewFinder.columnIndexOrThrow(_cursor, "sleep_alarm_minute");
                int _cursorIndexOfSleepIsAm = ViewFinder.columnIndexOrThrow(_cursor, "sleepIsAm");
                int _cursorIndexOfIsWakeupAlarmEnabled = ViewFinder.columnIndexOrThrow(_cursor, "is_wakeup_alarm_enabled");
                int _cursorIndexOfWakeUpAlarmTime = ViewFinder.columnIndexOrThrow(_cursor, "wake_up_alarm_time");
                int _cursorIndexOfWakeUpAlarmHour = ViewFinder.columnIndexOrThrow(_cursor, "wake_up_alarm_hour");
                int _cursorIndexOfWakeUpAlarmMinute = ViewFinder.columnIndexOrThrow(_cursor, "wake_up_alarm_minute");
                int _cursorIndexOfWakeUpIsAm = ViewFinder.columnIndexOrThrow(_cursor, "wake_upIsAm");
                int _cursorIndexOfSoundPath = ViewFinder.columnIndexOrThrow(_cursor, "sound_path");
                int _cursorIndexOfSoundName = ViewFinder.columnIndexOrThrow(_cursor, "sound_name");
                int _cursorIndexOfDoVibrate = ViewFinder.columnIndexOrThrow(_cursor, "do_vibrate");
                int _cursorIndexOfIsDndEnabled = ViewFinder.columnIndexOrThrow(_cursor, "is_dnd_enabled");
                int _cursorIndexOfIsSilentMode = ViewFinder.columnIndexOrThrow(_cursor, "is_silent_mode");
                int _cursorIndexOfEnabledApps = ViewFinder.columnIndexOrThrow(_cursor, "enabled_apps");
                int _cursorIndexOfAlarmBgImage = ViewFinder.columnIndexOrThrow(_cursor, "alarm_bg_image");
                int _cursorIndexOfIsEnabled = ViewFinder.columnIndexOrThrow(_cursor, "is_enabled");
                int _cursorIndexOfNextTriggerTime = ViewFinder.columnIndexOrThrow(_cursor, "next_trigger_time");
                int _cursorIndexOfAudioIntensity = ViewFinder.columnIndexOrThrow(_cursor, "audio_intensity");
                int _cursorIndexOfCreatedAt = ViewFinder.columnIndexOrThrow(_cursor, "created_at");
                int _cursorIndexOfRequestCodes = ViewFinder.columnIndexOrThrow(_cursor, "request_codes");
                // Final, so it is assigned exactly once, either from the first row or as null.
                final SleepAlarmState _result;
                // An empty result gives null, and any rows after the first are ignored.
                if (_cursor.moveToFirst()) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpAlarmId;
                    _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                    final String _tmpAlarmDayState;
                    if (_cursor.isNull(_cursorIndexOfAlarmDayState)) {
                        _tmpAlarmDayState = null;
                    } else {
                        _tmpAlarmDayState = _cursor.getString(_cursorIndexOfAlarmDayState);
                    }
                    final AlarmDayState _tmpAlarmDayState_1;
                    // Converted through the same alarmDayStateConverter instance that the alarm
                    // branches use.
                    _tmpAlarmDayState_1 = store.alarmDayStateConverter.toAlarmDayState(_tmpAlarmDayState);
                    final String _tmpSleepAlarmType;
                    if (_cursor.isNull(_cursorIndexOfSleepAlarmType)) {
                        _tmpSleepAlarmType = null;
                    } else {
                        _tmpSleepAlarmType = _cursor.getString(_cursorIndexOfSleepAlarmType);
                    }
                    // The null check here uses alarmTypeConverter, while the conversion itself is
                    // the static PrefsHelper.toSleepAlarmType.
                    store.alarmTypeConverter.getClass();
                    final SleepAlarmType _tmpSleepAlarmType_1;
                    _tmpSleepAlarmType_1 = PrefsHelper.toSleepAlarmType(_tmpSleepAlarmType);
                    final int _tmpSnoozeLimitCounter;
                    _tmpSnoozeLimitCounter = _cursor.getInt(_cursorIndexOfSnoozeLimitCounter);
                    final int _tmpMSnoozeLimitCounter;
                    _tmpMSnoozeLimitCounter = _cursor.getInt(_cursorIndexOfMSnoozeLimitCounter);
                    final int _tmpSnoozeIntervalInMinutes;
                    _tmpSnoozeIntervalInMinutes = _cursor.getInt(_cursorIndexOfSnoozeIntervalInMinutes);
                    final String _tmpSleepAlarmTime;
                    if (_cursor.isNull(_cursorIndexOfSleepAlarmTime)) {
                        _tmpSleepAlarmTime = null;
                    } else {
                        _tmpSleepAlarmTime = _cursor.getString(_cursorIndexOfSleepAlarmTime);
                    }
                    final int _tmpSleepAlarmHour;
                    _tmpSleepAlarmHour = _cursor.getInt(_cursorIndexOfSleepAlarmHour);
                    final int _tmpSleepAlarmMinute;
                    _tmpSleepAlarmMinute = _cursor.getInt(_cursorIndexOfSleepAlarmMinute);
                    final boolean _tmpSleepIsAm;
                    _tmpSleepIsAm = _cursor.getInt(_cursorIndexOfSleepIsAm) != 0;
                    final boolean _tmpIsWakeupAlarmEnabled;
                    // Decoded like every other flag. The wake-up time columns below are read into
                    // the object whether this flag is true or false.
                    _tmpIsWakeupAlarmEnabled = _cursor.getInt(_cursorIndexOfIsWakeupAlarmEnabled) != 0;
                    final String _tmpWakeUpAlarmTime;
                    if (_cursor.isNull(_cursorIndexOfWakeUpAlarmTime)) {
                        _tmpWakeUpAlarmTime = null;
                    } else {
                        _tmpWakeUpAlarmTime = _cursor.getString(_cursorIndexOfWakeUpAlarmTime);
                    }
                    final int _tmpWakeUpAlarmHour;
                    _tmpWakeUpAlarmHour = _cursor.getInt(_cursorIndexOfWakeUpAlarmHour);
                    final int _tmpWakeUpAlarmMinute;
                    _tmpWakeUpAlarmMinute = _cursor.getInt(_cursorIndexOfWakeUpAlarmMinute);
                    final boolean _tmpWakeUpIsAm;
                    // Each of the two times has its own AM flag, decoded independently from the
                    // sleep one.
                    _tmpWakeUpIsAm = _cursor.getInt(_cursorIndexOfWakeUpIsAm) != 0;
                    final String _tmpSoundPath;
                    if (_cursor.isNull(_cursorIndexOfSoundPath)) {
                        _tmpSoundPath = null;
                    } else {
                        _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
                    }
                    final String _tmpSoundName;
                    if (_cursor.isNull(_cursorIndexOfSoundName)) {
                        _tmpSoundName = null;
                    } else {
                        _tmpSoundName = _cursor.getString(_cursorIndexOfSoundName);
                    }
                    final boolean _tmpDoVibrate;
                    _tmpDoVibrate = _cursor.getInt(_cursorIndexOfDoVibrate) != 0;
                    final boolean _tmpIsDndEnabled;
                    // Two more integer flags: zero becomes false and any other value becomes true.
                    _tmpIsDndEnabled = _cursor.getInt(_cursorIndexOfIsDndEnabled) != 0;
                    final boolean _tmpIsSilentMode;
                    _tmpIsSilentMode = _cursor.getInt(_cursorIndexOfIsSilentMode) != 0;
                    final String _tmpEnabledApps;
                    if (_cursor.isNull(_cursorIndexOfEnabledApps)) {
                        _tmpEnabledApps = null;
                    } else {
                        _tmpEnabledApps = _cursor.getString(_cursorIndexOfEnabledApps);
                    }
                    // The null check touches intListConverter even though this column becomes a
                    // List of String through toEnabledApps.
                    store.intListConverter.getClass();
                    final List<String> _tmpEnabledApps_1;
                    // enabled_apps is stored as one text value and expanded by the static helper,
                    // separately from request_codes.
                    _tmpEnabledApps_1 = StringListConverters.toEnabledApps(_tmpEnabledApps);
                    final String _tmpAlarmBgImage;
                    if (_cursor.isNull(_cursorIndexOfAlarmBgImage)) {
                        _tmpAlarmBgImage = null;
                    } else {
                        _tmpAlarmBgImage = _cursor.getString(_cursorIndexOfAlarmBgImage);
                    }
                    final boolean _tmpIsEnabled;
                    _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                    final long _tmpNextTriggerTime;
                    // Read with getLong so that values above 2147483647 keep their full 64 bits.
                    _tmpNextTriggerTime = _cursor.getLong(_cursorIndexOfNextTriggerTime);
                    final int _tmpAudioIntensity;
                    _tmpAudioIntensity = _cursor.getInt(_cursorIndexOfAudioIntensity);
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final String _tmpRequestCodes;
                    if (_cursor.isNull(_cursorIndexOfRequestCodes)) {
                        _tmpRequestCodes = null;
                    } else {
                        _tmpRequestCodes = _cursor.getString(_cursorIndexOfRequestCodes);
                    }
                    store.intListConverter.getClass();
                    final List<Integer> _tmpRequestCodes_1;
                    // The same request-code expansion used for alarm rows.
                    _tmpRequestCodes_1 = StringListConverters.toRequestCodes(_tmpRequestCodes);
                    // The 28 positional arguments must follow SleepAlarmState's constructor order.
                    // The adjacent groups of ints and booleans would still compile if reordered,
                    // but they would fill the wrong fields.
                    _result = new SleepAlarmState(_tmpId,_tmpAlarmId,_tmpAlarmDayState_1,_tmpSleepAlarmType_1,_tmpSnoozeLimitCounter,_tmpMSnoozeLimitCounter,_tmpSnoozeIntervalInMinutes,_tmpSleepAlarmTime,_tmpSleepAlarmHour,_tmpSleepAlarmMinute,_tmpSleepIsAm,_tmpIsWakeupAlarmEnabled,_tmpWakeUpAlarmTime,_tmpWakeUpAlarmHour,_tmpWakeUpAlarmMinute,_tmpWakeUpIsAm,_tmpSoundPath,_tmpSoundName,_tmpDoVibrate,_tmpIsDndEnabled,_tmpIsSilentMode,_tmpEnabledApps_1,_tmpAlarmBgImage,_tmpIsEnabled,_tmpNextTriggerTime,_tmpAudioIntensity,_tmpCreatedAt,_tmpRequestCodes_1);
                } else {
                    _result = null;
                }
                // Returned before the finally block closes the cursor; the object holds only
                // copied values.
                return _result;
            } finally {
                _cursor.close();
            }
            }
            // Maps exactly like the kind 2 branch. call() reaches it for any kind other than 0, 1
            // and 2, and a direct call with kind 0 or 1 reaches it too. A column added to one
            // branch has to be added to the other.
            default: {
                AlarmDatabase2 store  = this.database;
                // Opened before the try block, so if opening fails there is no cursor to close.
                Cursor _cursor_1 = DBUtil.query(store.database , this.query , false, null);
                try {
                // Same by-name position lookups as the kind 2 branch, done once before the cursor
                // moves.
                int _cursorIndexOfId_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "id");
                int _cursorIndexOfAlarmId_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarmId");
                int _cursorIndexOfAlarmDayState_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_day_state");
                int _cursorIndexOfSleepAlarmType_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sleep_alarm_type");
                int _cursorIndexOfSnoozeLimitCounter_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "snooze_limit_counter");
                int _cursorIndexOfMSnoozeLimitCounter_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "m_global_snooze_limit_counter");
                int _cursorIndexOfSnoozeIntervalInMinutes_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "snooze_interval_time_in_minutes");
                int _cursorIndexOfSleepAlarmTime_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sleep_alarm_time");
                int _cursorIndexOfSleepAlarmHour_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sleep_alarm_hour");
                int _cursorIndexOfSleepAlarmMinute_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sleep_alarm_minute");
                int _cursorIndexOfSleepIsAm_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sleepIsAm");
                int _cursorIndexOfIsWakeupAlarmEnabled_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "is_wakeup_alarm_enabled");
                int _cursorIndexOfWakeUpAlarmTime_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "wake_up_alarm_time");
                int _cursorIndexOfWakeUpAlarmHour_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "wake_up_alarm_hour");
                int _cursorIndexOfWakeUpAlarmMinute_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "wake_up_alarm_minute");
                int _cursorIndexOfWakeUpIsAm_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "wake_upIsAm");
                int _cursorIndexOfSoundPath_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sound_path");
                int _cursorIndexOfSoundName_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "sound_name");
                int _cursorIndexOfDoVibrate_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "do_vibrate");
                int _cursorIndexOfIsDndEnabled_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "is_dnd_enabled");
                int _cursorIndexOfIsSilentMode_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "is_silent_mode");
                int _cursorIndexOfEnabledApps_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "enabled_apps");
                int _cursorIndexOfAlarmBgImage_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "alarm_bg_image");
                int _cursorIndexOfIsEnabled_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "is_enabled");
                int _cursorIndexOfNextTriggerTime_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "next_trigger_time");
                int _cursorIndexOfAudioIntensity_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "audio_intensity");
                int _cursorIndexOfCreatedAt_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "created_at");
                int _cursorIndexOfRequestCodes_1 = ViewFinder.columnIndexOrThrow(_cursor_1, "request_codes");
                final SleepAlarmState _result_1;
                // Null for an empty result; only the first row is mapped even when more exist.
                if (_cursor_1.moveToFirst()) {
                    final int _tmpId_1;
                    _tmpId_1 = _cursor_1.getInt(_cursorIndexOfId_1);
                    final int _tmpAlarmId_1;
                    _tmpAlarmId_1 = _cursor_1.getInt(_cursorIndexOfAlarmId_1);
                    final String _tmpAlarmDayState_2;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmDayState_1)) {
                        _tmpAlarmDayState_2 = null;
                    } else {
                        _tmpAlarmDayState_2 = _cursor_1.getString(_cursorIndexOfAlarmDayState_1);
                    }
                    final AlarmDayState _tmpAlarmDayState_3;
                    // Day state is again converted by the converter instance rather than a static
                    // helper.
                    _tmpAlarmDayState_3 = store.alarmDayStateConverter.toAlarmDayState(_tmpAlarmDayState_2);
                    final String _tmpSleepAlarmType_2;
                    if (_cursor_1.isNull(_cursorIndexOfSleepAlarmType_1)) {
                        _tmpSleepAlarmType_2 = null;
                    } else {
                        _tmpSleepAlarmType_2 = _cursor_1.getString(_cursorIndexOfSleepAlarmType_1);
                    }
                    store.alarmTypeConverter.getClass();
                    final SleepAlarmType _tmpSleepAlarmType_3;
                    // Static sleep-type conversion, preceded by the null check on
                    // alarmTypeConverter.
                    _tmpSleepAlarmType_3 = PrefsHelper.toSleepAlarmType(_tmpSleepAlarmType_2);
                    final int _tmpSnoozeLimitCounter_1;
                    _tmpSnoozeLimitCounter_1 = _cursor_1.getInt(_cursorIndexOfSnoozeLimitCounter_1);
                    final int _tmpMSnoozeLimitCounter_1;
                    _tmpMSnoozeLimitCounter_1 = _cursor_1.getInt(_cursorIndexOfMSnoozeLimitCounter_1);
                    final int _tmpSnoozeIntervalInMinutes_1;
                    _tmpSnoozeIntervalInMinutes_1 = _cursor_1.getInt(_cursorIndexOfSnoozeIntervalInMinutes_1);
                    final String _tmpSleepAlarmTime_1;
                    if (_cursor_1.isNull(_cursorIndexOfSleepAlarmTime_1)) {
                        _tmpSleepAlarmTime_1 = null;
                    } else {
                        _tmpSleepAlarmTime_1 = _cursor_1.getString(_cursorIndexOfSleepAlarmTime_1);
                    }
                    final int _tmpSleepAlarmHour_1;
                    _tmpSleepAlarmHour_1 = _cursor_1.getInt(_cursorIndexOfSleepAlarmHour_1);
                    final int _tmpSleepAlarmMinute_1;
                    _tmpSleepAlarmMinute_1 = _cursor_1.getInt(_cursorIndexOfSleepAlarmMinute_1);
                    final boolean _tmpSleepIsAm_1;
                    // Sleep and wake-up AM flags are both decoded as non-zero meaning true.
                    _tmpSleepIsAm_1 = _cursor_1.getInt(_cursorIndexOfSleepIsAm_1) != 0;
                    final boolean _tmpIsWakeupAlarmEnabled_1;
                    _tmpIsWakeupAlarmEnabled_1 = _cursor_1.getInt(_cursorIndexOfIsWakeupAlarmEnabled_1) != 0;
                    final String _tmpWakeUpAlarmTime_1;
                    if (_cursor_1.isNull(_cursorIndexOfWakeUpAlarmTime_1)) {
                        _tmpWakeUpAlarmTime_1 = null;
                    } else {
                        _tmpWakeUpAlarmTime_1 = _cursor_1.getString(_cursorIndexOfWakeUpAlarmTime_1);
                    }
                    final int _tmpWakeUpAlarmHour_1;
                    _tmpWakeUpAlarmHour_1 = _cursor_1.getInt(_cursorIndexOfWakeUpAlarmHour_1);
                    final int _tmpWakeUpAlarmMinute_1;
                    _tmpWakeUpAlarmMinute_1 = _cursor_1.getInt(_cursorIndexOfWakeUpAlarmMinute_1);
                    final boolean _tmpWakeUpIsAm_1;
                    _tmpWakeUpIsAm_1 = _cursor_1.getInt(_cursorIndexOfWakeUpIsAm_1) != 0;
                    final String _tmpSoundPath_1;
                    if (_cursor_1.isNull(_cursorIndexOfSoundPath_1)) {
                        _tmpSoundPath_1 = null;
                    } else {
                        _tmpSoundPath_1 = _cursor_1.getString(_cursorIndexOfSoundPath_1);
                    }
                    final String _tmpSoundName_1;
                    if (_cursor_1.isNull(_cursorIndexOfSoundName_1)) {
                        _tmpSoundName_1 = null;
                    } else {
                        _tmpSoundName_1 = _cursor_1.getString(_cursorIndexOfSoundName_1);
                    }
                    final boolean _tmpDoVibrate_1;
                    _tmpDoVibrate_1 = _cursor_1.getInt(_cursorIndexOfDoVibrate_1) != 0;
                    final boolean _tmpIsDndEnabled_1;
                    _tmpIsDndEnabled_1 = _cursor_1.getInt(_cursorIndexOfIsDndEnabled_1) != 0;
                    final boolean _tmpIsSilentMode_1;
                    _tmpIsSilentMode_1 = _cursor_1.getInt(_cursorIndexOfIsSilentMode_1) != 0;
                    final String _tmpEnabledApps_2;
                    if (_cursor_1.isNull(_cursorIndexOfEnabledApps_1)) {
                        _tmpEnabledApps_2 = null;
                    } else {
                        _tmpEnabledApps_2 = _cursor_1.getString(_cursorIndexOfEnabledApps_1);
                    }
                    // The intListConverter check once more guards a conversion that produces a
                    // List of String.
                    store.intListConverter.getClass();
                    final List<String> _tmpEnabledApps_3;
                    _tmpEnabledApps_3 = StringListConverters.toEnabledApps(_tmpEnabledApps_2);
                    final String _tmpAlarmBgImage_1;
                    if (_cursor_1.isNull(_cursorIndexOfAlarmBgImage_1)) {
                        _tmpAlarmBgImage_1 = null;
                    } else {
                        _tmpAlarmBgImage_1 = _cursor_1.getString(_cursorIndexOfAlarmBgImage_1);
                    }
                    final boolean _tmpIsEnabled_1;
                    _tmpIsEnabled_1 = _cursor_1.getInt(_cursorIndexOfIsEnabled_1) != 0;
                    final long _tmpNextTriggerTime_1;
                    // getLong keeps the full 64-bit value, as in the other branches.
                    _tmpNextTriggerTime_1 = _cursor_1.getLong(_cursorIndexOfNextTriggerTime_1);
                    final int _tmpAudioIntensity_1;
                    _tmpAudioIntensity_1 = _cursor_1.getInt(_cursorIndexOfAudioIntensity_1);
                    final long _tmpCreatedAt_1;
                    _tmpCreatedAt_1 = _cursor_1.getLong(_cursorIndexOfCreatedAt_1);
                    final String _tmpRequestCodes_2;
                    if (_cursor_1.isNull(_cursorIndexOfRequestCodes_1)) {
                        _tmpRequestCodes_2 = null;
                    } else {
                        _tmpRequestCodes_2 = _cursor_1.getString(_cursorIndexOfRequestCodes_1);
                    }
                    store.intListConverter.getClass();
                    final List<Integer> _tmpRequestCodes_3;
                    // Request codes are expanded the same way as in every other branch.
                    _tmpRequestCodes_3 = StringListConverters.toRequestCodes(_tmpRequestCodes_2);
                    // Must stay in step with both SleepAlarmState's constructor and the kind 2
                    // branch's argument list.
                    _result_1 = new SleepAlarmState(_tmpId_1,_tmpAlarmId_1,_tmpAlarmDayState_3,_tmpSleepAlarmType_3,_tmpSnoozeLimitCounter_1,_tmpMSnoozeLimitCounter_1,_tmpSnoozeIntervalInMinutes_1,_tmpSleepAlarmTime_1,_tmpSleepAlarmHour_1,_tmpSleepAlarmMinute_1,_tmpSleepIsAm_1,_tmpIsWakeupAlarmEnabled_1,_tmpWakeUpAlarmTime_1,_tmpWakeUpAlarmHour_1,_tmpWakeUpAlarmMinute_1,_tmpWakeUpIsAm_1,_tmpSoundPath_1,_tmpSoundName_1,_tmpDoVibrate_1,_tmpIsDndEnabled_1,_tmpIsSilentMode_1,_tmpEnabledApps_3,_tmpAlarmBgImage_1,_tmpIsEnabled_1,_tmpNextTriggerTime_1,_tmpAudioIntensity_1,_tmpCreatedAt_1,_tmpRequestCodes_3);
                } else {
                    _result_1 = null;
                }
                return _result_1;
            } finally {
                // Closes the cursor after the return value is fixed or when mapping throws,
                // matching the other three branches.
                _cursor_1.close();
            }
            }
        }
    }
}
