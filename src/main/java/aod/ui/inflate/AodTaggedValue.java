/*
 * Pairs an arbitrary value with an int kind as an AdapterListener; both are held in final fields
 * set once by the constructor.
 */
package aod.ui.inflate;

import app.adapters.AdapterListener;

public final class AodTaggedValue implements AdapterListener {
    public final Object value;
    public final int kind;

    public AodTaggedValue(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
