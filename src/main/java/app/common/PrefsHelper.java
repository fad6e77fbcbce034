package app.common;

/**
 * The companion instance ClockSettingsDefaults keeps in its prefs field; callers use no members of it.
 */
public final class PrefsHelper {
    public PrefsHelper(int flags, int marker) {
    }
}
