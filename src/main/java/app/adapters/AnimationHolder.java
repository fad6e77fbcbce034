/*
 * Row holder for ClockListAdapter that keeps an analog clock binding and its owning adapter
 * together.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class AnimationHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   public final AnalogClockBinding binding;
   public final ClockListAdapter owner;

   static {
      $stable = 0;
   }

   /**
    * The binding's root view becomes the row's itemView, so the binding must exist first.
    */
   public AnimationHolder(ClockListAdapter owner, AnalogClockBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
