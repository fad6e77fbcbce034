/*
 * Saves a copy of the alarm with only isEnabled changed, through the view model's saveAlarm with
 * false as its second argument, and logs the flag and the state first.
 */
package alarmcontrol

import app.alarms.AlarmViewModel
import android.util.Log
import com.talnoren.customizableclocks.alarms.domain.AlarmState

class AlarmEnabledStatusLambda(val alarmState: AlarmState, val scheduler: AlarmViewModel, val isEnabled: Boolean) {
    fun invoke() {
        Log.d("AlarmUtils", "setAlarmIsEnabledStatus: isEnabled $isEnabled, alarmState $alarmState")
        scheduler.saveAlarm(alarmState.copy(
            isEnabled = isEnabled
        ),false)
    }
}
