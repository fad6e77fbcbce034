/*
 * Holds a ClockListAdapter row whose analog clock binding PlaceholderToggle kind 2 shows or hides
 * while an image loads.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class ShapeHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   public final AnalogClockBinding binding;
   public final ClockListAdapter owner;

   static {
      $stable = 0;
   }

   /**
    * The root view of the binding becomes itemView.
    */
   public ShapeHolder(ClockListAdapter owner, AnalogClockBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
