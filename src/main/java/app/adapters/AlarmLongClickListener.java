/*
 * Handles a long press on an alarm row by putting the owning AlarmListAdapter into edit mode with
 * every item selected. It hides that row's toggle in favour of its checkbox, rebinds the whole
 * list and tells the alarm fragment to enter edit mode. The adapter and holder are fixed per row
 * when the listener is constructed.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.SwitchItemBinding;
import app.util2.AppUtilsKt;

public final class AlarmLongClickListener implements View.OnLongClickListener {
    public final AlarmListAdapter adapter;
    public final AlarmViewHolder holder;

    public AlarmLongClickListener(AlarmListAdapter alarmListAdapter, AlarmViewHolder alarmViewHolder) {
        this.adapter = alarmListAdapter;
        this.holder = alarmViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        AlarmListAdapter alarmListAdapter = this.adapter;
        AppUtilsKt.checkParameterNotNull(alarmListAdapter, "this$0");
        AlarmViewHolder alarmViewHolder = this.holder;
        AppUtilsKt.checkParameterNotNull(alarmViewHolder, "this$1");
        // Both flags are set before notifyDataSetChanged below, so the full rebind it triggers
        // already sees them.
        alarmListAdapter.selectAll = true;
        alarmListAdapter.editMode = true;

        // Swap the toggle for a selection checkbox and switch the list into edit mode.
        SwitchItemBinding binding = alarmViewHolder.binding;
        SwitchCompat switchCompat = binding.toggle;
        AppUtilsKt.checkNotNullAppend(switchCompat, "binding.btnToggle");
        AppUtilsKt.setGone(switchCompat);
        CheckBox checkBox = binding.checkBox;
        AppUtilsKt.checkNotNullAppend(checkBox, "binding.checkBox");
        AppUtilsKt.setVisible(checkBox);

        alarmListAdapter.notifyDataSetChanged();
        alarmListAdapter.alarmFragment.setEditMode(true);
        // Returning false reports the long press to the view system as not consumed.
        return false;
    }
}
