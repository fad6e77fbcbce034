/*
 * Saves a copy of the alarm with its next trigger time and its PendingIntent request codes,
 * passing false as saveAlarm's second argument; the quick-alarm click uses it.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import com.talnoren.customizableclocks.alarms.domain.AlarmState

class AlarmRescheduleLambda(val alarmState: AlarmState, val timeInMillis: Long, val alarmIds: List<Int>, val scheduler: AlarmViewModel) {
    fun invoke() {
        scheduler.saveAlarm(alarmState.copy(
            nextTriggerTime = timeInMillis,
            requestCodes = alarmIds
        ),false)
    }

}
