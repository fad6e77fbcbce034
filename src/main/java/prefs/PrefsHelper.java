package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;

/**
 * Reads and writes the app's "TalnoRenPref" preferences (mode 0, Context.MODE_PRIVATE).
 * Ints default to the value the caller passes, booleans to false, getValue to null.
 * The neon and text style getters read back the details the customisation screens store as JSON
 * ("neonClockDetails", "textClockDetails"; null when none or unreadable).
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

    /** The stored string, null when none (GartaVoService2 turns that into "null"). */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** Stores one flag (HomeFragment: "isAlarmAnimShown", "icClockClicked", "isOnboardingShown", ...). */
    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Analog style as saved under "clockStyle" (an int, app.prefs.PrefsHelper.saveStyle). */
    public static int getAnalogStyle(Context context) {
        return prefs(context).getInt("clockStyle", 0);
    }

    public static NeonClockDetails getNeonStyle(Context context) {
        return fromJson(prefs(context).getString("neonClockDetails", ""), NeonClockDetails.class);
    }

    public static TextClockDetail getTextStyle(Context context) {
        return fromJson(prefs(context).getString("textClockDetails", ""), TextClockDetail.class);
    }

    private static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
