/*
 * Inserts an alarm state through the repository, without switching dispatcher.
 */
package app.alarms

import com.talnoren.customizableclocks.alarms.domain.AlarmState

suspend fun AlarmViewModel.insertAlarmStateJob(state: AlarmState) {
    repository.insertAlarmState(state)
}
