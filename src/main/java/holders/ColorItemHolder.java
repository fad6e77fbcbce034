/*
 * Holds an ImageFilterBinding for one RecyclerView cell, passing its root to ViewHolder so the
 * adapter reaches the cell's views through the binding field.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

/** Background image cell of BackgroundImagesAdapter's background list; the item view is the binding's root. */
public final class ColorItemHolder extends RecyclerView.ViewHolder {
    public final ImageFilterBinding binding;

    public ColorItemHolder(ImageFilterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
