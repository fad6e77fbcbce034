/*
 * One static slot shared across the process: assigning resultCallback replaces any earlier
 * callback, and setting it to null unregisters it.
 */
package app.events;

import kotlin.jvm.functions.Function1;

/**
 * The callback a screen registers to be told of the home screen's result (HomeFragmentStateLambda's
 * first variant calls it with true); null while none is registered.
 */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static Function1 resultCallback;
}
