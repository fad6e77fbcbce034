package alarm.schedule

import android.content.Context
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

class SleepAlarmLookup(
    private val receiver: SleepAlarmBroadcastReceiver,
    private val alarmState: SleepAlarmState,
    private val context: Context,
    private val sleepState: SleepAlarmState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recv = this.receiver
        val repo = recv.alarmRepository
        val alarmState = this.alarmState
        // Looks up by the id of alarmState, while the service gets sleepState as its extra.
        val sleepAlarmState = repo.getSleepAlarmStateFlowByAlarmId(alarmState.alarmId)
        val starter = SleepAlarmStarter(
            recv,
            context,
            sleepState,
            0
        )
        // With kind 0 the stored state, when enabled, starts the foreground service. Only the state at the ring
        // counts: the row's later changes (a snooze stores it again) must not start the ringing again.
        sleepAlarmState.take(1).collect(starter)
    }
}
