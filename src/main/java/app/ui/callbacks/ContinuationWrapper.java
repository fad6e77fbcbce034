/*
 * Holds resumption state for the owner's a call: j records the incoming value in result, sets the
 * sign bit of label, then calls owner.a with a null first argument and itself.
 */
package app.ui.callbacks;

import app.ui.callbacks.x_2;

public final class ContinuationWrapper extends R7.c_2 {
    public final x_2 owner;
    public Object result;
    public int label;

    public ContinuationWrapper(x_2 owner, P7.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Flags the label before re-entering the owner's suspending call.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
