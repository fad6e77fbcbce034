/*
 * Holds the ImageFilterBinding for one ClockImagesAdapter row, so binding can reach its preview
 * and check image without new lookups.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class ImageClockViewHolder extends RecyclerView.ViewHolder {

    public ImageClockViewHolder(ImageFilterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final ImageFilterBinding binding;
}
