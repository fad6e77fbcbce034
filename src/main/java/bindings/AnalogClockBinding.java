/*
 * Holds the category screen's root, grid, status-bar spacer and title. It has no inflate or bind
 * of its own. The constructor stores whatever it is given, null included, and getRoot returns that
 * stored root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of CategoriesFragment's layout (r12_wlall_categories_wallpaper): the category grid, the
 * status-bar space and the title that leads back. CategoriesFragment looks the views up and builds
 * it.
 */
public final class AnalogClockBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final View statusBarSpace;
    public final TextView titleText;

    // The variant argument is not stored.
    public AnalogClockBinding(ConstraintLayout root, RecyclerView recyclerView, View statusBarSpace, TextView titleText, int variant) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusBarSpace = statusBarSpace;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
