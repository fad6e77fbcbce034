/*
 * Keeps four views untyped, in the order given, so one holder serves rows with different layouts;
 * getRoot returns exactly the root passed in.
 */
package app.binding;

import android.view.View;

/**
 * The shrinker-merged binding of the icon-and-label rows (slots in constructor order, the kind not
 * stored): WallpaperAdapter2's event row (kind 12, a LinearLayout that is also the click area) and
 * OptionAdapter's tab (kind 18, a ConstraintLayout that is also the container). The views keep
 * their layouts' types; callers cast them.
 */
public final class ColorPickerBinding {
    public final View root;
    public final View container;
    /**
     * icon and label are typed View, so setting an image or text needs a cast to the row layout's
     * widget type.
     */
    public final View icon;
    public final View label;

    // The kind argument is not stored.
    public ColorPickerBinding(View root, View container, View icon, View label, int kind) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public View getRoot() {
        return this.root;
    }
}
