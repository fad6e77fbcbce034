/*
 * Turns a picked snooze-limit label into a count for the screen's handler. The count comes from
 * the label text alone, and the picked index plays no part.
 */
package alarmcontrol;

import app.callbacks.IntervalCallback;

import kotlin.jvm.functions.Function2;

/**
 * The snooze-limit sheet's pick callback as OptionAdapter takes it (new IntervalSelectionListener(handler, 0), kind 0:
 * SnoozeClickListener's sheet of "1 time" ... "10 times"): the screen's handler (SnoozeIntervalHandler mode 1) takes
 * whether the limit is unlimited and the count, read from the picked text.
 */
public final class IntervalSelectionListener implements IntervalCallback {
    public final Function2 callback;
    public final int kind;

    public IntervalSelectionListener(Function2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object index) {
        // Reads the first word of the trimmed label, e.g. "3 times" gives 3. A label whose first
        // word is not a number throws NumberFormatException.
        int times = Integer.parseInt(String.valueOf(text).trim().split(" ")[0]);
        // The unlimited flag passed here is always false, so this path only ever sets a finite
        // count.
        return this.callback.invoke(false, times);
    }
}
