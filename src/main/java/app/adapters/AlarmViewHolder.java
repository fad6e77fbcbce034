/*
 * Row holder for the alarm list that keeps the inflated SwitchItemBinding, whose root view becomes
 * the item view, together with the AlarmListAdapter, so per-row listeners can reach both.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchItemBinding;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final AlarmListAdapter adapter;
    public final SwitchItemBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public AlarmViewHolder(AlarmListAdapter alarmListAdapter, SwitchItemBinding switchItemBinding) {
        super(switchItemBinding.rootView);
        this.adapter = alarmListAdapter;
        this.binding = switchItemBinding;
    }
}
