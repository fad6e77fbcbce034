/*
 * Holder for WallpaperListAdapter rows that uses the card view of a ColorTriadBinding as its item
 * view and keeps the binding and adapter for later binding.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.colortriad.ColorTriadBinding;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperListAdapter adapter;
    public final ColorTriadBinding binding;

    public CardItemViewHolder(WallpaperListAdapter adapter, ColorTriadBinding colorTriadBinding) {
        super(colorTriadBinding.card);
        this.adapter = adapter;
        this.binding = colorTriadBinding;
    }
}
