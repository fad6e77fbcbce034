/*
 * Reacts to an alarm's check state in AlarmFragment's list, with seekBarItem choosing the
 * behaviour. Mode 0 only requires a non-null alarm. Any other mode republishes the adapter's
 * checked-alarm count, keeps the fragment's hasPendingChange flag and the view model's alarmState
 * in step with whether every alarm is checked, and restyles the delete action button. All counts
 * come from the adapter's getCheckedAlarms at the moment of the call.
 */
package alarm.listeners;

import app.adapters.AlarmListAdapter;
import app.util2.AppUtils;
import layouts.AlarmFragmentBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import android.util.Log;
import android.widget.ImageView;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

/**
 * A two-argument Kotlin function: the first argument is the AlarmState, the second a Boolean
 * holding the new checked state.
 */
public final class AlarmItemCheckListener extends Lambda implements Function2 {
    public final int seekBarItem;

    public final AlarmFragment fragment;

    public AlarmItemCheckListener(AlarmFragment fragment, int i) {
        super(2);
        this.seekBarItem = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.seekBarItem) {
            case 0:
                onItemChecked((AlarmState) obj, ((Boolean) obj2).booleanValue());
                return unit;
            default:
                onItemChecked((AlarmState) obj, ((Boolean) obj2).booleanValue());
                return unit;
        }
    }

    /**
     * Mode 0 validates the alarm and returns without changing anything.
     */
    public final void onItemChecked(AlarmState alarmState, boolean z) {
        switch (this.seekBarItem) {
            case 0:
                AppUtils.checkParameterNotNull(alarmState, "alarmState");
                int defaultCode = AlarmFragment.defaultCode;
                this.fragment.getClass();
                return;
            default:
                AppUtils.checkParameterNotNull(alarmState, "item");
                Log.d(this.fragment.logTag, "onItemChecked: item " + alarmState.getAlarmId() + ",  isChecked " + z);
                AlarmFragment alarmFragment = this.fragment;
                // Both branches publish the same value, the current size of the adapter's checked
                // set, so observers of mutableAlarmState get the count whether the item was
                // checked or unchecked.
                if (z) {
                    MutableLiveData mutableLiveData = alarmFragment.getAlarmViewModel().mutableAlarmState;
                    AlarmListAdapter alarmListAdapter = alarmFragment.alarmAdapter;
                    if (alarmListAdapter == null) {
                        AppUtils.throwUninitialized("alarmAdapter");
                        throw null;
                    }
                    mutableLiveData.setValue(Integer.valueOf(alarmListAdapter.getCheckedAlarms().size()));
                } else {
                    MutableLiveData mutableLiveData2 = alarmFragment.getAlarmViewModel().mutableAlarmState;
                    AlarmListAdapter alarmListAdapter2 = alarmFragment.alarmAdapter;
                    if (alarmListAdapter2 == null) {
                        AppUtils.throwUninitialized("alarmAdapter");
                        throw null;
                    }
                    mutableLiveData2.setValue(Integer.valueOf(alarmListAdapter2.getCheckedAlarms().size()));
                }
                AlarmListAdapter alarmListAdapter3 = alarmFragment.alarmAdapter;
                if (alarmListAdapter3 == null) {
                    AppUtils.throwUninitialized("alarmAdapter");
                    throw null;
                }
                // True while at least one alarm is checked; it picks between the active and idle
                // styling of the action button.
                boolean z2 = !alarmListAdapter3.getCheckedAlarms().isEmpty();
                AlarmFragment alarmFragment2 = this.fragment;
                if (z2) {
                    AlarmListAdapter alarmListAdapter4 = alarmFragment2.alarmAdapter;
                    if (alarmListAdapter4 == null) {
                        AppUtils.throwUninitialized("alarmAdapter");
                        throw null;
                    }
                    int size = alarmListAdapter4.getCheckedAlarms().size();
                    AlarmListAdapter alarmListAdapter5 = this.fragment.alarmAdapter;
                    if (alarmListAdapter5 == null) {
                        AppUtils.throwUninitialized("alarmAdapter");
                        throw null;
                    }
                    // hasPendingChange records whether alarmState was last set TRUE here. With 3
                    // alarms, checking the third gives 3 == 3 and posts TRUE once; further calls
                    // at 3 post nothing. Unchecking one gives 2 != 3 and, as the flag is set,
                    // posts FALSE once.
                    if (size == CollectionsKt.toList(alarmListAdapter5.alarms).size()) {
                        if (!this.fragment.hasPendingChange) {
                            this.fragment.getAlarmViewModel().alarmState.setValue(Boolean.TRUE);
                            this.fragment.hasPendingChange = true;
                        }
                    } else if (this.fragment.hasPendingChange) {
                        this.fragment.getAlarmViewModel().alarmState.setValue(Boolean.FALSE);
                        this.fragment.hasPendingChange = false;
                    }
                    // Any selection makes the action button clickable and enabled and shows the
                    // checked trash icon.
                    AlarmFragmentBinding alarmFragmentBinding = this.fragment.binding;
                    if (alarmFragmentBinding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding.actionButton.setClickable(true);
                    AlarmFragmentBinding alarmFragmentBinding2 = this.fragment.binding;
                    if (alarmFragmentBinding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding2.actionButton.setEnabled(true);
                    AlarmFragmentBinding alarmFragmentBinding3 = this.fragment.binding;
                    if (alarmFragmentBinding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    alarmFragmentBinding3.actionButton.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_trash_checked));
                    return;
                }
                // With nothing checked the button shows the unchecked trash icon but stays
                // clickable and enabled; hasPendingChange and alarmState are left as they are on
                // this path.
                AlarmFragmentBinding alarmFragmentBinding4 = this.fragment.binding;
                if (alarmFragmentBinding4 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                alarmFragmentBinding4.actionButton.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_trash_unchecked));
                AlarmFragmentBinding alarmFragmentBinding5 = this.fragment.binding;
                if (alarmFragmentBinding5 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                alarmFragmentBinding5.actionButton.setClickable(true);
                AlarmFragmentBinding alarmFragmentBinding6 = this.fragment.binding;
                if (alarmFragmentBinding6 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                alarmFragmentBinding6.actionButton.setEnabled(true);
                return;
        }
    }
}
