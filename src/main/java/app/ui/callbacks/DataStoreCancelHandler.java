/*
 * Single shared two-argument handler taking a message and a throwable; it acts only on messages of
 * type p_2. For those it reads field b as a deferred and passes S an i8.t_2 built from the
 * throwable, or from a new CancellationException when the throwable is null. Every path returns
 * L7.y_2.a.
 */
package app.ui.callbacks;

import app.ui.callbacks.p_2;
import app.ui.callbacks.q_2;

import i8.k0_2;

import java.util.concurrent.CancellationException;

public final class DataStoreCancelHandler extends Z7.j_2 implements Y7.p_2 {
    public static final DataStoreCancelHandler INSTANCE;

    static {
        DataStoreCancelHandler dataStoreCancelHandler = new DataStoreCancelHandler(2);
        INSTANCE = dataStoreCancelHandler;
    }

    public DataStoreCancelHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q_2 msg = (q_2) p0;
        Throwable throwable = (Throwable) p1;
        n7.s_2.k(msg, "msg");
        if (msg instanceof p_2) {
            p_2 update = (p_2) msg;
            Throwable cause = throwable == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : throwable;
            k0_2 deferred = (i8.r_2) update.b;
            // getClass throws a NullPointerException here when b is null, before S is reached.
            deferred.getClass();
            deferred.S(new i8.t_2(false, cause));
        }
        return L7.y_2.a;
    }
}
