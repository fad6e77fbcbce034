/*
 * Wraps an AlarmOnboardingBinding in a RecyclerView holder whose item view is the binding's root,
 * and keeps the binding for later binds.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.AlarmOnboardingBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AlarmOnboardingBinding binding;

    public BindingViewHolder(AlarmOnboardingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
