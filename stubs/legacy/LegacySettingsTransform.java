// Stand-in for Crashlytics' default settings transform (settings of an unknown version): the default values, a one
// hour cache.
package legacy;

import org.json.JSONObject;

import app.parse.ReadingRecord;
import settings.SettingsTransform;
import timing.TimeChangeListener;

public class LegacySettingsTransform implements SettingsTransform {
    public final int kind;

    public LegacySettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public ReadingRecord build(TimeChangeListener currentTime, JSONObject json) {
        return new ReadingRecord(currentTime.getCurrentTimeMillis() + 3600 * 1000L, null, null, 10.0, 1.2, 3600);
    }
}
