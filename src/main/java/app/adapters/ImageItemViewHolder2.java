/*
 * Holds an ImageFilterBinding for MultiItemAdapter's mode 0 rows, and keeps a reference to that
 * adapter so the row's click listener can reach it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class ImageItemViewHolder2 extends RecyclerView.ViewHolder {
    public final MultiItemAdapter adapter;
    public final ImageFilterBinding binding;
    public static final int VIEW_TYPE = 0;

    public ImageItemViewHolder2(MultiItemAdapter adapter, ImageFilterBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
