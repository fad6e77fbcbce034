/*
 * Copies a number picker's current value into the shared view model from ViewFinder as the
 * mission's number of times, logging it first. All six branches of the type switch take the same
 * steps, so the type given at construction does not change the result. A null picker skips the
 * update, and so does a null view model.
 */
package alarmcontrol;

import app.alarms.AlarmViewModel;
import util.ViewFinder;

import android.util.Log;
import android.widget.NumberPicker;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    /**
     * Set by the creator. Every value, including ones above 4 or below 0, reaches a branch with
     * identical steps.
     */
    public final int type;

    public PickerValueChangeListener(int i) {
        this.type = i;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        switch (this.type) {
            case 0:
                // The log shows the value, or the word null when no picker is passed.
                Log.d("BottomSheetUtils", "onValueChange: pickerValue " + (numberPicker != null ? Integer.valueOf(numberPicker.getValue()) : null));
                if (numberPicker != null) {
                    AlarmViewModel alarmViewModel = ViewFinder.alarmViewModel;
                    if (alarmViewModel != null) {
                        // Turning the picker from 3 to 5 writes 5. Nothing is written while the
                        // view model is null, and the early returns that follow end the same way.
                        alarmViewModel.setMissionNumberOfTimes(numberPicker.getValue());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Log.d("BottomSheetUtils", "onValueChange: pickerValue " + (numberPicker != null ? Integer.valueOf(numberPicker.getValue()) : null));
                if (numberPicker != null) {
                    AlarmViewModel alarmViewModel2 = ViewFinder.alarmViewModel;
                    if (alarmViewModel2 != null) {
                        alarmViewModel2.setMissionNumberOfTimes(numberPicker.getValue());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Log.d("BottomSheetUtils", "onValueChange: pickerValue " + (numberPicker != null ? Integer.valueOf(numberPicker.getValue()) : null));
                if (numberPicker != null) {
                    AlarmViewModel alarmViewModel3 = ViewFinder.alarmViewModel;
                    if (alarmViewModel3 != null) {
                        alarmViewModel3.setMissionNumberOfTimes(numberPicker.getValue());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Log.d("BottomSheetUtils", "onValueChange: pickerValue " + (numberPicker != null ? Integer.valueOf(numberPicker.getValue()) : null));
                if (numberPicker != null) {
                    AlarmViewModel alarmViewModel4 = ViewFinder.alarmViewModel;
                    if (alarmViewModel4 != null) {
                        alarmViewModel4.setMissionNumberOfTimes(numberPicker.getValue());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Log.d("BottomSheetUtils", "onValueChange: pickerValue " + (numberPicker != null ? Integer.valueOf(numberPicker.getValue()) : null));
                if (numberPicker != null) {
                    AlarmViewModel alarmViewModel5 = ViewFinder.alarmViewModel;
                    if (alarmViewModel5 != null) {
                        alarmViewModel5.setMissionNumberOfTimes(numberPicker.getValue());
                        return;
                    }
                    return;
                }
                return;
            // Types outside 0 to 4 land here with the same behavior as the numbered cases.
            default:
                Log.d("BottomSheetUtils", "onValueChange: pickerValue " + (numberPicker != null ? Integer.valueOf(numberPicker.getValue()) : null));
                if (numberPicker != null) {
                    AlarmViewModel alarmViewModel6 = ViewFinder.alarmViewModel;
                    if (alarmViewModel6 != null) {
                        // Same write as the numbered cases. The value is whatever the picker
                        // reports at the moment the listener runs.
                        alarmViewModel6.setMissionNumberOfTimes(numberPicker.getValue());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
