/*
 * Saves the same result as AlarmStateResetLambda, because copying alarmId onto itself keeps the
 * existing id. The trigger time is read from the LongRef at invoke time.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlin.jvm.internal.Ref

class AlarmStateUpdateLambda(val alarmState: AlarmState, val clock: Ref.LongRef, val alarmIds: List<Int>, val scheduler: AlarmViewModel, val enabled: Boolean) {
    fun invoke() {
        scheduler.saveAlarm(alarmState.copy(
            alarmId = alarmState.alarmId,
            nextTriggerTime = clock.element,
            requestCodes = alarmIds
        ),enabled)
    }
}
