/*
 * Holder for OfflineClockAdapter rows of view type 1 or any unmatched type, wrapping an
 * ImageFilterBinding whose root is the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class BraneVelHolder extends RecyclerView.ViewHolder {
    public final OfflineClockAdapter adapter;
    public final ImageFilterBinding binding;

    public BraneVelHolder(OfflineClockAdapter adapter, ImageFilterBinding imageFilterBinding) {
        super(imageFilterBinding.root);
        this.adapter = adapter;
        this.binding = imageFilterBinding;
    }
}
