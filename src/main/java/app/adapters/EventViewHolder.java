/*
 * Holds a ColorPickerBinding whose root and container are LinearLayouts, and keeps the container
 * as the row's click area so binders need not reach into the binding.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorPickerBinding;
import app.util2.AppUtilsKt;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final ColorPickerBinding binding;
    public final LinearLayout clickArea;

    public EventViewHolder(ColorPickerBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        LinearLayout cdEventClick = (LinearLayout) binding.container;
        AppUtilsKt.checkNotNullAppend(cdEventClick, "binding.cdEventClick");
        this.clickArea = cdEventClick;
    }
}
