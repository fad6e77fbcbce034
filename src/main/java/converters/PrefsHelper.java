/*
 * Converts mission, alarm and sleep alarm types to and from their stored text. Mission text is
 * matched back against each constant's getText(). Alarm and sleep types are written as the simple
 * class name and matched against fixed literals, so renaming one of those classes breaks the round
 * trip. Each reader falls back to a default for null or unknown text rather than failing.
 */
package converters;

import app.alarm.model.MathMissionType;
import app.alarm.model.MemoryMissionType;
import app.alarm.model.OffMissionType;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarm.model.Silent;
import app.alarm.model.SleepType;
import app.alarm.model.SquatMissionType;
import app.alarm.model.Standard;
import app.alarm.model.TypingMissionType;
import app.alarm.model.Vibrate;
import app.alarm.model.WakeUpType;

import com.talnoren.customizableclocks.alarms.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType;

/**
 * Room type converters of the alarm tables for mission type (kind 7), alarm type and sleep alarm type (kind 6).
 * Mission types are stored by their text (MissionType.getText()), the others by their class's simple name.
 */
public final class PrefsHelper {
    /**
     * Stored as passed; nothing in this class reads it.
     */
    public final int kind;

    public PrefsHelper(int kind) {
        this.kind = kind;
    }

    public static MissionType toMissionType(String text) {
        // The checks run in order, and the first constant whose text equals the input wins. equals
        // is called on the constant's text, so a null input simply matches nothing.
        if (MathMissionType.MATH.getText().equals(text)) {
            return MathMissionType.MATH;
        }
        if (MemoryMissionType.MEMORY.getText().equals(text)) {
            return MemoryMissionType.MEMORY;
        }
        if (QrCodeMissionType.QR_CODE.getText().equals(text)) {
            return QrCodeMissionType.QR_CODE;
        }
        if (ShakeMissionType.SHAKE.getText().equals(text)) {
            return ShakeMissionType.SHAKE;
        }
        if (SquatMissionType.SQUAT.getText().equals(text)) {
            return SquatMissionType.SQUAT;
        }
        if (PuzzleMissionType.PUZZLE.getText().equals(text)) {
            return PuzzleMissionType.PUZZLE;
        }
        if (TypingMissionType.TYPING.getText().equals(text)) {
            return TypingMissionType.TYPING;
        }
        // Null or unmatched text gives OFF.
        return OffMissionType.OFF;
    }

    public static String fromAlarmType(AlarmType alarmType) {
        return alarmTypeToText(alarmType);
    }

    public static String alarmTypeToText(AlarmType alarmType) {
        // alarmType must not be null, since getClass() is called on it.
        return alarmType.getClass().getSimpleName();
    }

    public static AlarmType toAlarmType(String text) {
        if ("Standard".equals(text)) {
            return Standard.INSTANCE;
        }
        if ("Vibrate".equals(text)) {
            return Vibrate.INSTANCE;
        }
        // Anything other than "Standard" or "Vibrate", null included, reads as Silent.
        return Silent.INSTANCE;
    }

    public static String fromSleepAlarmType(SleepAlarmType sleepAlarmType) {
        return sleepAlarmTypeToText(sleepAlarmType);
    }

    public static String sleepAlarmTypeToText(SleepAlarmType sleepAlarmType) {
        return sleepAlarmType.getClass().getSimpleName();
    }

    public static SleepAlarmType toSleepAlarmType(String text) {
        if ("SleepType".equals(text)) {
            return SleepType.INSTANCE;
        }
        // Anything other than "SleepType", null included, reads as WakeUpType.
        return WakeUpType.INSTANCE;
    }
}
