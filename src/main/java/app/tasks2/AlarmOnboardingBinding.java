/*
 * Holds view references for two uses: the time page, built by inflate, which finds four children
 * and fails fast when one is absent, and five-view rows made through the kind constructor, which
 * fills a different set of slots per kind. Only the slots of the chosen use are set and all others
 * stay null, so a reader must know how the object was built before reading a field. Slots are
 * typed View, so readers cast them to the concrete widget type.
 */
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

    /*
     * The five-view rows merged into this binding (built by hand by their adapters, the kind passed
     * last): CityAdapter's city row (19: checkmark, card, container, title, icon),
     * MultiItemAdapter's home slide (20: container, image, second image, heading, subHeading) and
     * BackgroundImagesAdapter's image cell (4: imageView, iconView, layout, checkView, label).
     */
    public View checkmark;
    public View card;
    public View container;
    public View title;
    public View icon;
    public View image;
    public View secondImage;
    public View heading;
    public View subHeading;
    public View imageView;
    public View iconView;
    public View layout;
    public View checkView;
    public View label;

    /**
     * The time-page fields are final and must be assigned, so they are set to null here; row slots
     * not picked by kind keep their default null.
     */
    public AlarmOnboardingBinding(ConstraintLayout root, View first, View second, View third, View fourth, View fifth,
            int kind) {
        this.root = root;
        this.titleText = null;
        this.subtitleText = null;
        this.hintText = null;
        this.timePicker = null;
        switch (kind) {
            // container is filled by two kinds from different positions: the third view for kind
            // 19, the first view for kind 20.
            case 19:
                this.checkmark = first;
                this.card = second;
                this.container = third;
                this.title = fourth;
                this.icon = fifth;
                break;
            case 20:
                this.container = first;
                this.image = second;
                this.secondImage = third;
                this.heading = fourth;
                this.subHeading = fifth;
                break;
            // Any kind other than 19 or 20, kind 4 included, falls through to the image-cell
            // slots.
            default:
                this.imageView = first;
                this.iconView = second;
                this.layout = third;
                this.checkView = fourth;
                this.label = fifth;
                break;
        }
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The parent only supplies layout params for the root; it is not attached, so the caller must
     * add getRoot() to a container.
     */
    public static AlarmOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.alarm_onboarding_time, parent, false);
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing; if
        // the hint is absent, id is R.id.onboarding_time_hint when the block exits.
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
            // A layout whose root is not a ConstraintLayout throws ClassCastException at this
            // cast.
            return new AlarmOnboardingBinding((ConstraintLayout) rootView, titleText, subtitleText, hintText, timePicker);
        }
        // getResourceName turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
