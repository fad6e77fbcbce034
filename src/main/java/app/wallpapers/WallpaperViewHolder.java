/*
 * Row holder pairing a wallpaper binding with the adapter that built it, so row code can reach
 * both the views and the adapter.
 */
package app.wallpapers;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WallpaperAdapter2;
import app.work.WallpaperBinding;

/** Row holder of WallpaperAdapter2's wallpaper list; the item view is the binding's card. */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter2 adapter;
    public final WallpaperBinding binding;

    public WallpaperViewHolder(WallpaperAdapter2 adapter, WallpaperBinding binding) {
        // The binding's card becomes itemView, so the binding must be built before the holder.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
