// Stand-in for the analytics connector implementation (see EventLogger): keeps the logged events; nothing is sent.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLoggerImpl implements EventLogger {
    public final List<String> names = new ArrayList<>();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // Params are dropped, unlike the real connector.
        names.add(origin + ":" + name);
    }
}
