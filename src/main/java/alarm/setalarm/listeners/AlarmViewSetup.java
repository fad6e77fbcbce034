/*
 * Runs once, as a coroutine body bound to a PreviewAlarmTriggeredFragment, and wires the
 * fragment's view to its alarm. It starts observing the stored alarm that matches alarmState, then
 * decides from lastAlarmState whether secondaryActionLayout is shown. It reads the fragment's
 * fields directly and has no suspension point, so the whole body finishes in one call.
 */
package alarm.setalarm.listeners;

import kotlin.ResultKt;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.alarms.AlarmViewModel;
import app.ui.callbacks.ForwardingCallback;
import app.util2.AppUtilsKt;

import app.missionstep.MissionStepBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import observers.ObserverAdapter;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment;

public final class AlarmViewSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment that every step reads and writes; create passes it on unchanged to the new
     * instance.
     */
    public final PreviewAlarmTriggeredFragment this$0;

    public AlarmViewSetup(PreviewAlarmTriggeredFragment PreviewAlarmTriggeredFragment2, Continuation eVar) {
        super(2, eVar);
        this.this$0 = PreviewAlarmTriggeredFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        return new AlarmViewSetup(this.this$0, eVar);
    }

    @Override
    public final Object invoke(Object obj, Object eVar) {
        return ((AlarmViewSetup) create(obj, (Continuation) eVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result instead of Unit.
        ResultKt.throwOnFailure(obj);
        final PreviewAlarmTriggeredFragment previewAlarmTriggeredFragment = this.this$0;
        AlarmState alarmState = previewAlarmTriggeredFragment.alarmState;
        if (alarmState != null) {
            AlarmViewModel alarmViewModel = (AlarmViewModel) previewAlarmTriggeredFragment.viewModel.getValue();
            int alarmId = alarmState.getAlarmId();
            // Observe the stored row of this alarm (the DAO's "SELECT * FROM alarms WHERE alarmId = ?
            // LIMIT 1" flow, re-run whenever the alarms table changes).
            LiveData b = FlowLiveDataConversions.asLiveData(alarmViewModel.repository.getAlarmByAlarmId(alarmId));
            // Bound to getViewLifecycleOwner, so observation stops when the view is destroyed.
            // That call also throws if the fragment has no view yet, so this body must run after
            // the view exists. The whole block is skipped when alarmState is null.
            b.observe(previewAlarmTriggeredFragment.getViewLifecycleOwner(), new ObserverAdapter(2, new ForwardingCallback(previewAlarmTriggeredFragment, 8)));
        }
        String str = "onViewCreated: " + previewAlarmTriggeredFragment.lastAlarmState;
        Log.d(previewAlarmTriggeredFragment.logTag, str);
        AlarmState alarmState2 = previewAlarmTriggeredFragment.lastAlarmState;
        if (alarmState2 != null) {
            // A counter above zero shows the layout (VISIBLE, 0). Zero or less hides it with
            // INVISIBLE (4), which keeps its space. When lastAlarmState is null, the visibility is
            // left as it was.
            if (alarmState2.getMGlobalSnoozeLimitCounter() > 0) {
                MissionStepBinding missionStepBinding = previewAlarmTriggeredFragment.binding;
                AppUtilsKt.requireNonNull(missionStepBinding);
                missionStepBinding.secondaryActionLayout.setVisibility(0);
            } else {
                MissionStepBinding missionStepBinding2 = previewAlarmTriggeredFragment.binding;
                AppUtilsKt.requireNonNull(missionStepBinding2);
                missionStepBinding2.secondaryActionLayout.setVisibility(4);
            }
        }
        return Unit.INSTANCE;
    }
}
