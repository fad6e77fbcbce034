// Stand-in for Crashlytics' SettingsJsonTransform as app/messaging/SharedDelegate.parseSettings uses it: builds the
// settings record from the settings JSON at the given current time.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.parse.ReadingRecord;
import timing.TimeChangeListener;

public interface SettingsTransform {
    ReadingRecord build(TimeChangeListener currentTime, JSONObject json) throws JSONException;
}
