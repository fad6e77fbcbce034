/*
 * Holds the downloaded-wallpaper screen's views in final fields set by the constructor. It neither
 * inflates nor searches the layout, so the caller must find each view first and pass it in the
 * constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_downloaded_wallpaper (DownloadedWallpaperFragment, 2131558628): the list, the
 * empty-list text, the loading views, the permission text, the title (back) and the grant button.
 * DownloadedWallpaperFragmentBase looks the views up and builds it.
 */
public final class DownloadedWallpaperBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /**
     * Typed as plain View, so any view kind can serve as the loading layout; without a cast,
     * callers can only use View methods such as setVisibility on it.
     */
    public final View loadingLayout;
    public final LinearLayout progressBar;
    public final TextView textView3;
    public final TextView titleText;
    public final TextView tvGrantPermission;

    /**
     * Stores the eight references unchanged; a null argument is kept and only fails where that
     * field is used.
     */
    public DownloadedWallpaperBinding(ConstraintLayout root, RecyclerView recyclerView, TextView emptyView,
            View loadingLayout, LinearLayout progressBar, TextView textView3, TextView titleText,
            TextView tvGrantPermission) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.textView3 = textView3;
        this.titleText = titleText;
        this.tvGrantPermission = tvGrantPermission;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
