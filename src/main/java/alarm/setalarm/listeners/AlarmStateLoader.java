package alarm.setalarm.listeners;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.P_2;

import app.alarms.AlarmViewModel;
import app.context.Continuation;
import app.ui.callbacks.ForwardingCallback;
import alarm.db.cursor.AlarmDao;
import alarm.db.cursor.AlarmDaoImpl;
import alarm.db.cursor.AlarmQueryCallable;
import roomdb.RoomFlows;
import roomdb.SqlQuery;
import coroutines.CoroutineScope;
import coroutines.FlowLiveDataConversions;
import base.Unit;
import suspending.SuspendLambda;
import functions.Function2;
import observers.ObserverAdapter;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment;

/**
 * Coroutine body that starts observing the fragment's alarm row in the database.
 */
public final class AlarmStateLoader extends SuspendLambda implements Function2 {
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
        AlarmStateLoader alarmStateLoader = (AlarmStateLoader) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        alarmStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlarmTriggeredFragment alarmTriggeredFragment = this.fragment;
        AlarmState alarmState = alarmTriggeredFragment.alarmState;
        // Without an alarm state nothing is observed.
        if (alarmState != null) {
            AlarmViewModel viewModel = (AlarmViewModel) alarmTriggeredFragment.viewModel.getValue();
            int alarmId = alarmState.getAlarmId();
            AlarmDaoImpl alarmDao = (AlarmDaoImpl) (AlarmDao) viewModel.repository.alarmDao;
            SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM alarms WHERE alarmId = ? LIMIT 1");
            // Index 1 binds the single ? placeholder, and the id is widened to long.
            query.bindLong(1, alarmId);
            String[] tables = {"alarms"};
            AlarmQueryCallable callable = new AlarmQueryCallable(alarmDao, query, 0);
            // The flow re-queries whenever the "alarms" table changes, so the observer also sees
            // later edits to this alarm.
            P_2 liveData = FlowLiveDataConversions.asLiveData(RoomFlows.createFlow(alarmDao.database, tables, callable));
            LifecycleOwner viewLifecycleOwner = alarmTriggeredFragment.getViewLifecycleOwner();
            ForwardingCallback forwardingCallback = new ForwardingCallback(alarmTriggeredFragment, 7);
            // Observation is tied to the view lifecycle, so it ends when the view is destroyed.
            liveData.d(viewLifecycleOwner, new ObserverAdapter(1, forwardingCallback));
        }
        return Unit.INSTANCE;
    }
}
