package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's "TalnoRenPref" preferences (mode 0, Context.MODE_PRIVATE).
 * Ints default to the value the caller passes, booleans to false, getValue to null.
 * The style getters return the stored JSON text of each clock family's details ("" when none).
 */
public final class PrefsHelper {
    public static final String PREFS_NAME = "TalnoRenPref";
    public final int kind;

    public PrefsHelper(int kind) {
        this.kind = kind;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    public static Object getValue(Context context, String key) {
        return prefs(context).getAll().get(key);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** Analog style as saved under "clockStyle". */
    public static String getAnalogStyle(Context context) {
        return prefs(context).getString("clockStyle", "");
    }

    public static String getNeonStyle(Context context) {
        return prefs(context).getString("neonClockDetails", "");
    }

    public static String getTextStyle(Context context) {
        return prefs(context).getString("textClockDetails", "");
    }
}
