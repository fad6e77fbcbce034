// Stand-in for the Crashlytics pieces the shrinker merged under this name: the current-time provider and the settings
// transform of settings version 3 (record: expiry time, upload rate and backoff base, cache duration in seconds).
package timing;

import org.json.JSONObject;

import app.parse.ReadingRecord;
import settings.SettingsTransform;

public class TimeChangeListener implements SettingsTransform {
    public final int kind;

    public TimeChangeListener(int kind) {
        this.kind = kind;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public ReadingRecord build(TimeChangeListener currentTime, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.optJSONObject("session");
        double uploadRate = session == null ? 10.0 : session.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = session == null ? 1.2 : session.optDouble("on_demand_backoff_base", 1.2);
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : currentTime.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ReadingRecord(expiresAt, null, null, uploadRate, backoffBase, cacheDuration);
    }
}
