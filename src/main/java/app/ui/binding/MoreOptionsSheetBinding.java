/*
 * Inflates the more-options sheet and wraps its root, battery switch and options container in
 * final fields. inflate follows an inflate-then-optionally-add path, and bind fills the fields by
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talnoren.customizableclocks.R;

/**
 * The edge and text clocks' "more" sheet (layout more_options_sheet): the battery-percentage switch.
 * f is the published binding's name of the switch.
 */
public final class MoreOptionsSheetBinding {
    public final ConstraintLayout root;
    public final SwitchCompat batterySwitch;
    // The picture screen's extra options row under the switch, hidden until used.
    public final LinearLayout container;
    /**
     * Set in the constructor to the same object as batterySwitch, so both names toggle one switch.
     */
    public final SwitchCompat f;

    public MoreOptionsSheetBinding(ConstraintLayout root, SwitchCompat batterySwitch, LinearLayout container) {
        this.root = root;
        this.batterySwitch = batterySwitch;
        this.f = batterySwitch;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static MoreOptionsSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind always receives the sheet's own root for its
        // ConstraintLayout cast.
        View view = inflater.inflate(R.layout.more_options_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MoreOptionsSheetBinding bind(View view) {
        // findViewById returns null for an absent id, so a layout without the container yields a
        // binding whose container is null rather than an error.
        return new MoreOptionsSheetBinding((ConstraintLayout) view,
                (SwitchCompat) view.findViewById(R.id.more_sheet_battery_switch),
                (LinearLayout) view.findViewById(R.id.more_sheet_container));
    }
}
