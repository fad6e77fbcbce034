package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ColorTriadBinding;

/**
 * Holder of WallpaperAdapter's favourite card, rooted at the binding's root; it keeps no adapter
 * reference.
 */
public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final ColorTriadBinding binding;

    public CardViewHolder2(ColorTriadBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
