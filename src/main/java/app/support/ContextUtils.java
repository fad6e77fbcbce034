package app.support;

import android.content.Context;

/**
 * Hilt's FragmentGetContextFix flag: whether getContext() of a Hilt fragment keeps returning its
 * wrapper after detach. Hilt's default (fix enabled) is used.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }
}
