// Stand-in for Crashlytics' metadata store: keeps the keys written per session (internal and custom keys apart).
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map<String, Map> userKeys = new HashMap<>();
    public final Map<String, Map> internalKeys = new HashMap<>();

    /**
     * Kept in memory only; Crashlytics writes each session's keys to a file.
     */
    public void persist(String sessionId, Map keys, boolean isInternal) {
        (isInternal ? internalKeys : userKeys).put(sessionId, keys);
    }
}
