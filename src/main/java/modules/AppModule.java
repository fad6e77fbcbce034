/*
 * Wraps one Context handed in at construction, so everything built from this module reaches the
 * same context.
 */
package modules;

import android.content.Context;

/** The application context the singleton component hands to what it builds (Hilt's ApplicationContextModule). */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
