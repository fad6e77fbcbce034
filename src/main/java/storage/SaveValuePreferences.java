/*
 * Opens one private SharedPreferences file at construction and reads typed values from it, each
 * getter falling back to a fixed default when the key is absent. preferences and prefs are two
 * names for the same instance, so either sees the other's writes.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's value store ("LiveClockAPPdb" preferences); CustomAnalogClock reads its date format
 * from it.
 */
public final class SaveValuePreferences {
    public final SharedPreferences preferences;

    public SaveValuePreferences(Context context) {
        this.preferences = context.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE);
        // prefs is declared below the constructor but assigned here; Java lets a final field be
        // set in the constructor whatever its declaration order.
        this.prefs = this.preferences;
    }

    /** The same preferences under the name the boot restore (ActionDispatcher kind 8) reads them by. */
    public final SharedPreferences prefs;

    /** A stored int, 0 when none (ActionDispatcher kind 8 reads the saved AOD analog clock values). */
    public static int readInt(SaveValuePreferences values, Context context, String key) {
        // Static, so callers pass the instance; a key stored with a non-int type makes getInt
        // throw ClassCastException.
        return values.preferences.getInt(key, 0);
    }

    /** A stored flag, false when none. */
    public final boolean readBoolean(Context context, String key) {
        return preferences.getBoolean(key, false);
    }

    /** A stored string, "" when none. */
    public final String readString(Context context, String key) {
        return preferences.getString(key, "");
    }

    /** A switch of the always-on / edge-light settings ("overlayservice", "alwaysonservice"); off when never set. */
    public final boolean isEnabled(String key) {
        return preferences.getBoolean(key, false);
    }
}
