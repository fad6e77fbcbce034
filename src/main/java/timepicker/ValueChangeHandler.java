/*
 * Routes a wheel's new value into one of the onboarding picker's four setters, chosen by the wheel
 * index fixed at construction; the old value is ignored.
 */
package timepicker;

import android.widget.NumberPicker;

import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

/**
 * A wheel of OnboardingAlarmTimePicker (new ValueChangeHandler(picker, wheel); 0 hour, 1 minute, 2 seconds,
 * 3 AM/PM with index 0 = AM): the new value goes into the picker's field, whose setter tells the listener.
 */
public final class ValueChangeHandler implements NumberPicker.OnValueChangeListener {
    public final OnboardingAlarmTimePicker picker;
    public final int wheel;

    public ValueChangeHandler(OnboardingAlarmTimePicker picker, int wheel) {
        this.picker = picker;
        this.wheel = wheel;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        switch (wheel) {
            case 0:
                picker.setCurrentHour(newValue);
                return;
            case 1:
                picker.setCurrentMinute(newValue);
                return;
            case 2:
                picker.setCurrentSecond(newValue);
                return;
            default:
                // Wheel numbers other than 0, 1 and 2 all land here; the setter gets true only
                // when the new position is 0, so position 1 gives false.
                picker.setCurrentAmPm(newValue == 0);
                return;
        }
    }
}
