/*
 * Inflates the sound page and gathers its five rows and five selection marks into one holder. bind
 * looks each child up in field order and returns a holder only when all ten were found; otherwise
 * it throws a NullPointerException naming the first missing id, so callers never see a partly
 * filled binding. Rows and marks pair by position: layoutPeaceful goes with selectionPeace,
 * layoutVibration with selectionVibrate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.talnoren.customizableclocks.R;

/**
 * Views of the alarm onboarding's sound page (R.layout.alarm_onboarding_sound, AlarmOnboardingFragment2): one row
 * per sound (alarm bell, peaceful, cheerful, loud, vibration only) and the selection mark of each.
 */
public final class AlarmSoundBinding {
    public final ConstraintLayout root;
    public final RelativeLayout layoutAlarmBell;
    public final RelativeLayout layoutPeaceful;
    public final RelativeLayout layoutCheerful;
    public final RelativeLayout layoutLoud;
    public final RelativeLayout layoutVibration;
    public final ImageView selectionAlarm;
    public final ImageView selectionPeace;
    public final ImageView selectionCheer;
    public final ImageView selectionLoud;
    public final ImageView selectionVibrate;

    public AlarmSoundBinding(ConstraintLayout root, RelativeLayout layoutAlarmBell, RelativeLayout layoutPeaceful, RelativeLayout layoutCheerful, RelativeLayout layoutLoud, RelativeLayout layoutVibration, ImageView selectionAlarm, ImageView selectionPeace, ImageView selectionCheer, ImageView selectionLoud, ImageView selectionVibrate) {
        this.root = root;
        this.layoutAlarmBell = layoutAlarmBell;
        this.layoutPeaceful = layoutPeaceful;
        this.layoutCheerful = layoutCheerful;
        this.layoutLoud = layoutLoud;
        this.layoutVibration = layoutVibration;
        this.selectionAlarm = selectionAlarm;
        this.selectionPeace = selectionPeace;
        this.selectionCheer = selectionCheer;
        this.selectionLoud = selectionLoud;
        this.selectionVibrate = selectionVibrate;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the root neither gets layout params from a container nor is attached to
     * one.
     */
    public static AlarmSoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true parent must not be null, since addView runs on it.
     */
    public static AlarmSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root; with true it would
        // return parent, and bind would receive the parent instead of the layout root.
        View root = inflater.inflate(R.layout.alarm_onboarding_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, not only one made by inflate;
     * findChildViewById searches the children of rootView and their descendants.
     */
    public static AlarmSoundBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so on a break it names the view that failed: if
        // selectionCheer is absent, the block exits with id equal to R.id.selectionCheer and the
        // rows found so far are dropped.
        missingId: {
            id = R.id.layoutAlarmBell;
            RelativeLayout layoutAlarmBell = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlarmBell == null) break missingId;
            id = R.id.layoutPeaceful;
            RelativeLayout layoutPeaceful = ViewBindings.findChildViewById(rootView, id);
            if (layoutPeaceful == null) break missingId;
            id = R.id.layoutCheerful;
            RelativeLayout layoutCheerful = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheerful == null) break missingId;
            id = R.id.layoutLoud;
            RelativeLayout layoutLoud = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoud == null) break missingId;
            id = R.id.layoutVibration;
            RelativeLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
            if (layoutVibration == null) break missingId;
            id = R.id.selectionAlarm;
            ImageView selectionAlarm = ViewBindings.findChildViewById(rootView, id);
            if (selectionAlarm == null) break missingId;
            id = R.id.selectionPeace;
            ImageView selectionPeace = ViewBindings.findChildViewById(rootView, id);
            if (selectionPeace == null) break missingId;
            id = R.id.selectionCheer;
            ImageView selectionCheer = ViewBindings.findChildViewById(rootView, id);
            if (selectionCheer == null) break missingId;
            id = R.id.selectionLoud;
            ImageView selectionLoud = ViewBindings.findChildViewById(rootView, id);
            if (selectionLoud == null) break missingId;
            id = R.id.selectionVibrate;
            ImageView selectionVibrate = ViewBindings.findChildViewById(rootView, id);
            if (selectionVibrate == null) break missingId;
            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new AlarmSoundBinding((ConstraintLayout) rootView, layoutAlarmBell, layoutPeaceful, layoutCheerful, layoutLoud, layoutVibration, selectionAlarm, selectionPeace, selectionCheer, selectionLoud, selectionVibrate);
        }
        // The resource name of the failed id is what appears after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
