// Stand-in for Crashlytics' analytics event receiver (logAppException sends an app exception event).
package metrics;

import android.os.Bundle;

public interface MetricsSource {
    void logAppException(Bundle bundle);
}
