/*
 * Inflates or binds the counter layout and keeps its views in final fields, each found once by id.
 * label, icon and timePicker are the same objects as timer, counterStart and durationPicker, typed
 * as View.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

/**
 * Binding of the counter tab (layout fragment_counter, CounterFragment): the remaining-time text,
 * the hour/minute/second picker, the start/pause button (its background is the play or pause
 * icon) and the reset button.
 */
public final class BackgroundPickerBinding {
    public final ConstraintLayout root;
    public final TextView timer;
    public final OnboardingAlarmTimePicker durationPicker;
    public final ImageView counterStart;
    public final TextView btnCounterReset;
    /** The same views under the names the counter's reset action reads (ActionDispatcher kind 15): the time text, the start button and the picker. */
    public final View label;
    public final View icon;
    public final View timePicker;

    public BackgroundPickerBinding(ConstraintLayout root, TextView timer, OnboardingAlarmTimePicker durationPicker,
                                   ImageView counterStart, TextView btnCounterReset) {
        this.root = root;
        this.timer = timer;
        this.durationPicker = durationPicker;
        this.counterStart = counterStart;
        this.btnCounterReset = btnCounterReset;
        // The aliases share the objects, so a change made through label shows in timer too.
        this.label = timer;
        this.icon = counterStart;
        this.timePicker = durationPicker;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BackgroundPickerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static BackgroundPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand, so bind receives the
        // layout root rather than parent, which it then casts to ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_counter, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; a null one throws NullPointerException
            // here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static BackgroundPickerBinding bind(View view) {
        // A layout with another root type throws ClassCastException; a missing id leaves that
        // field null instead of failing, since no lookup result is checked.
        return new BackgroundPickerBinding((ConstraintLayout) view,
                (TextView) ViewBindings.findChildViewById(view, R.id.counterTimerText),
                (OnboardingAlarmTimePicker) ViewBindings.findChildViewById(view, R.id.counterDurationPicker),
                (ImageView) ViewBindings.findChildViewById(view, R.id.counterStartButton),
                (TextView) ViewBindings.findChildViewById(view, R.id.counterResetButton));
    }
}
