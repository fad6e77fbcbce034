// Stand-in for the download library's application-context holder (FileDownloadHelper's held context), read when the
// download service is bound again (app/tasks2/TaskRunnable kind 26).
package appctx;

import android.content.Context;

public final class AppContext {
    private AppContext() {
    }

    public static Context context;

    public static void hold(Context context) {
        AppContext.context = context.getApplicationContext();
    }
}
