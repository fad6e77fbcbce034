/*
 * Holds three views. The class has only a constructor, so whoever builds it supplies all three
 * views; nothing here checks them for null, and getRoot returns the root that was passed in.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of LiveWallpaperFragment's layout (fragment_live_wallpaper), bound by LiveWallpaperFragmentBase: the list and its empty view. */
public final class LiveWallpaperBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;

    public LiveWallpaperBinding(ConstraintLayout root, RecyclerView recyclerView, LinearLayout emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
