/*
 * Holds one row's ColorPickerBinding and the adapter that created it, and uses the binding's root
 * as the row view so onBindViewHolder can reach both.
 */
package app.jalnetor.dialog;

import androidx.recyclerview.widget.RecyclerView;

import pickerbinding.ColorPickerBinding;

public final class JalneTorViewHolder extends RecyclerView.ViewHolder {
    public final JalneTorAdapter adapter;
    public final ColorPickerBinding binding;
    public static final int viewType = 0;

    public JalneTorViewHolder(JalneTorAdapter adapter, ColorPickerBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
