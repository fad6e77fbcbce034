/*
 * Wraps a single view without looking up children or casting, so bind accepts any view, null
 * included, and getRoot returns that view unchanged.
 */
package databinding;

import android.view.View;

/** Binding of the wallpaper hub's ad card slot (picture_selection_ad_card): the hub keeps none of its views. */
public final class IncludedBinding {
    public final View root;

    private IncludedBinding(View root) {
        this.root = root;
    }

    public static IncludedBinding bind(View view) {
        return new IncludedBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
