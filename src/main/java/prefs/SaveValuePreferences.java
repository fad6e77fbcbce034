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
    }

    public final void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void saveLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }
}
