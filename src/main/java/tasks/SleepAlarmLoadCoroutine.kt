/*
 * Once invoked, reads alarmConfig and the lazily created view model, then keeps collecting the
 * repository's flow for that alarm id and forwards each emitted state through a single
 * ForwardingCallback of kind 10.
 */
package tasks

import app.alarms.AlarmViewModel
import app.ui.callbacks.ForwardingCallback
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepAlarmTriggeredFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the wind-up screen (as AlarmStateLoader is for the simple alarm's ring screen):
 * observes the stored row of the ringing sleep alarm, found by the alarmId of the "alarm_config" extra,
 * and hands each state to the screen's collector (ForwardingCallback kind 10), which keeps it in savedAlarm (the
 * snooze button reads its snooze limit) and shows the snoozes left. Without an
 * alarm config nothing is observed. The last argument is the completion the compiled lambda took.
 */
class SleepAlarmLoadCoroutine(
    private val fragment: SleepAlarmTriggeredFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null config ends the coroutine before the lazy view model delegate is read, so the
        // view model is not created on this path.
        val config = fragment.alarmConfig ?: return
        val viewModel = fragment.`alarmViewModel$delegate`.value as AlarmViewModel
        val collector = ForwardingCallback(fragment, 10)
        // collect returns only when the repository's flow completes or the coroutine is cancelled,
        // so every later change to the stored row reaches the screen while it runs.
        viewModel.repository.getSleepAlarmStateFlowByAlarmId(config.alarmId).collect { state -> collector.invoke(state) }
    }
}
