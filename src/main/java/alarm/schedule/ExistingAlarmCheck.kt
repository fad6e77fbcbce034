package alarm.schedule

import android.util.Log
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

class ExistingAlarmCheck(
    private val receiver: AlarmBroadcastReceiver,
    private val alarmState: AlarmState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recv = receiver
        val repo = recv.alarmRepository
        // The lookup uses the id carried in alarmState.
        val existingAlarm = repo.getAlarmByAlarmId(alarmState.alarmId)
        Log.d(recv.tag, "existingAlarm ${existingAlarm}")
        val fromAdapter = SuspendAdapter(
            recv,
            2
        )
        // The row as it is when the alarm fires goes to the adapter built with the receiver and kind 2. Only that
        // one: Room's flow never completes and re-emits on the adapter's own write, so collecting on would write the
        // row again without end.
        existingAlarm.take(1).collect(fromAdapter)
    }
}
