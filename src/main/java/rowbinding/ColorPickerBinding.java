/*
 * Bundles the views of one selectable app row, so an adapter can bind the icon, the name and the
 * switch without looking them up again. getRoot returns the row's layout.
 */
package rowbinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * One app row of ClockSelectionAdapter's app list (layout 2131558695): the app icon, the switch
 * that selects it and its name. The adapter looks the views up and builds it.
 */
public final class ColorPickerBinding {
    public final ConstraintLayout root;
    public final ImageFilterView appIcon;
    public final MaterialSwitch switchView;
    public final TextView appNameText;

    // The kind argument is not stored.
    public ColorPickerBinding(ConstraintLayout root, ImageFilterView appIcon, MaterialSwitch switchView, TextView appNameText,
            int kind) {
        // All four views are stored as given. Nothing checks them for null, so a missing view
        // shows up later as a NullPointerException.
        this.root = root;
        this.appIcon = appIcon;
        this.switchView = switchView;
        this.appNameText = appNameText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
