package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.work.AlarmRepository;

/**
 * Holder for icon rows of ResourceIconAdapter. The binding's root must be a ConstraintLayout, or
 * the constructor throws ClassCastException.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final ResourceIconAdapter adapter;
    public final AlarmRepository binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ImageItemViewHolder(ResourceIconAdapter adapter, AlarmRepository alarmRepository) {
        ConstraintLayout root;
        // Both binding variants keep their root view in the same field.
        switch (alarmRepository.kind) {
            case 26:
                root = (ConstraintLayout) alarmRepository.root;
                break;
            default:
                root = (ConstraintLayout) alarmRepository.root;
                break;
        }
        super(root);
        this.adapter = adapter;
        this.binding = alarmRepository;
    }
}
