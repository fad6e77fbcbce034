/*
 * Shows alarms in a RecyclerView, one switch-card row per AlarmState. A row is in normal mode,
 * with an on/off switch, or in edit mode, with a selection checkbox. onCreateViewHolder inflates
 * the row. onBindViewHolder reads the adapter's alarms list and editMode flag to fill in the time,
 * label, repeat days, mission and sound indicator, then attaches new listener objects that carry
 * the item, adapter and holder. Both fields are public and are read only at bind time, so a change
 * to either appears only once rows are rebound. getCheckedAlarms reads the same list to collect
 * selected rows.
 */
package app.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.MathMissionType;
import app.alarm.model.MemoryMissionType;
import app.alarm.model.NoDays;
import app.alarm.model.OffMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarm.model.Silent;
import app.alarm.model.TypingMissionType;
import app.alarm.model.SquatMissionType;
import app.alarm.model.Standard;
import app.alarm.model.Vibrate;
import app.alarms.AlarmViewModel;
import app.ui.binding.ShimmerCardBinding;
import app.ui.binding.SwitchItemBinding;
import app.util2.AppUtils;

import kotlin.Pair;
import alarm.listeners.AlarmFragmentAction;
import alarm.listeners.AlarmItemCheckListener;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.applovin.impl.Q0_2;
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.AlarmType;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmListAdapter extends RecyclerView.Adapter {
    /**
     * Activity the rows belong to; AlarmCreatedToast shows its toast over it.
     */
    public final Activity activity;
    /**
     * Starts as an empty list of AlarmState items; RecyclerView position i binds index i of this
     * list.
     */
    public List alarms;
    public final AlarmFragment alarmFragment;
    public final CoroutineScope lifecycleOwner;
    public final String logTag;
    /**
     * The three handlers are stored as the Kotlin function types that the passed listener objects
     * implement.
     */
    public final Function1 onDelete;
    public final Function2 onEdit;
    public final Function2 onToggle;
    public final AlarmViewModel viewModel;
    /**
     * When true, rows show a checkbox instead of the on/off switch; each bind reads it through the
     * holder's adapter.
     */
    public boolean editMode;
    public boolean selectAll;

    /**
     * The lifecycle coroutine scope is kept as lifecycleOwner; toggleHandler and editHandler share
     * the AlarmItemCheckListener type, while deleteHandler is an AlarmFragmentAction.
     */
    public AlarmListAdapter(FragmentActivity fragmentActivity, AlarmFragment alarmFragment, AlarmViewModel alarmViewModel, androidx.lifecycle.LifecycleCoroutineScope coroutineScope, AlarmItemCheckListener toggleHandler, AlarmFragmentAction deleteHandler, AlarmItemCheckListener editHandler) {
        this.activity = fragmentActivity;
        this.alarmFragment = alarmFragment;
        this.viewModel = alarmViewModel;
        this.lifecycleOwner = coroutineScope;
        this.onToggle = toggleHandler;
        this.onDelete = deleteHandler;
        this.onEdit = editHandler;
        // Tag for the Log.d call in onBindViewHolder that reports the switch state next to the
        // item's enabled state.
        this.logTag = "CreateAlarmAdapter";
        this.alarms = new ArrayList();
    }

    /**
     * Filters alarms by isChecked into a new list in list order, so no checked items or an empty
     * alarms list give an empty result.
     */
    public final ArrayList<AlarmState> getCheckedAlarms() {
        Iterable iterable = this.alarms;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((AlarmState) obj).isChecked()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.alarms.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports type 1, so onCreateViewHolder always takes the switch-card
        // branch, and onBindViewHolder can cast each holder to AlarmViewHolder.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppUtils.checkParameterNotNull(viewHolder, "holder");
        AlarmState alarmState = (AlarmState) this.alarms.get(i);
        AlarmViewHolder alarmViewHolder = (AlarmViewHolder) viewHolder;
        AppUtils.checkParameterNotNull(alarmState, "item");
        // editMode is read through the holder's adapter reference, which for holders made by
        // onCreateViewHolder is this adapter.
        AlarmListAdapter alarmListAdapter = alarmViewHolder.adapter;
        boolean editMode = alarmListAdapter.editMode;
        SwitchItemBinding binding = alarmViewHolder.binding;
        // Visibility 8 is GONE and 0 is VISIBLE: edit mode hides the switch and shows the
        // checkbox, and normal mode does the reverse.
        if (editMode) {
            binding.toggle.setVisibility(8);
            binding.checkBox.setVisibility(0);
        } else {
            binding.toggle.setVisibility(0);
            binding.checkBox.setVisibility(8);
        }
        // Converts the 24-hour value to 12-hour form: 0 and 12 both give 0 here and become 12,
        // while 13 gives 1. The AM/PM suffix comes from isAm, not from this hour.
        int alarmHour = alarmState.getAlarmHour() % 12;
        if (alarmHour == 0) {
            alarmHour = 12;
        }
        // Zero-pads both fields; for example, hour 7 and minute 5 give 07:05.
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(alarmHour), Integer.valueOf(alarmState.getAlarmMinute())}, 2));
        String str = alarmState.isAm() ? "AM" : "PM";
        TextView textView = binding.label10;
        textView.setText(format + " " + str);
        String alarmLabel = alarmState.getAlarmLabel();
        // An empty label falls back to placeholder text, so the label view is never blank.
        if (alarmLabel.length() == 0) {
            alarmLabel = "Alarm Label";
        }
        TextView textView2 = binding.label9;
        textView2.setText(alarmLabel);
        // setSelected(true) is what lets a marquee-ellipsized TextView scroll a long label.
        textView2.setSelected(true);
        AlarmDayState alarmDayState = alarmState.getAlarmDayState();
        TextView textView3 = binding.title;
        View view = binding.container;
        View view2 = binding.rootView;
        // Each day state shows either the single title text or the weekday container. The other is
        // set to 4, INVISIBLE, which hides it but keeps its space, so the row keeps the same
        // height.
        if (alarmDayState instanceof EveryDay) {
            textView3.setVisibility(0);
            view.setVisibility(4);
            textView3.setText("Every Day");
        } else if (alarmDayState instanceof CustomDays) {
            textView3.setVisibility(4);
            view.setVisibility(0);
            List list = ((CustomDays) alarmState.getAlarmDayState()).days;
            AppUtils.checkParameterNotNull(list, "selectedDays");
            // Maps each three-letter day name to its label view. A day is highlighted only if the
            // CustomDays list contains exactly that string: a list of Mon and Fri gives those two
            // labels the first color and the other five the second.
            Pair[] keyValuePairArr = {new Pair("Sun", binding.label5), new Pair("Mon", binding.label2), new Pair("Tue", binding.label7), new Pair("Wed", binding.label8), new Pair("Thu", binding.label6), new Pair("Fri", binding.subtitle), new Pair("Sat", binding.label3)};
            Map map = MapsKt.mapOf(keyValuePairArr);
            int color = ContextCompat.getColor(view2.getContext(), 2131099754);
            int color2 = ContextCompat.getColor(view2.getContext(), 2131099850);
            // Every day label is recolored on each bind, so a recycled row does not keep the
            // colors of its previous alarm.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                ((TextView) entry.getValue()).setTextColor(list.contains(key) ? color : color2);
            }
        } else if (alarmDayState instanceof NoDays) {
            textView3.setVisibility(0);
            view.setVisibility(4);
            textView3.setText("One-Time");
        }
        MissionType missionType = alarmState.getMissionType();
        AlarmType alarmType = alarmState.getAlarmType();
        // Each listed mission type sets its own icon and name; OFF clears both with a transparent
        // image and empty text.
        if (AppUtils.areEqual(missionType, MathMissionType.MATH)) {
            binding.icon.setImageResource(2131234323);
            binding.label4.setText(2132017813);
        } else if (AppUtils.areEqual(missionType, MemoryMissionType.MEMORY)) {
            binding.icon.setImageResource(2131234143);
            binding.label4.setText(2132017860);
        } else if (AppUtils.areEqual(missionType, OffMissionType.OFF)) {
            binding.icon.setImageResource(android.R.color.transparent);
            binding.label4.setText("");
        } else if (AppUtils.areEqual(missionType, QrCodeMissionType.QR_CODE)) {
            binding.icon.setImageResource(2131234386);
            binding.label4.setText(2132018107);
        } else if (AppUtils.areEqual(missionType, ShakeMissionType.SHAKE)) {
            binding.icon.setImageResource(2131234401);
            binding.label4.setText(2132018224);
        } else if (AppUtils.areEqual(missionType, SquatMissionType.SQUAT)) {
            binding.icon.setImageResource(2131234408);
            binding.label4.setText(2132018285);
        } else if (AppUtils.areEqual(missionType, PuzzleMissionType.PUZZLE)) {
            binding.icon.setImageResource(2131234410);
            binding.label4.setText(2132018299);
        } else if (AppUtils.areEqual(missionType, TypingMissionType.TYPING)) {
            binding.icon.setImageResource(2131234419);
            binding.label4.setText(2132018506);
        }
        // label1 is shown only for the Standard alarm type; Vibrate and Silent remove it with
        // GONE.
        if (AppUtils.areEqual(alarmType, Standard.INSTANCE)) {
            binding.label1.setVisibility(0);
        } else if (AppUtils.areEqual(alarmType, Vibrate.INSTANCE)) {
            binding.label1.setVisibility(8);
        } else if (AppUtils.areEqual(alarmType, Silent.INSTANCE)) {
            binding.label1.setVisibility(8);
        }
        SwitchCompat switchCompat = binding.toggle;
        Log.d(alarmListAdapter.logTag, "bind: btnToggle.isChecked " + switchCompat.isChecked() + " item.isEnabled " + alarmState.isEnabled());
        switchCompat.setChecked(alarmState.isEnabled());
        // New listeners are attached on every bind, so each one captures this row's item, adapter
        // and holder.
        switchCompat.setOnCheckedChangeListener(new CheckChangeListener(alarmState, alarmListAdapter, alarmViewHolder, 1));
        SwitchCheckListener switchCheckListener = new SwitchCheckListener(0, alarmListAdapter, alarmViewHolder);
        binding.checkBox.setOnCheckedChangeListener(switchCheckListener);
        // The click listener gets the item, adapter and holder, while the long-click listener gets
        // only the adapter and holder; both sit on the row's root view.
        view2.setOnClickListener(new Q0_2(alarmState, alarmListAdapter, alarmViewHolder, 9));
        view2.setOnLongClickListener(new AlarmLongClickListener(alarmListAdapter, alarmViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppUtils.checkParameterNotNull(viewGroup, "parent");
        // Type 1, and any type other than 2, inflates the switch card. Type 2 inflates the shimmer
        // layout with attachToRoot false and wraps its root in SimpleViewHolder.
        if (i == 1) {
            SwitchItemBinding inflate = SwitchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new AlarmViewHolder(this, inflate);
        }
        if (i != 2) {
            SwitchItemBinding inflate2 = SwitchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new AlarmViewHolder(this, inflate2);
        }
        ShimmerCardBinding bind = ShimmerCardBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558726, viewGroup, false));
        return new SimpleViewHolder(bind.root);
    }
}
