/*
 * Writes a message to the Android log at warning level. A null message is logged as the text
 * "null" through String.valueOf.
 */
package reporting;

import android.util.Log;

/**
 * The app's crash-report log (its only caller, the "how to apply" onboarding page, hands it a native ad's failure
 * message). No crash-reporting service is part of this project, so the message goes to the log under this class's tag.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void log(String message) {
        Log.w("CrashReporter", String.valueOf(message));
    }
}
