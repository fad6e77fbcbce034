// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served here): no server: fetches succeed at once and every value is the default the app set (else false / 0 / "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Always false, because nothing is fetched or activated here.
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only "true" in any case counts as true here, unlike Remote Config, which also accepts
        // "1" and "yes".
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
