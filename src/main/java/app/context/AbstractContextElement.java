/*
 * A single context element that also acts as a one-entry context: it stores its key, folds by
 * applying the operation to itself once, and routes get, minusKey and plus to static helpers in
 * c_2.
 */
package app.context;

import app.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {
    public final ThemeOwner key;

    public AbstractContextElement(ThemeOwner key) {
        this.key = key;
    }

    @Override
    public final ThemeOwner getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The accumulator goes first and this element second, and no other element is visited.
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ThemeOwner key2) {
        return com.bumptech.glide.c_2.M(this, key2);
    }

    @Override
    public EmptyLabelDialogLambda minusKey(ThemeOwner key2) {
        return com.bumptech.glide.c_2.b0(this, key2);
    }

    @Override
    public final EmptyLabelDialogLambda plus(EmptyLabelDialogLambda context) {
        return com.bumptech.glide.c_2.g0(this, context);
    }
}
