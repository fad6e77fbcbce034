package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recovered code's merged null-check/equality helper (R8 outlined kotlin.jvm.internal.Intrinsics calls).
 * Smallest version the always-on-display / edge-lighting / widget part needs; each member calls the Kotlin
 * runtime check it stood for.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullAppend(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
