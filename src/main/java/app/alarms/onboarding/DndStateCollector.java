/*
 * Copies values from flows into DNDFragment's fields and switches. Ids 0 and 1 take Booleans
 * through applyToggle. Id 0 sets dndEnabled and the DND switch, and id 1 sets hasPolicyAccess and
 * the ringer switch. Any other id takes the list of allowed apps, stores a copy in items and
 * updates the summary text. DndActionClickListener later reads these same fields when it saves the
 * alarm.
 */
package app.alarms.onboarding;

import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.DNDFragment;

import kotlin.coroutines.Continuation;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import databinding.AlarmFragmentBinding;

import java.util.List;

public final class DndStateCollector implements FlowCollector {
    // picks which of the merged collectors this instance performs
    public final int $r8$classId;
    public final DNDFragment fragment;

    public DndStateCollector(DNDFragment dNDFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = dNDFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return applyToggle(((Boolean) obj).booleanValue());
            case 1:
                return applyToggle(((Boolean) obj).booleanValue());
            default:
                List list = (List) obj;
                DNDFragment dNDFragment = this.fragment;
                // The CopyOnWriteArrayList constructor copies the list, so later changes to the
                // emitted list do not show in items.
                dNDFragment.items = new java.util.concurrent.CopyOnWriteArrayList(list);
                // For example, an empty list shows "None Allowed", and a list of 3 entries shows
                // "3 Apps Allowed".
                if (list.isEmpty()) {
                    AlarmFragmentBinding alarmFragmentBinding = dNDFragment.binding;
                    // The binding is checked before use, so the view must exist whenever this
                    // collector receives values.
                    AppUtilsKt.requireNonNull(alarmFragmentBinding);
                    alarmFragmentBinding.allowedAppsText.setText("None Allowed");
                } else {
                    AlarmFragmentBinding alarmFragmentBinding2 = dNDFragment.binding;
                    AppUtilsKt.requireNonNull(alarmFragmentBinding2);
                    alarmFragmentBinding2.allowedAppsText.setText(list.size() + " Apps Allowed");
                }
                return Unit.INSTANCE;
        }
    }

    public final Object applyToggle(boolean z) {
        DNDFragment dNDFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                android.util.Log.d(dNDFragment.logTag, "observers: enableDND " + z);
                dNDFragment.dndEnabled = z;
                AlarmFragmentBinding alarmFragmentBinding = dNDFragment.binding;
                AppUtilsKt.requireNonNull(alarmFragmentBinding);
                // CompoundButton.setChecked fires the switch's change listener when the state
                // changes, so this programmatic update also reaches any OnCheckedChangeListener on
                // dndSwitch.
                alarmFragmentBinding.dndSwitch.setChecked(z);
                dNDFragment.getViewModel();
                return Unit.INSTANCE;
            default:
                // Stores the policy-access state that the save in DndActionClickListener passes on
                // as hasPolicyAccess.
                dNDFragment.hasPolicyAccess = z;
                AlarmFragmentBinding alarmFragmentBinding2 = dNDFragment.binding;
                AppUtilsKt.requireNonNull(alarmFragmentBinding2);
                alarmFragmentBinding2.ringerSwitch.setChecked(z);
                return Unit.INSTANCE;
        }
    }
}
