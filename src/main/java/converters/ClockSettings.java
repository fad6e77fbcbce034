/*
 * Converts a DifficultyLevel to and from the text stored for it: the level's simple class name
 * goes out, and one of three singletons comes back.
 */
package converters;

import app.alarm.model.EasyLevel;
import app.alarm.model.HardLevel;
import app.alarm.model.MediumLevel;

import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;

/**
 * Room type converter of the alarms table's difficulty_level column (kind 7): stored by the level's class name.
 */
public final class ClockSettings {
    public final int kind;

    public ClockSettings(int kind) {
        this.kind = kind;
    }

    public static String fromDifficultyLevel(DifficultyLevel level) {
        return difficultyToText(level);
    }

    public static String difficultyToText(DifficultyLevel level) {
        // Renaming a level class changes what is written, and rows holding the old name then read
        // back as EasyLevel.
        return level.getClass().getSimpleName();
    }

    public static DifficultyLevel toDifficultyLevel(String text) {
        if ("MediumLevel".equals(text)) {
            return MediumLevel.INSTANCE;
        }
        if ("HardLevel".equals(text)) {
            return HardLevel.INSTANCE;
        }
        // Null or unmatched text falls through to EasyLevel.
        return EasyLevel.INSTANCE;
    }
}
