// Stand-in for androidx.work.Logger as the shrinker left it (r_2.d() = Logger.get(); a = the logging level;
// a(..) debug, b(..) error, c(..) error with throwable), for the WorkManager tasks merged into app/tasks2/TaskRunnable.
package androidx.work;

import android.util.Log;

public class r_2 {
    private static final r_2 instance = new r_2(Log.INFO);

    /** Minimum level logged (android.util.Log levels); WorkManager's default is INFO. */
    public int a;

    public r_2(int loggingLevel) {
        this.a = loggingLevel;
    }

    public static r_2 d() {
        return instance;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void c(String tag, String message, Throwable throwable) {
        if (a <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
