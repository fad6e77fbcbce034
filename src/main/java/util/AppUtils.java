/*
 * Static wrappers around Kotlin runtime null checks, plus closeFinally, which closes a resource
 * after a block that either finished normally (cause null) or failed with cause, without letting a
 * close failure hide that cause.
 */
package util;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers the shrinker merged into one class under this name: closeFinally (kotlin.io.CloseableKt) and
 * the null checks of kotlin.jvm.internal.Intrinsics.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Closes the closeable; a failure while closing is added to the cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable returns at once, so callers need no null check.
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // With no pending failure, a close IOException becomes the thrown error, wrapped
                // unchecked so the method needs no throws clause.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException naming expression when value is null.
     */
    public static void checkNotNullAppend(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException naming paramName when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNull (the squat mission's binding checks). */
    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
