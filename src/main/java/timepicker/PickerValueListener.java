/*
 * Forwards a wheel's new value to the one TimePicker setter chosen by the wheel index fixed at
 * construction; the old value is ignored.
 */
package timepicker;

import android.widget.NumberPicker;

import com.talnoren.customizableclocks.customviews.durationpicker.TimePicker;

/**
 * A wheel of the duration TimePicker (new PickerValueListener(picker, wheel); 0 hours, 1 minutes, 2 seconds): the
 * new value goes into the picker, which tells its listener.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final TimePicker picker;
    public final int wheel;

    public PickerValueListener(TimePicker picker, int wheel) {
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
            // Every index other than 0 and 1 is treated as the seconds wheel, so an unexpected
            // index still sets seconds rather than failing.
            default:
                picker.setCurrentSecond(newValue);
                return;
        }
    }
}
