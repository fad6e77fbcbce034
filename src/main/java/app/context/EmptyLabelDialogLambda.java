/*
 * The context contract: fold over elements, look up or drop one by key, and merge with another
 * context.
 */
package app.context;

import kotlin.jvm.functions.Function2;

public interface EmptyLabelDialogLambda {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ThemeOwner key);

    EmptyLabelDialogLambda minusKey(ThemeOwner key);

    EmptyLabelDialogLambda plus(EmptyLabelDialogLambda context);
}
