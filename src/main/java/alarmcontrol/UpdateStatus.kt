/*
 * Fires the enabled-flag write as a new coroutine and returns at once. The Job is not kept, so the
 * write runs unless the scope is cancelled first.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The alarm row switch's off step (AlarmToggleJob): stores the alarm's enabled flag as [checkStatus]
 * (AlarmEnabledStatusLambda, "setAlarmIsEnabledStatus"), launched in the list's scope.
 */
fun updateStatusE(alarm: AlarmState, coroutineScope: CoroutineScope, viewModel: AlarmViewModel, checkStatus: Boolean) {
    coroutineScope.launch { AlarmEnabledStatusLambda(alarm, viewModel, checkStatus).invoke() }
}
