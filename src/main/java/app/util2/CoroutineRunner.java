/*
 * Static bridge calling AppUtils.withTryCatch with its ignored-exceptions list and a null handler,
 * returning that call's result.
 */
package app.util2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block through AppUtils.withTryCatch with its default exception list and no handler.
 */
public final class CoroutineRunner {
    public static Object withTryCatch$default(Object exceptions, Function0 block, int mask) {
        return AppUtils.INSTANCE.withTryCatch(AppUtils.INSTANCE.getIgnoredExceptions(), null, block);
    }
}
