/*
 * Row holder for ClockListAdapter; PlaceholderToggle's default kind casts to it and flips its
 * clock and loading views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;

public final class PatternHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   public final AnalogClockBinding binding;
   public final ClockListAdapter owner;

   static {
      $stable = 0;
   }

   /**
    * The binding's root view is given to super as the row's itemView.
    */
   public PatternHolder(ClockListAdapter owner, AnalogClockBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
