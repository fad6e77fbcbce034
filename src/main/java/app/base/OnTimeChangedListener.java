/*
 * Single-method callback that passes a picked alarm time on to its listener.
 */
package app.base;

/**
 * Time-change callback ClickListenerAdapter implements for the alarm time pickers (onboarding modes
 * 0 and 1, SetAlarmFragment otherwise).
 */
public interface OnTimeChangedListener {
    void onTimeChanged(int hourOfDay, int minute, boolean am);
}
