/*
 * Wraps an AlarmOnboardingBinding so a RecyclerView row can reuse its bound views; it adds nothing
 * beyond keeping the binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.AlarmOnboardingBinding;

public final class SimpleViewHolder2 extends RecyclerView.ViewHolder {

    public SimpleViewHolder2(AlarmOnboardingBinding alarmonboardingbinding) {
        super(alarmonboardingbinding.getRoot());
        this.binding = alarmonboardingbinding;
    }
    public final AlarmOnboardingBinding binding;
}
