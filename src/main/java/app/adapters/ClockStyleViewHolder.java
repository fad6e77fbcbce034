/*
 * Holder for WallpaperAdapter2 rows, built on a BackgroundItemBinding whose root view becomes the
 * item view; it keeps the binding and the owning adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BackgroundItemBinding;

public final class ClockStyleViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final WallpaperAdapter2 adapter;
    public final BackgroundItemBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ClockStyleViewHolder(WallpaperAdapter2 adapter, BackgroundItemBinding backgroundItemBinding) {
        super(backgroundItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = backgroundItemBinding;
    }
}
