/*
 * Wraps the TalnoRenPref preferences file in static getters and setters, each fetching the file
 * from the Context again. The neon, text and clock readers decode stored JSON with Gson. The
 * instance methods hold no preference logic: they write static fields of util.AnalogAodDefaults,
 * and the kind given to the constructor is only stored. getInt and putInt take the number before
 * the key, unlike the Boolean methods.
 */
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
        // The value keeps its stored type (Boolean, Integer, String and so on), so the caller must
        // cast it; a missing key gives null.
        return prefs(context).getAll().get(key);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false; a key stored with another type throws ClassCastException.
        return prefs(context).getBoolean(key, false);
    }

    /** The stored string, null when none (GartaVoService2 turns that into "null"). */
    @androidx.annotation.Nullable
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /**
     * For example, getInt(context, 5, "x") returns 5 until putInt stores a value under "x".
     */
    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        // apply writes to memory at once and to disk in the background, so a following getInt in
        // the same process sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    /** Stores one flag (HomeFragment: "isAlarmAnimShown", "icClockClicked", "isOnboardingShown", ...). */
    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Analog style as saved under "clockStyle" (an int, app.prefs.PrefsHelper.saveStyle). */
    public static int getAnalogStyle(Context context) {
        // An unset style reads as 0.
        return prefs(context).getInt("clockStyle", 0);
    }

    public static NeonClockDetails getNeonStyle(Context context) {
        // The empty default turns a missing key into null, through fromJson.
        return fromJson(prefs(context).getString("neonClockDetails", ""), NeonClockDetails.class);
    }

    public static TextClockDetail getTextStyle(Context context) {
        return fromJson(prefs(context).getString("textClockDetails", ""), TextClockDetail.class);
    }

    private static <T> T fromJson(String json, Class<T> type) {
        // Null or empty text means nothing is stored, so the method returns null without calling
        // Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The stored clock (the "currentClock" JSON of the customisation screens); a fresh ClockDetails
     * when none is stored. Unlike the style getters, text that is not valid JSON throws.
     */
    public static app.clock.ClockDetails loadClockDetails(Context context) {
        String json = prefs(context).getString("currentClock", "");
        // Missing or empty text gives a newly constructed ClockDetails.
        if (json == null || json.length() == 0) {
            return new app.clock.ClockDetails();
        }
        return new Gson().fromJson(json, app.clock.ClockDetails.class);
    }

    /** Picture background of the defaults store: the path of the picture the second wallpaper service draws. */
    public static void setPictureBackground(String path) {
        // Writes to ClockSettingsDefaults, not to the store that
        // prefs.ClockSettings.setPictureBackground writes.
        app.util2.ClockSettingsDefaults.backgroundPicUri = path;
    }

    // Setters of the AOD analog clock's settings object (kind 21, util.AnalogAodDefaults.settings):
    // each stores its value in AnalogAodDefaults.
    public final void setClockLeft(int value) {
        // No setter reads the instance, so every PrefsHelper writes the same static fields and the
        // last call wins.
        util.AnalogAodDefaults.clockLeft = value;
    }

    public final void setClockTop(int value) {
        util.AnalogAodDefaults.clockTop = value;
    }

    public final void setClockRight(int value) {
        util.AnalogAodDefaults.clockRight = value;
    }

    public final void setClockBottom(int value) {
        util.AnalogAodDefaults.clockBottom = value;
    }

    public final void setClockWidth(int value) {
        util.AnalogAodDefaults.clockWidth = value;
    }

    public final void setClockHeight(int value) {
        util.AnalogAodDefaults.clockHeight = value;
    }

    public final void setClockX(int value) {
        util.AnalogAodDefaults.clockX = value;
    }

    public final void setClockY(int value) {
        util.AnalogAodDefaults.clockY = value;
    }

    /**
     * The Boolean flags overwrite their static fields the same way; nothing here is saved to
     * preferences.
     */
    public final void setBatteryVisible(boolean value) {
        util.AnalogAodDefaults.batteryVisible = value;
    }

    public final void setTickSound(boolean value) {
        util.AnalogAodDefaults.tickSound = value;
    }

    public final void setShowDate(boolean value) {
        util.AnalogAodDefaults.showDate = value;
    }

    public final void setSmoothSeconds(boolean value) {
        util.AnalogAodDefaults.smoothSeconds = value;
    }
}
