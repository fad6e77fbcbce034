/*
 * Coroutine body that starts alarm loading for AlarmFragment: it logs, takes the fragment's
 * settings view model and launches an AlarmListFlowCollector in that view model's scope. The
 * fragment is captured at construction and reused by create for each new run.
 */
package alarm.listeners;

import app.alarms.AlarmListFlowCollector;
import app.alarms.AlarmViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import coroutine.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

public final class AlarmLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmFragment fragment;

    public AlarmLoadCoroutine(AlarmFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlarmLoadCoroutine(this.fragment, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and runs its body once; the body never
     * suspends, so Unit is returned directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlarmLoadCoroutine alarmLoadCoroutine = (AlarmLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alarmLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlarmFragment alarmFragment = this.fragment;
        Log.d(alarmFragment.logTag, "handler");
        AlarmViewModel viewModel = alarmFragment.getSettingsViewModel();
        // Launched in viewModelScope rather than the caller's scope, so the collection outlives
        // this coroutine and is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AlarmListFlowCollector(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
