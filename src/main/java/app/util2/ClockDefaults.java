/*
 * Holds one shared ClockSettings built when the class loads, plus a radius starting at zero.
 */
package app.util2;

/**
 * The default clock settings (settings type 21) ClockSettingsReceiver falls back to.
 */
public final class ClockDefaults {
    public static app.prefs.ClockSettings clockSettings = new app.prefs.ClockSettings(21);
    public static int outerBoxRadius;
}
