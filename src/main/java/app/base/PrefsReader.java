/*
 * Static helpers only: all three public methods give the same result, because the two aliases just
 * delegate to getString.
 */
package app.base;

import android.content.Context;

/**
 * Reads one string from a named preferences file. The three names are the ones the callers use;
 * they read the same way: a missing key (or a stored null) gives the default.
 */
public final class PrefsReader {
    private PrefsReader() {
    }

    public static String getString(Context context, String file, int mode, String key, String defaultValue) {
        String value = context.getSharedPreferences(file, mode).getString(key, defaultValue);
        // When defaultValue is itself null, a missing key returns null, so a caller that passes
        // null must check the result.
        return value == null ? defaultValue : value;
    }

    public static String readString(Context context, String file, int mode, String key, String defaultValue) {
        return getString(context, file, mode, key, defaultValue);
    }

    public static String getStringPref(Context context, String file, int mode, String key, String defaultValue) {
        return getString(context, file, mode, key, defaultValue);
    }
}
