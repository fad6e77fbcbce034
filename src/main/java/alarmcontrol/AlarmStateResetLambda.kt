/*
 * Reads the trigger time from a shared LongRef only when invoked, so writes made to it before then
 * are picked up, and passes the enabled flag on to saveAlarm.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlin.jvm.internal.Ref

class AlarmStateResetLambda(val alarmState: AlarmState, val clock: Ref.LongRef, val alarmIds: List<Int>, val scheduler: AlarmViewModel, val enabled: Boolean) {

    fun invoke() {
        scheduler.saveAlarm(alarmState.copy(
            nextTriggerTime = clock.element,
            requestCodes = alarmIds
        ),enabled)
    }
}
