/*
 * Sends four clock settings to one of two static holders chosen by mode: mode 21 writes
 * SharedFlags, and every other mode writes util.ClockSettings. mode is final, so one instance
 * always targets the same holder. The values are static, so the last write from any instance wins.
 */
package settings;

import util.ClockSettings;
import app.util2.SharedFlags;

/**
 * The setter companion BootReceiver restores the GartaVoService holder through (ClockSettings.settingsHelper, type 22)
 * and the emoji defaults of type 21 (SharedFlags.settingsHelper), as app.common.SettingsCompanion does for the emoji
 * screens: mode is the type; each setter writes the holder of that type.
 */
public final class SettingsHelper {
    public final int mode;

    public SettingsHelper(int mode) {
        this.mode = mode;
    }

    public final void setSmoothSeconds(boolean value) {
        // Unlike SettingsAccessor, mode 21 here writes a different holder instead of dropping the
        // value.
        if (mode == 21) {
            SharedFlags.isSmoothSeconds = value;
        } else {
            ClockSettings.analogSmoothSeconds = value;
        }
    }

    public final void setShowBatteryAnalog(boolean value) {
        if (mode == 21) {
            SharedFlags.isShowBatteryAnalog = value;
        } else {
            ClockSettings.analogShowBattery = value;
        }
    }

    public final void setIs24Digital(boolean value) {
        if (mode == 21) {
            SharedFlags.is24Digital = value;
        } else {
            ClockSettings.digitalIs24 = value;
        }
    }

    public final void setEmojiOuterBoxRadius(int value) {
        if (mode == 21) {
            SharedFlags.emojiOuterBoxRadius = value;
        } else {
            ClockSettings.emojiOuterBoxRadius = value;
        }
    }
}
