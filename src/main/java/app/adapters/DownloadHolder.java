/*
 * Row holder for WallpaperAdapter that keeps a ColorPickerBinding, whose two views
 * DownloadStateUpdater switches between.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import pickers.ColorPickerBinding;

public final class DownloadHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   public final ColorPickerBinding binding;
   public final WallpaperAdapter owner;

   static {
      $stable = 0;
   }

   /**
    * The binding's root becomes itemView; owner keeps the creating adapter reachable from the row.
    */
   public DownloadHolder(WallpaperAdapter owner, ColorPickerBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
