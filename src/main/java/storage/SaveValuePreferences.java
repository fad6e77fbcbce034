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
    }

    /** A switch of the always-on / edge-light settings ("overlayservice", "alwaysonservice"); off when never set. */
    public final boolean isEnabled(String key) {
        return preferences.getBoolean(key, false);
    }
}
