/*
 * Holds a ColorPickerBinding for one RecyclerView row; the root goes to ViewHolder and the binding
 * stays reachable for filling the row's views.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import rowbinding.ColorPickerBinding;

/** Row holder of ClockSelectionAdapter's app list; the item view is the binding's root. */
public final class SwitchItemHolder extends RecyclerView.ViewHolder {
    public final ColorPickerBinding binding;

    public SwitchItemHolder(ColorPickerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
