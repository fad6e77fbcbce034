package listeners;

import timepicker.OnStrokeListener;

/**
 * The time pickers' default listener (merged by the shrinker; new TimeChangeListener(kind)): installed before a
 * screen sets its own, it ignores the changes.
 */
public final class TimeChangeListener implements OnStrokeListener {
    public final int kind;

    public TimeChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTimeHtModifyChange(int hour, int minute, boolean isAm) {
    }
}
