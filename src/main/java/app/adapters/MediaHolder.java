/*
 * Holds a ClockListAdapter row built from an ImageFilterBinding rather than the analog clock
 * layout.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFilterBinding;

public final class MediaHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   public final ImageFilterBinding binding;
   public final ClockListAdapter owner;

   static {
      $stable = 0;
   }

   /**
    * Reads the root through the binding's root field, which becomes itemView for RecyclerView.
    */
   public MediaHolder(ClockListAdapter owner, ImageFilterBinding binding) {
      super(binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
