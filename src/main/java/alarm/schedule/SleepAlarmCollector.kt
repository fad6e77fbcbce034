/*
 * Hands every sleep-alarm state the repository flow emits to the adapter built with the receiver
 * and kind 3. Since there is no take limit, invoke stays suspended in collect until the flow ends
 * or the scope is cancelled.
 */
package alarm.schedule

import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import kotlinx.coroutines.CoroutineScope

class SleepAlarmCollector(
    private val receiver: SleepAlarmBroadcastReceiver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recv = this.receiver
        val repo = recv.alarmRepository
        val sleepAlarmStateFlow = repo.sleepAlarmStateFlow()
        val starter = SuspendAdapter(
            recv,
            3
        )
        sleepAlarmStateFlow.collect(starter)
    }
}
