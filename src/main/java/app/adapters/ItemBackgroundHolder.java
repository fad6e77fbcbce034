/*
 * Row holder for MultiItemAdapter that keeps an AlarmOnboardingBinding and the adapter that built
 * it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.AlarmOnboardingBinding;

public final class ItemBackgroundHolder extends RecyclerView.ViewHolder {
   public static final int $stable = 0;
   public final AlarmOnboardingBinding binding;
   public final MultiItemAdapter owner;

   /**
    * The binding's root becomes this row's itemView.
    */
   public ItemBackgroundHolder(MultiItemAdapter owner, AlarmOnboardingBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
