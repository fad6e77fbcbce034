/*
 * RecyclerView holder that only keeps a ColorTriadBinding, using the binding's root view as the
 * item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ColorTriadBinding;

public final class SimpleViewHolder3 extends RecyclerView.ViewHolder {

    public final ColorTriadBinding binding;

    public SimpleViewHolder3(ColorTriadBinding colorTriadBinding) {
        super(colorTriadBinding.getRoot());
        this.binding = colorTriadBinding;
    }
}
