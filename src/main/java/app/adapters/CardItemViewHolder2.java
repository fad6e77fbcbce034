/*
 * RecyclerView holder whose item view is the ColorTriadBinding root, kept together with the
 * WallpaperAdapter2 that owns it.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ColorTriadBinding;

public final class CardItemViewHolder2 extends RecyclerView.ViewHolder {
    public final WallpaperAdapter2 adapter;
    public final ColorTriadBinding binding;

    public CardItemViewHolder2(WallpaperAdapter2 adapter, ColorTriadBinding colorTriadBinding) {
        super(colorTriadBinding.getRoot());
        this.adapter = adapter;
        this.binding = colorTriadBinding;
    }
}
