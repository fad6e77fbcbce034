/*
 * Holds the AnalogClockBinding for default and ANALOG rows of OfflineClockAdapter2, and keeps the
 * adapter so click handlers built during binding can reach it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class BraneVelHolder2 extends RecyclerView.ViewHolder {

    public BraneVelHolder2(app.adapters.OfflineClockAdapter2 adapter2, AnalogClockBinding analogclockbinding) {
        super(analogclockbinding.getRoot());
        this.adapter = adapter2;
        this.binding = analogclockbinding;
    }
    public final AnalogClockBinding binding;

    public final app.adapters.OfflineClockAdapter2 adapter;
}
