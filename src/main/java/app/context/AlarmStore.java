/*
 * A singleton empty context that is the identity for combining: fold returns initial untouched,
 * get finds nothing, minusKey changes nothing, and plus yields the other context.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import app.util2.AppUtilsKt;

public final class AlarmStore implements EmptyLabelDialogLambda, Serializable {
    public static final AlarmStore INSTANCE;

    static {
        AlarmStore alarmStore = new AlarmStore();
        INSTANCE = alarmStore;
    }

    public AlarmStore() {
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ThemeOwner key) {
        AppUtilsKt.checkParameterNotNull(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash suits a single shared instance that is compared by identity.
        return 0;
    }

    @Override
    public final EmptyLabelDialogLambda minusKey(ThemeOwner key) {
        AppUtilsKt.checkParameterNotNull(key, "key");
        // Returning this lets MERGE_FOLD detect an emptied context by comparing with == against
        // AlarmStore.INSTANCE.
        return this;
    }

    @Override
    public final EmptyLabelDialogLambda plus(EmptyLabelDialogLambda context) {
        AppUtilsKt.checkParameterNotNull(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
