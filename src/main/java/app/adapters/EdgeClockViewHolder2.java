/*
 * Wraps an ImageFilterBinding for EDGE rows of OfflineClockAdapter2. viewType is a constant 0 that
 * ItemClickListener2 reads when handling clicks, and adapter lets click handlers reach its
 * clickListener.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class EdgeClockViewHolder2 extends RecyclerView.ViewHolder {

    public static final int viewType;

    public EdgeClockViewHolder2(OfflineClockAdapter2 adapter2, ImageFilterBinding imagefilterbinding) {
        super(imagefilterbinding.root);
        this.adapter = adapter2;
        this.binding = imagefilterbinding;
    }
    public final OfflineClockAdapter2 adapter;

    public final ImageFilterBinding binding;

    static {
        viewType = 0;
    }
}
