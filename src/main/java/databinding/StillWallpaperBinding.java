package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of StillWallpaperFragment's layout (fragment_still_wallpaper, 2131558681): the root and the wallpaper grid.
 * StillWallpaperFragmentBase binds it; the layout's ChipGroup is checked there but not kept.
 */
public final class StillWallpaperBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public StillWallpaperBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
