/*
 * Holds an analog clock binding and its owning EmojiClockAdapter, with the item view rooted at the
 * binding's root view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {

    public final EmojiClockAdapter adapter;
    public final AnalogClockBinding binding;

    public SettingsViewHolder(EmojiClockAdapter emojiClockAdapter, AnalogClockBinding analogClockBinding) {
        super(analogClockBinding.getRoot());
        this.adapter = emojiClockAdapter;
        this.binding = analogClockBinding;
    }
}
