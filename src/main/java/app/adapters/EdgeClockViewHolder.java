/*
 * Holder for OfflineClockAdapter rows of view type 4, built on the ImageFilterBinding from
 * inflateSecondary and keeping that binding and the adapter for onBindViewHolder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class EdgeClockViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final OfflineClockAdapter adapter;
    public final ImageFilterBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public EdgeClockViewHolder(OfflineClockAdapter adapter, ImageFilterBinding imageFilterBinding) {
        super(imageFilterBinding.root);
        this.adapter = adapter;
        this.binding = imageFilterBinding;
    }
}
