/*
 * Holds an AnalogClockBinding for EmojiClockAdapter's mode 0 rows, and keeps the owning adapter so
 * the row's click listener can reach it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class LottieItemViewHolder extends RecyclerView.ViewHolder {
    public final EmojiClockAdapter adapter;
    public final AnalogClockBinding binding;
    public static final int VIEW_TYPE = 0;

    public LottieItemViewHolder(EmojiClockAdapter adapter, AnalogClockBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
