/*
 * Forwards a parameter null check to Kotlin's Intrinsics.checkNotNullParameter, which throws when
 * value is null and puts paramName in the message.
 */
package common;

/** The argument check WallpaperClickListener names under this class (Kotlin's Intrinsics.checkNotNullParameter, as AppUtilsKt). */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
