/*
 * Inflates the mission page and gathers its row and mark views into one holder. bind checks all
 * eight children and either returns a complete holder or throws a NullPointerException naming the
 * first absent id, so bind never returns a half-filled binding. Each mission has a row and a mark,
 * held in matching field pairs.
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
 * Views of the alarm onboarding's mission page (R.layout.alarm_onboarding_mission, AlarmOnboardingFragment3): one row
 * per mission (math, memory, shake, off) and the selection mark of each.
 */
public final class AlarmMissionBinding {
    public final ConstraintLayout root;
    public final RelativeLayout layoutMath;
    public final RelativeLayout layoutMemory;
    public final RelativeLayout layoutShake;
    public final RelativeLayout layoutOFF;
    public final ImageView selectionMath;
    public final ImageView selectionMemory;
    public final ImageView selectionShake;
    public final ImageView selectionOff;

    public AlarmMissionBinding(ConstraintLayout root, RelativeLayout layoutMath, RelativeLayout layoutMemory, RelativeLayout layoutShake, RelativeLayout layoutOFF, ImageView selectionMath, ImageView selectionMemory, ImageView selectionShake, ImageView selectionOff) {
        this.root = root;
        this.layoutMath = layoutMath;
        this.layoutMemory = layoutMemory;
        this.layoutShake = layoutShake;
        this.layoutOFF = layoutOFF;
        this.selectionMath = selectionMath;
        this.selectionMemory = selectionMemory;
        this.selectionShake = selectionShake;
        this.selectionOff = selectionOff;
    }

    /**
     * Returns the outer layout, the view to place in the screen's hierarchy.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent the root gets no layout params from a container and is left unattached.
     */
    public static AlarmMissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Inflating with attach false returns the layout root itself, which bind needs; inflating
     * attached would return the parent instead.
     */
    public static AlarmMissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alarm_onboarding_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlarmMissionBinding bind(View rootView) {
        int id;
        // Lookups run in field order, so when several views are missing the earliest is reported:
        // layoutShake is named before selectionMath.
        missingId: {
            id = R.id.layoutMath;
            RelativeLayout layoutMath = ViewBindings.findChildViewById(rootView, id);
            if (layoutMath == null) break missingId;
            id = R.id.layoutMemory;
            RelativeLayout layoutMemory = ViewBindings.findChildViewById(rootView, id);
            if (layoutMemory == null) break missingId;
            id = R.id.layoutShake;
            RelativeLayout layoutShake = ViewBindings.findChildViewById(rootView, id);
            if (layoutShake == null) break missingId;
            id = R.id.layoutOFF;
            RelativeLayout layoutOFF = ViewBindings.findChildViewById(rootView, id);
            if (layoutOFF == null) break missingId;
            id = R.id.selectionMath;
            ImageView selectionMath = ViewBindings.findChildViewById(rootView, id);
            if (selectionMath == null) break missingId;
            id = R.id.selectionMemory;
            ImageView selectionMemory = ViewBindings.findChildViewById(rootView, id);
            if (selectionMemory == null) break missingId;
            id = R.id.selectionShake;
            ImageView selectionShake = ViewBindings.findChildViewById(rootView, id);
            if (selectionShake == null) break missingId;
            id = R.id.selectionOff;
            ImageView selectionOff = ViewBindings.findChildViewById(rootView, id);
            if (selectionOff == null) break missingId;
            // The root is cast to ConstraintLayout, which throws ClassCastException if the
            // layout's root is another type.
            return new AlarmMissionBinding((ConstraintLayout) rootView, layoutMath, layoutMemory, layoutShake, layoutOFF, selectionMath, selectionMemory, selectionShake, selectionOff);
        }
        // id still holds the failed lookup's id, converted here to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
