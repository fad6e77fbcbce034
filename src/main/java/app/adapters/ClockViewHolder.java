/*
 * RecyclerView holder whose item view is the analog-clock binding's root, keeping the binding so
 * adapters reach its children.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import views.AnalogClockBinding;

public final class ClockViewHolder extends RecyclerView.ViewHolder {
    public final AnalogClockBinding binding;

    public ClockViewHolder(AnalogClockBinding analogClockBinding) {
        super(analogClockBinding.getRoot());
        this.binding = analogClockBinding;
    }
}
