/*
 * Coroutine body that watches the stored row of an AlarmTriggeredFragment's current alarm and
 * forwards each emitted value back to that fragment. create builds a fresh copy bound to the same
 * fragment, and invoke runs that copy. invokeSuspend does all the work in one pass, with no
 * suspension point. The observation is tied to the fragment's view lifecycle.
 */
package alarm.setalarm.listeners;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.alarms.AlarmViewModel;
import kotlin.coroutines.Continuation;
import app.ui.callbacks.ForwardingCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import observers.ObserverAdapter;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment;

public final class AlarmStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmTriggeredFragment fragment;

    public AlarmStateLoader(AlarmTriggeredFragment alarmTriggeredFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = alarmTriggeredFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlarmStateLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each launch gets its own instance through create, so one run's lambda state is never
        // reused by the next.
        AlarmStateLoader alarmStateLoader = (AlarmStateLoader) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        alarmStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with an exceptional result.
        ResultKt.throwOnFailure(obj);
        AlarmTriggeredFragment alarmTriggeredFragment = this.fragment;
        AlarmState alarmState = alarmTriggeredFragment.alarmState;
        // With no alarm state loaded, nothing is observed and the coroutine simply completes.
        if (alarmState != null) {
            AlarmViewModel viewModel = (AlarmViewModel) alarmTriggeredFragment.viewModel.getValue();
            int alarmId = alarmState.getAlarmId();
            // The DAO's "SELECT * FROM alarms WHERE alarmId = ? LIMIT 1" flow re-queries whenever the
            // "alarms" table changes, so the observer also sees later edits to this alarm.
            LiveData liveData = FlowLiveDataConversions.asLiveData(viewModel.repository.getAlarmByAlarmId(alarmId));
            // The view lifecycle, not the fragment's own, is used so that LiveData drops the
            // observer when the view is destroyed, even if the fragment instance is kept.
            LifecycleOwner viewLifecycleOwner = alarmTriggeredFragment.getViewLifecycleOwner();
            ForwardingCallback forwardingCallback = new ForwardingCallback(alarmTriggeredFragment, 7);
            liveData.observe(viewLifecycleOwner, new ObserverAdapter(1, forwardingCallback));
        }
        return Unit.INSTANCE;
    }
}
