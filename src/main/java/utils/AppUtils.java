/*
 * Static forwarders from this package to app.util2.AppUtils.
 */
package utils;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The shrinker's bridge to app.util2.AppUtils under the name some callers import: withTryCatch with Kotlin's default
 * mask (bit 1: default exception list, bit 2: no exception callback) and isNetworkConnected.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Only bit 1 is tested, and the callback passed on is always null whatever bit 2 says.
     * Example: mask 1 or 3 uses the default list, while mask 0 or 2 keeps the caller's list.
     */
    public static Object withTryCatch(List exceptions, Function0 block, int mask) {
        if ((mask & 1) != 0) {
            exceptions = app.util2.AppUtils.INSTANCE.getIgnoredExceptions();
        }
        return app.util2.AppUtils.withTryCatch(exceptions, null, block);
    }

    public static boolean isNetworkConnected(Context context) {
        return app.util2.AppUtils.INSTANCE.isNetworkConnected(context);
    }
}
