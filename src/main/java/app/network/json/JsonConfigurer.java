/*
 * Singleton one-argument callback that configures a JSON builder receiver by setting its flags c,
 * a and e to true and b to false.
 */
package app.network.json;

import L7.y_2;

import Y7.l_2;

import Z7.j_2;

import app.util2.s_2;

import v8.h_2;

public final class JsonConfigurer extends j_2 implements l_2 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    public final void invoke(h_2 receiver) {
        s_2.k(receiver, "$this$Json");
        receiver.c = true;
        receiver.a = true;
        receiver.b = false;
        receiver.e = true;
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry casts its argument to h_2, so an argument of any other type fails with
        // ClassCastException.
        invoke((h_2) value);
        return y_2.a;
    }
}
