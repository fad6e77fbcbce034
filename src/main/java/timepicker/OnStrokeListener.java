package timepicker;

/** Listener of OnboardingAlarmTimePicker: the picked hour (1-12), minute and AM flag after each change. */
public interface OnStrokeListener {
    void onTimeHtModifyChange(int hour, int minute, boolean isAm);
}
