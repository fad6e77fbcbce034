/*
 * Writes four clock display settings into static fields of util.ClockSettings, so every reader
 * sees the last value any instance set. The kind is fixed at construction: kind 21 ignores every
 * setter, and any other kind writes through.
 */
package prefs;

import util.ClockSettings;

/**
 * Companion of util.ClockSettings: the setters GartaVoService calls for the values it does not
 * write as fields. Kind 21 is the holder-only accessor (util.ClockStateHolder): it keeps no value.
 */
public final class SettingsAccessor {
    public final int kind;

    public SettingsAccessor(int kind) {
        this.kind = kind;
    }

    public final void setSmoothSeconds(boolean value) {
        // With kind 21 the call is dropped silently, and the field keeps whatever value was set
        // before.
        if (kind != 21) {
            ClockSettings.analogSmoothSeconds = value;
        }
    }

    public final void setShowBatteryAnalog(boolean value) {
        if (kind != 21) {
            ClockSettings.analogShowBattery = value;
        }
    }

    public final void set24Digital(boolean value) {
        if (kind != 21) {
            ClockSettings.digitalIs24 = value;
        }
    }

    public final void setOuterBoxRadius(int value) {
        if (kind != 21) {
            ClockSettings.emojiOuterBoxRadius = value;
        }
    }
}
