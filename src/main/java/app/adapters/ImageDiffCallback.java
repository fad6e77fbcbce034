package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.clock.ClockPreview;
import app.util2.AppUtilsKt;

/**
 * Shared singleton for ClockPreview lists. Method a compares only the `image` fields with ==.
 * Method b compares the whole objects with areEqual.
 */
public final class ImageDiffCallback extends DiffUtil.ItemCallback {
    public static final ImageDiffCallback INSTANCE = new ImageDiffCallback();

    @Override // DiffUtil.ItemCallback
    public final boolean a(Object first, Object second) {
        ClockPreview oldItem = (ClockPreview) first;
        ClockPreview newItem = (ClockPreview) second;
        return oldItem.image == newItem.image;
    }

    @Override // DiffUtil.ItemCallback
    public final boolean b(Object first, Object second) {
        return AppUtilsKt.areEqual((ClockPreview) first, (ClockPreview) second);
    }
}
