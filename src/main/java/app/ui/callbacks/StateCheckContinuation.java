/*
 * Two-argument callback bound to one N_2 owner: invoke makes a fresh instance through f with the
 * first argument as state, then j answers at once. The answer is true only when state is the same
 * object as owner and owner is neither a c_2 nor a j_2.
 */
package app.ui.callbacks;

import app.ui.callbacks.N_2;
import app.ui.callbacks.c_2;
import app.ui.callbacks.j_2;

public final class StateCheckContinuation extends R7.h_2 implements Y7.p_2 {
    public Object state;
    public final N_2 owner;

    public StateCheckContinuation(N_2 owner, P7.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        N_2 current = (N_2) this.state;
        N_2 expected = this.owner;
        // Identity comparison: an equal but separate N_2 object yields false.
        return Boolean.valueOf(!(expected instanceof c_2) && !(expected instanceof j_2) && current == expected);
    }

    @Override
    public final P7.e_2 f(Object obj, P7.e_2 continuation) {
        StateCheckContinuation stateCheckContinuation = new StateCheckContinuation(owner, continuation);
        stateCheckContinuation.state = obj;
        return stateCheckContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StateCheckContinuation) f((N_2) object, (P7.e_2) object2)).j(L7.y_2.a);
    }
}
