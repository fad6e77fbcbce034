/*
 * Holds the views of one thumbnail item, so the adapter finds them once per item view instead of
 * at every bind; the root is the item view that getRoot returns.
 */
package pickers;

import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One live-wallpaper thumbnail of WallpaperAdapter (layout 2131558755): the downloaded mark
 * (firstView), the download icon (secondView) and the video thumbnail (thirdView). The adapter
 * looks the views up and builds it.
 */
public final class ColorPickerBinding {
    public final ConstraintLayout root;
    public final ImageView firstView;
    public final ImageView secondView;
    public final ImageFilterView thirdView;

    // The kind argument is not stored.
    public ColorPickerBinding(ConstraintLayout root, ImageView firstView, ImageView secondView, ImageFilterView thirdView, int kind) {
        // All four views are stored exactly as given; none is checked for null.
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
