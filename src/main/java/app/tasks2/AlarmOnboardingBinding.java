package app.tasks2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

/**
 * Views of the alarm onboarding's time pages (R.layout.alarm_onboarding_time, AlarmTimeOnboardingFragment and
 * AlarmSecondOnboardingFragment): title, subtitle, hint and the 12-hour time picker. The shrinker merged this
 * binding with others; the slots are typed View and read through casts.
 */
public final class AlarmOnboardingBinding {
    public final ConstraintLayout root;
    public final View titleText;
    public final View subtitleText;
    public final View hintText;
    public final View timePicker;

    public AlarmOnboardingBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, TextView hintText,
            OnboardingAlarmTimePicker timePicker) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.timePicker = timePicker;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AlarmOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.alarm_onboarding_time, parent, false);
        int id;
        missingId: {
            id = R.id.onboarding_time_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.onboarding_time_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.onboarding_time_hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) break missingId;
            id = R.id.onboarding_time_picker;
            OnboardingAlarmTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) break missingId;
            return new AlarmOnboardingBinding((ConstraintLayout) rootView, titleText, subtitleText, hintText, timePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
