/*
 * Flow collector singleton that casts each emitted value to List, calls isEmpty without using the
 * result and returns Unit. Emissions are therefore ignored, but a value that is not a List fails
 * with ClassCastException.
 */
package app.sleepmode.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyListCollector implements FlowCollector {
    public static final EmptyListCollector INSTANCE = new EmptyListCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List value = (List) obj;
        value.isEmpty();
        return Unit.INSTANCE;
    }
}
