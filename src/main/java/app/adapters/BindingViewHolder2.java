/*
 * Wraps one inflated BackgroundPickerBinding as a RecyclerView row, using its root as the item
 * view and keeping the binding for binding code.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BackgroundPickerBinding;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final BackgroundPickerBinding binding;

    public BindingViewHolder2(BackgroundPickerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
