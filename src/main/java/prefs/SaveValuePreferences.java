/*
 * Opens one private preferences file in the constructor and exposes it through two final fields
 * that point at the same object. Writers queue their changes with apply, and readers fall back to
 * a fixed default when a key is missing.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "LiveClockAPPdb" preferences (the file ScreenReceiver and PreviewAOD read
 * "alwaysonservice" from) with the two writers the screens call. saveLong takes the value first,
 * then the key.
 */
public final class SaveValuePreferences {
    public final SharedPreferences preferences;

    public SaveValuePreferences(Context context) {
        this.preferences = context.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE);
        // Both fields hold one instance, so a write through either field is visible through the
        // other at once.
        this.prefs = this.preferences;
    }

    public final void saveBoolean(String key, boolean value) {
        // apply updates the in-memory values before returning, so a read right after this call
        // already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void saveLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    /** The same preferences under the name the restore path reads them by. */
    public final SharedPreferences prefs;

    /** A stored int, 0 when none (ActionDispatcher kind 8 reads the saved clock values). */
    public static int readInt(SaveValuePreferences values, Context context, String key) {
        // The Context argument is not used. The lookup goes through values, so a null values
        // throws NullPointerException.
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

    /** Waits until earlier writes (apply) have reached the file, so what follows works on the stored values. */
    public final void refresh() {
        preferences.edit().commit();
    }
}
