/*
 * The values are boxed Integers, so unboxing a null one throws NullPointerException.
 */
package timepicker;

import com.talnoren.customizableclocks.customviews.durationpicker.TimePicker;

/** Listener of the duration TimePicker: all three wheels after each change. */
public interface TimeChangedListener {
    void onTimeChanged(TimePicker picker, Integer hour, Integer minute, Integer seconds);
}
