/*
 * A time-picker listener that drops every change; the kind given at construction is only stored.
 */
package listeners;

import app.base.OnTimeChangedListener;

/**
 * The time pickers' default listener (merged by the shrinker; new TimeChangeListener(kind)): installed before a
 * screen sets its own, it ignores the changes.
 */
public final class TimeChangeListener implements OnTimeChangedListener {
    public final int kind;

    public TimeChangeListener(int kind) {
        this.kind = kind;
    }

    /**
     * Hour, minute and the am flag are all ignored, so a picker left with this listener reports
     * nothing.
     */
    @Override
    public final void onTimeChanged(int hourOfDay, int minute, boolean am) {
    }
}
