/*
 * Shared, stateless no-op action: invoke changes nothing and returns Unit, so the single INSTANCE
 * can be reused wherever a zero-argument function is required.
 */
package base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The splash's back-press action: the splash ignores Back (the callback replaces the default handling). */
public final class ItemClickListener extends Lambda<Unit> implements Function0<Unit> {
    public static final ItemClickListener INSTANCE = new ItemClickListener();

    public ItemClickListener() {
        // 0 is the lambda's arity, matching Function0.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
