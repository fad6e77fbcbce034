// Stand-in for the R8-merged helper class the shrinker left as c_2: kotlin.ResultKt.throwOnFailure (t0) and the
// download library's log helpers (u0 = warning, a0 = log at a level, W = whether a status byte is final).
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static void t0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void u0(Object owner, String message, Object... args) {
        a0(Log.WARN, owner, null, message, args);
    }

    public static void a0(int priority, Object owner, Throwable throwable, String message, Object... args) {
        String tag = "FileDownloader." + (owner instanceof Class ? ((Class<?>) owner).getSimpleName()
                : owner.getClass().getSimpleName());
        String text = args.length == 0 ? message : String.format(message, args);
        Log.println(priority, tag, throwable == null ? text : text + "\n" + Log.getStackTraceString(throwable));
    }

    /** True for the final states: completed (-3), error (-1), paused (-2), warn (-4). */
    public static boolean W(byte status) {
        return status < 0;
    }

    /** kotlin.collections.SetsKt.build: the built set (here the same set). */
    public static <T extends java.util.Set> T j(T set) {
        return set;
    }

    /** Log an error with its throwable. */
    public static void E(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
