package app.sleepmode.tasks;

import java.util.List;

import L7.y_2;

import P7.e_2;

import l8.g_2;

/**
 * Stateless shared collector: a non-list value throws ClassCastException, and a null value throws
 * NullPointerException.
 */
public final class EmptyListCollector implements g_2 {
    public static final EmptyListCollector INSTANCE = new EmptyListCollector();

    @Override
    public final Object a(Object obj, e_2 continuation) {
        List value = (List) obj;
        value.isEmpty();
        return y_2.a;
    }
}
