/*
 * Wraps a settings type number and forwards reads and writes of the digital clock's layout values
 * to shared static fields in app.util2.ClockSettings.
 */
package app.prefs;

/**
 * The settings object ClockSettingsReceiver reads the settings type and the digital 24-hour flag
 * from; type 21 marks the defaults (ClockDefaults.clockSettings). The 24-hour flag is the one the
 * digital screen's apply writes (app.util2.ClockSettings.is24HourFormat).
 */
public final class ClockSettings {
    /**
     * Mutable after construction; the 24-hour value is not stored per instance.
     */
    public int type;

    public ClockSettings(int type) {
        this.type = type;
    }

    public final boolean isIs24HourFormat() {
        // Reads the shared static flag, so every instance returns the same value whatever its
        // type.
        return app.util2.ClockSettings.is24HourFormat;
    }

    /*
     * The digital screen's current position, size and am/pm colour as ClockBindingHelpers' *Static steps write them:
     * the app.util2.ClockSettings fields the screen's own steps write (DigitalClockSettingSteps).
     */
    public static void setAmpmColor(int value) {
        app.util2.ClockSettings.ampmColor = value;
    }

    public static void setHeight(int value) {
        app.util2.ClockSettings.clockHeight = value;
    }

    public static void setLeft(int value) {
        app.util2.ClockSettings.clockLeft = value;
    }

    public static void setTop(int value) {
        app.util2.ClockSettings.clockTop = value;
    }

    public static void setWidth(int value) {
        app.util2.ClockSettings.clockWidth = value;
    }

    public static void setRight(int value) {
        app.util2.ClockSettings.clockRight = value;
    }

    public static void setX(float value) {
        // Writes leftPosition as a float, which is a different field from the int clockLeft that
        // setLeft writes.
        app.util2.ClockSettings.leftPosition = value;
    }
}
