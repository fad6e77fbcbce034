package app.prefs;

/**
 * The settings object ClockSettingsReceiver reads the settings type and the digital 24-hour flag
 * from; type 21 marks the defaults (ClockDefaults.clockSettings).
 */
public final class ClockSettings {
    public int type;
    public boolean is24HourFormat;

    public ClockSettings(int type) {
        this.type = type;
    }

    public final boolean isIs24HourFormat() {
        return this.is24HourFormat;
    }
}
