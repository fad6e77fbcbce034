/*
 * Inflates the ringing-screen layout and binds its ten views, also handing the snooze row and its
 * limit text to the app.binding.mission.MissionStepBinding superclass. Unlike the other bindings,
 * bind checks no lookup, so a view the layout lacks arrives as a null field instead of raising an
 * error. The snooze layout is the exception: the constructor calls findViewById on it, so it must
 * be present. The root is cast to ConstraintLayout, so the layout must start with one.
 */
package app.missionstep;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of fragment_alarm_triggered, the ringing screen (AlarmTriggeredFragment) and its preview
 * (PreviewAlarmTriggeredFragment): background image, time, date, label, the dismiss (primary, with the mission icon
 * and text) and snooze (secondary) actions, and the preview's close button.
 */
public final class MissionStepBinding extends app.binding.mission.MissionStepBinding {
    public final ConstraintLayout root;
    public final ImageView backgroundImage;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView labelText;
    public final LinearLayout primaryActionLayout;
    public final ImageView missionIcon;
    public final TextView missionText;
    public final LinearLayout secondaryActionLayout;
    public final TextView previewButton;

    /**
     * The superclass gets the same LinearLayout object that is stored in secondaryActionLayout.
     * findViewById searches that row's descendants and returns null if alarmSnoozeLimitText is not
     * inside it.
     */
    private MissionStepBinding(ConstraintLayout root, ImageView backgroundImage, TextView timeText, TextView dateText,
            TextView labelText, LinearLayout primaryActionLayout, ImageView missionIcon, TextView missionText,
            LinearLayout secondaryActionLayout, TextView previewButton) {
        // The snooze row is the snooze-limit row; its counter text sits inside it.
        super(secondaryActionLayout, secondaryActionLayout.findViewById(R.id.alarmSnoozeLimitText));
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.timeText = timeText;
        this.dateText = dateText;
        this.labelText = labelText;
        this.primaryActionLayout = primaryActionLayout;
        this.missionIcon = missionIcon;
        this.missionText = missionText;
        this.secondaryActionLayout = secondaryActionLayout;
        this.previewButton = previewButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static MissionStepBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without attaching; parent only supplies its layout params.
        return bind(inflater.inflate(R.layout.fragment_alarm_triggered, parent, false));
    }

    public static MissionStepBinding bind(View view) {
        // Each id's view goes to the parameter in the matching position. Casting a null result
        // succeeds, so only the root cast and the snooze-row access can fail here.
        return new MissionStepBinding((ConstraintLayout) view,
                (ImageView) ViewBindings.findChildViewById(view, R.id.alarmBackgroundImage),
                (TextView) ViewBindings.findChildViewById(view, R.id.alarmTimeText),
                (TextView) ViewBindings.findChildViewById(view, R.id.alarmDateText),
                (TextView) ViewBindings.findChildViewById(view, R.id.alarmLabelText),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.alarmDismissLayout),
                (ImageView) ViewBindings.findChildViewById(view, R.id.alarmMissionIcon),
                (TextView) ViewBindings.findChildViewById(view, R.id.alarmMissionText),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.alarmSnoozeLayout),
                (TextView) ViewBindings.findChildViewById(view, R.id.alarmPreviewButton));
    }
}
