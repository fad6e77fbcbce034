/*
 * Holds a BackgroundItemBinding for a RecyclerView row, using the binding's root view as the row's
 * itemView.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BackgroundItemBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final BackgroundItemBinding binding;

    public BindingHolder(BackgroundItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
