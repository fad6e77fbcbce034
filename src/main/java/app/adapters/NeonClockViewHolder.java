/*
 * Holder for OfflineClockAdapter rows of view type 2 (style "NEON"), wrapping an
 * ImageFilterBinding whose root is the item view and keeping the adapter for click handlers.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class NeonClockViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final OfflineClockAdapter adapter;
    public final ImageFilterBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public NeonClockViewHolder(OfflineClockAdapter offlineClockAdapter, ImageFilterBinding imageFilterBinding) {
        super(imageFilterBinding.root);
        this.adapter = offlineClockAdapter;
        this.binding = imageFilterBinding;
    }
}
