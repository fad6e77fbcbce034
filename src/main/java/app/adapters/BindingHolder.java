package app.adapters;

import app.items.BackgroundItemBinding;

/**
 * The item view is the binding's root, so the binding's views belong to this row.
 */
public final class BindingHolder extends androidx.recyclerview.widget.v0_2 {
    public final BackgroundItemBinding binding;

    public BindingHolder(BackgroundItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
