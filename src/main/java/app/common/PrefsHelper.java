package app.common;

import android.content.Context;

/**
 * The companion instance ClockSettingsDefaults keeps in its prefs field (and NewNeonClockView in
 * its settingsStore, ScreenReceiver in its settings); saveInt stores one int under its key in the
 * "TalnoRenPref" preferences, readFlag reads one flag of the "LiveClockAPPdb" preferences (the
 * always-on display settings).
 */
public final class PrefsHelper {
    public PrefsHelper(int flags, int marker) {
    }

    public PrefsHelper(int flags) {
    }

    public static void saveInt(Context context, int value, String key) {
        context.getSharedPreferences("TalnoRenPref", 0).edit().putInt(key, value).apply();
    }

    public final boolean readFlag(Context context, String key) {
        return context.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
