package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ColorTriadBinding;

/**
 * Holder rooted at the binding's card view; it keeps no adapter reference.
 */
public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final ColorTriadBinding binding;

    public CardViewHolder2(ColorTriadBinding binding) {
        super((CardView) binding.cardRoot);
        this.binding = binding;
    }
}
