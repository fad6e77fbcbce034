package alarm.setalarm.listeners;

import kotlin.ResultKt;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import alarm.db.cursor.AlarmDao;
import alarm.db.cursor.AlarmDaoImpl;
import alarm.db.cursor.AlarmQueryCallable;

import app.alarms.AlarmViewModel;
import app.ui.callbacks.ForwardingCallback;
import app.util2.AppUtilsKt;

import bindings.MissionStepBinding;

import lambdas.FragmentLambda;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment;

/**
 * Starts observing the stored row of the fragment's alarm. It also sets the snooze row's
 * visibility from lastAlarmState.
 */
public final class AlarmViewSetup extends R7.h_2 implements Y7.p_2 {
    public final PreviewAlarmTriggeredFragment this$0;

    public AlarmViewSetup(PreviewAlarmTriggeredFragment PreviewAlarmTriggeredFragment2, P7.e_2 eVar) {
        super(2, eVar);
        this.this$0 = PreviewAlarmTriggeredFragment2;
    }

    @Override
    public final P7.e_2 f(Object obj, P7.e_2 eVar) {
        return new AlarmViewSetup(this.this$0, eVar);
    }

    @Override
    public final Object invoke(Object obj, Object eVar) {
        return ((AlarmViewSetup) f(obj, (P7.e_2) eVar)).j(L7.y_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ResultKt.throwOnFailure(obj);
        final PreviewAlarmTriggeredFragment previewAlarmTriggeredFragment = this.this$0;
        AlarmState alarmState = previewAlarmTriggeredFragment.alarmState;
        // Without alarmState no query is built and no observer is added; the snooze step below
        // still runs.
        if (alarmState != null) {
            AlarmViewModel alarmViewModel = (AlarmViewModel) previewAlarmTriggeredFragment.viewModel.getValue();
            int alarmId = alarmState.getAlarmId();
            AlarmDaoImpl alarmDao = (AlarmDaoImpl) (AlarmDao) alarmViewModel.repository.alarmDao;
            // Observe the stored row of this alarm
            E0.K_2 query = E0.K_2.a(1, "SELECT * FROM alarms WHERE alarmId = ? LIMIT 1");
            // Binds alarmId to the single ? placeholder; positions are 1-based. LIMIT 1 keeps the
            // result to at most one row.
            query.g(1, alarmId);
            String[] tables = {"alarms"};
            AlarmQueryCallable callable = new AlarmQueryCallable(alarmDao, query, 0);
            LiveData b = i8.C_2.b(E0.j_2.a(alarmDao.database, tables, callable));
            // Tied to the view's lifecycle owner, so updates stop being delivered once the
            // fragment's view is destroyed.
            b.observe(previewAlarmTriggeredFragment.getViewLifecycleOwner(), new ForwardingCallback(2, new FragmentLambda(previewAlarmTriggeredFragment, 8)));
        }
        String str = "onViewCreated: " + previewAlarmTriggeredFragment.lastAlarmState;
        Log.d(previewAlarmTriggeredFragment.logTag, str);
        // Visibility follows lastAlarmState, not the alarmState queried above. When lastAlarmState
        // is null, the snooze layout is left as inflated.
        AlarmState alarmState2 = previewAlarmTriggeredFragment.lastAlarmState;
        if (alarmState2 != null) {
            // A counter above 0 makes the row VISIBLE (0). Otherwise it is INVISIBLE (4), which
            // hides the row but keeps its space in the layout, unlike GONE.
            if (alarmState2.getMGlobalSnoozeLimitCounter() > 0) {
                MissionStepBinding missionStepBinding = previewAlarmTriggeredFragment.binding;
                AppUtilsKt.requireNonNull(missionStepBinding);
                ((LinearLayout) missionStepBinding.snoozeLayout).setVisibility(0);
            } else {
                MissionStepBinding missionStepBinding2 = previewAlarmTriggeredFragment.binding;
                AppUtilsKt.requireNonNull(missionStepBinding2);
                ((LinearLayout) missionStepBinding2.snoozeLayout).setVisibility(4);
            }
        }
        return L7.y_2.a;
    }
}
