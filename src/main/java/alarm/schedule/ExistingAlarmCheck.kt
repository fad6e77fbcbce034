package alarm.schedule

import android.util.Log
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import kotlinx.coroutines.CoroutineScope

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
        // Suspends this coroutine until the flow completes; each emitted value goes to the adapter
        // built with the receiver and kind 2.
        existingAlarm.collect(fromAdapter)
    }
}
