// Stand-in for the ad-measurement SDK's error log helper.
package platform;

import android.util.Log;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static void logError(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
