/*
 * Holds the AnalogClockBinding for NEON rows of OfflineClockAdapter2, with the same layout as the
 * default holder. viewType is a constant 0 that ItemClickListener2 reads, and adapter lets click
 * handlers reach its clickListener.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class NeonClockViewHolder2 extends RecyclerView.ViewHolder {

    public static final int viewType;

    public NeonClockViewHolder2(app.adapters.OfflineClockAdapter2 adapter2, AnalogClockBinding analogclockbinding) {
        super(analogclockbinding.getRoot());
        this.adapter = adapter2;
        this.binding = analogclockbinding;
    }
    public final AnalogClockBinding binding;

    public final app.adapters.OfflineClockAdapter2 adapter;

    static {
        viewType = 0;
    }
}
