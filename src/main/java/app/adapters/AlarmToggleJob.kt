package app.adapters

import alarm.util.AlarmUtils
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by an alarm row's on/off switch (CheckChangeListener kind 1, on the list's lifecycle
 * scope): the alarm's enabled flag follows the switch, a switched-off alarm's pending alarms are
 * cancelled, the state is saved through the view model (a switched-on alarm with a forced
 * reschedule) and the adapter's toggle callback is told.
 */
class AlarmToggleJob(
    private val adapter: AlarmListAdapter,
    private val isChecked: Boolean,
    private val item: AlarmState,
    private val holder: AlarmViewHolder,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        item.isEnabled = isChecked
        if (!isChecked) {
            AlarmUtils.cancelAlarms(adapter.activity, item)
        }
        adapter.viewModel.saveAlarm(item, isChecked)
        adapter.onToggle.invoke(item, isChecked)
    }
}
