/*
 * Minimal row holder that keeps only an analog clock binding; VisibilityUpdater casts to it to
 * swap its pending and image views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import views.AnalogClockBinding;

public final class SimpleHolder extends RecyclerView.ViewHolder {
   public final AnalogClockBinding binding;

   public SimpleHolder(AnalogClockBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
