package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.clock.ClockPreview;
import app.util2.AppUtilsKt;

/**
 * Shared singleton for ClockPreview lists. areItemsTheSame compares only the `image` fields with ==;
 * areContentsTheSame compares the whole objects with areEqual.
 */
public final class ImageDiffCallback extends DiffUtil.ItemCallback {
    public static final ImageDiffCallback INSTANCE = new ImageDiffCallback();

    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object first, Object second) {
        ClockPreview oldItem = (ClockPreview) first;
        ClockPreview newItem = (ClockPreview) second;
        return oldItem.image == newItem.image;
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object first, Object second) {
        return AppUtilsKt.areEqual((ClockPreview) first, (ClockPreview) second);
    }
}
