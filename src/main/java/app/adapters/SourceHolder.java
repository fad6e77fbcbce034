/*
 * Row holder for ClockSelectionAdapter that keeps an analog clock binding from the viewbinding
 * package and the owning adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.AnalogClockBinding;

public final class SourceHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   public final AnalogClockBinding binding;
   public final ClockSelectionAdapter owner;

   static {
      $stable = 0;
   }

   /**
    * The binding's root becomes the itemView RecyclerView recycles.
    */
   public SourceHolder(ClockSelectionAdapter owner, AnalogClockBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
