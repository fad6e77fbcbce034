/*
 * Holds a row's root layout and icon ImageView, each set once in the constructor.
 */
package app.rows;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One notification icon row of MultiItemAdapter (item_wallpaper_row): the icon image. The adapter
 * looks the image up and builds it.
 */
public final class ImageRowBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    // The kind argument is not stored.
    public ImageRowBinding(int kind, ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    /**
     * Returns the stored root unchanged.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
