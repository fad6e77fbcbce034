// Stand-in for Firebase's SharedPreferencesQueue (app/tasks/DispatchRunnable kind 7 writes the queue to the
// preferences as one string, each entry followed by the separator).
package support;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsWriter {
    public final Object preferences;
    public final String key;
    public final String separator;
    public final Object queue = new ArrayDeque<String>();

    public PrefsWriter(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
