package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.chips.ItemChipBinding;

/**
 * Holder for IconGridAdapter. Its binding is an ItemChipBinding, whose root is a ConstraintLayout.
 */
public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemChipBinding binding;
    public final IconGridAdapter adapter;
    public static final int VIEW_TYPE = 0;

    public ConstraintViewHolder(IconGridAdapter adapter, ItemChipBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
