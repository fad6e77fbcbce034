package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorPickerBinding;

/**
 * Holder rooted at the color picker binding's root view. It keeps the owning OptionAdapter
 * alongside the binding.
 */
public final class PickerViewHolder extends RecyclerView.ViewHolder {

    public final OptionAdapter adapter;
    public final ColorPickerBinding binding;

    public PickerViewHolder(OptionAdapter selectionAdapter, ColorPickerBinding colorPickerBinding) {
        super(colorPickerBinding.getRoot());
        this.adapter = selectionAdapter;
        this.binding = colorPickerBinding;
    }
}
