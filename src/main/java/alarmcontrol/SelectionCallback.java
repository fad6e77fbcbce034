/*
 * Adapts OptionAdapter's pick to the screen's two-argument callback, and reshapes the arguments
 * only for kind 1.
 */
package alarmcontrol;

import app.callbacks.IntervalCallback;

import kotlin.jvm.functions.Function2;

/**
 * The option sheets' pick callback as OptionAdapter takes it (kind 1: the editor's wake-up-check sheet):
 * the picked text and its index go on to the screen's callback.
 */
public final class SelectionCallback implements IntervalCallback {
    public final Function2 callback;
    public final int kind;

    public SelectionCallback(Function2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Kind 1, the editor's wake-up-check sheet ("Off", "1 minutes" ... "10 minutes"): the screen's callback takes
     * whether a check is wanted and its minutes (FragmentCallbackLambda kind 1), read from the picked text.
     */
    @Override
    public final Object invoke(Object text, Object index) {
        if (this.kind == 1) {
            String picked = String.valueOf(text).trim();
            // "Off" gives 0; any other label gives its first word as a number, e.g. "5 minutes"
            // gives 5. A non-numeric first word throws NumberFormatException.
            int minutes = picked.startsWith("Off") ? 0 : Integer.parseInt(picked.split(" ")[0]);
            // The flag is derived from the minutes, so "Off" yields (false, 0) and "5 minutes"
            // yields (true, 5).
            return this.callback.invoke(minutes > 0, minutes);
        }
        // Every other kind passes the raw text and index through untouched.
        return this.callback.invoke(text, index);
    }
}
