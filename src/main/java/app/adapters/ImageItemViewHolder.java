package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconItemBinding;

/**
 * Holder for icon rows of ResourceIconAdapter. The binding's root must be a ConstraintLayout, or
 * the constructor throws ClassCastException.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final ResourceIconAdapter adapter;
    public final IconItemBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ImageItemViewHolder(ResourceIconAdapter adapter, IconItemBinding alarmRepository) {
        // Both binding variants keep their root view in the same field (super must come first in Java).
        super(alarmRepository.root);
        this.adapter = adapter;
        this.binding = alarmRepository;
    }
}
