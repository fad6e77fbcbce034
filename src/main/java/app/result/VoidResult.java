package app.result;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the recovered collectors and suspend lambdas return it by: INSTANCE is the
 * same Unit.INSTANCE.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
