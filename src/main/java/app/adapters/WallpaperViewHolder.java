/*
 * RecyclerView holder keeping a ColorTriadBinding whose card view, not the binding root, serves as
 * the item view.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.colortriad.ColorTriadBinding;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ColorTriadBinding binding;

    public WallpaperViewHolder(ColorTriadBinding colorTriadBinding) {
        super(colorTriadBinding.card);
        this.binding = colorTriadBinding;
    }
}
