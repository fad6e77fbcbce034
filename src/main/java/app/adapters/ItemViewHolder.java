package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.rows.ImageRowBinding;

/**
 * Holds a ImageRowBinding row together with its owning MultiItemAdapter; VIEW_TYPE is 0.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final MultiItemAdapter adapter;
    public final ImageRowBinding binding;

    public ItemViewHolder(MultiItemAdapter adapter, ImageRowBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
