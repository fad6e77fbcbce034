/*
 * Plain holder of the favourites screen's views, all passed in already found; it has no inflate or
 * bind, so the caller supplies every view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of FavoriteFragment's layout: the favourites list, the status-bar spacer, the empty-list
 * image, the title that leads back (actionView) and the empty-list text. FavoriteFragment looks the
 * views up and builds it.
 */
public final class FavoriteListBinding {
    /**
     * All fields are final and set once by the constructor. Nothing here checks for null, so a
     * null argument stays null in its field.
     */
    public final ConstraintLayout root;
    public final RecyclerView listView;
    public final View spacer;
    public final ImageView emptyImage;
    public final TextView actionView;
    public final TextView emptyText;

    // The variant argument is not stored.
    public FavoriteListBinding(ConstraintLayout root, RecyclerView listView, View spacer, ImageView emptyImage,
            TextView actionView, TextView emptyText, int variant) {
        this.root = root;
        this.listView = listView;
        this.spacer = spacer;
        this.emptyImage = emptyImage;
        this.actionView = actionView;
        this.emptyText = emptyText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
