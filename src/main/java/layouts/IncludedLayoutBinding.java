/*
 * Wraps one view without looking up any child. bind is the only way to build it because the
 * constructor is private, and getRoot returns the view as given.
 */
package layouts;

import android.view.View;

/** Binding of the wallpaper hub's banner slot (bannerBackgroundCard): the hub keeps none of its views. */
public final class IncludedLayoutBinding {
    public final View root;

    private IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
