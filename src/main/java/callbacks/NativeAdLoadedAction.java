/*
 * A TimeChangedListener whose onTimeChanged has an empty body whatever the kind. While installed,
 * every hour, minute and seconds change is dropped until another listener replaces it. kind is
 * stored but never read.
 */
package callbacks;

import com.talnoren.customizableclocks.customviews.durationpicker.TimePicker;

import timepicker.TimeChangedListener;

/**
 * Merged no-op callbacks (new NativeAdLoadedAction(kind)); kind 6 is the duration TimePicker's default listener,
 * installed before a screen sets its own: it ignores the changes.
 */
public final class NativeAdLoadedAction implements TimeChangedListener {
    public final int kind;

    public NativeAdLoadedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTimeChanged(TimePicker picker, Integer hour, Integer minute, Integer seconds) {
    }
}
