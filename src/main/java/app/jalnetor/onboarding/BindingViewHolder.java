/*
 * Row holder whose view is the root of a ColorTriadBinding. It keeps that binding and an
 * OptionAdapter so that binding code can reach both from one object.
 */
package app.jalnetor.onboarding;

import app.adapters.OptionAdapter;
import app.binding.ColorTriadBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final OptionAdapter adapter;
    public final ColorTriadBinding binding;

    public BindingViewHolder(OptionAdapter optionAdapter, ColorTriadBinding colorTriadBinding) {
        super(colorTriadBinding.getRoot());
        this.adapter = optionAdapter;
        this.binding = colorTriadBinding;
    }
}
