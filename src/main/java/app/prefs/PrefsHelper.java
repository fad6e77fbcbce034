/*
 * Writes the chosen clock style to shared preferences.
 */
package app.prefs;

import android.content.Context;

/**
 * Reads and writes single clock settings in the "TalnoRenPref" preferences.
 */
public final class PrefsHelper {
    public static void saveStyle(Context context, int style) {
        // Mode 0 is private; apply saves in the background without waiting.
        context.getSharedPreferences("TalnoRenPref", 0).edit().putInt("clockStyle", style).apply();
    }
}
