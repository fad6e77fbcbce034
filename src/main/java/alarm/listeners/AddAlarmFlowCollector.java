/*
 * Collects flow emissions for an add-alarm fragment, and the constructor's case id decides how
 * each value is read: case 0 takes it as a list of alarm items and any other id as a boolean
 * trigger. Each emit returns Unit without suspending.
 */
package alarm.listeners;

import coroutine.CoroutineLauncher;

import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.ui.fragments.alarms.AddAlarmFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.List;

public final class AddAlarmFlowCollector implements FlowCollector {
    public final int caseId;
    public final AddAlarmFragment fragment;

    public AddAlarmFlowCollector(AddAlarmFragment addAlarmFragment, int i) {
        this.caseId = i;
        this.fragment = addAlarmFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        AddAlarmFragment addAlarmFragment = this.fragment;
        switch (i) {
            case 0:
                // A non-empty list replaces the fragment's alarmItems, while an empty list keeps
                // the earlier items.
                List list = (List) obj;
                if (!((Collection) list).isEmpty()) {
                    addAlarmFragment.alarmItems = list;
                }
                return unit;
            default:
                // A true value launches the setup task in the fragment's lifecycle scope. False
                // does nothing.
                boolean booleanValue = (Boolean) obj;
                if (booleanValue && booleanValue) {
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(addAlarmFragment), null, 0, new AddAlarmSetupRunnable(addAlarmFragment, null), 3);
                }
                return unit;
        }
    }
}
