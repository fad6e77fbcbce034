// Stand-in for the analytics connector Crashlytics logs its events to.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
