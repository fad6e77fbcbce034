/*
 * RecyclerView holder that keeps an AnalogClockBinding and uses the binding's root as the item
 * view.
 */
package app.picker;

import androidx.recyclerview.widget.RecyclerView;

import views.AnalogClockBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final AnalogClockBinding binding;

   public BindingViewHolder(AnalogClockBinding a) {
       super(a.getRoot());
       this.binding = a;
   }
}
