package alarmcontrol;

import app.callbacks.IntervalCallback;

import kotlin.jvm.functions.Function2;

/**
 * The option sheets' pick callback as OptionAdapter takes it (kind 1: the snooze-interval sheet):
 * the picked text and its index go on to the screen's callback unchanged.
 */
public final class SelectionCallback implements IntervalCallback {
    public final Function2 callback;
    public final int kind;

    public SelectionCallback(Function2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object index) {
        return this.callback.invoke(text, index);
    }
}
