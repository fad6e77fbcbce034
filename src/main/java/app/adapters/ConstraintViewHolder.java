package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.work.JalneTorRepository;

/**
 * Holder for IconGridAdapter. Its binding is an JalneTorRepository, whose root must be a
 * ConstraintLayout.
 */
public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final JalneTorRepository binding;
    public final IconGridAdapter adapter;
    public static final int VIEW_TYPE = 0;

    public ConstraintViewHolder(IconGridAdapter adapter, JalneTorRepository binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
