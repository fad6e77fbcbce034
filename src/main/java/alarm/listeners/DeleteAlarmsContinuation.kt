/*
 * Deletes the alarms checked in the adapter. Each alarm has its scheduled alarms cancelled, is
 * removed through the settings view model and resets the alarm state to 0, followed by a 500 ms
 * pause. When the adapter has no checked alarms left, edit mode ends. If nothing is checked at the
 * start, the loop never runs and edit mode is not touched. DeleteAlarmsJob wraps this as a suspend
 * block over a CoroutineScope.
 */
package alarm.listeners

import android.util.Log
import androidx.fragment.app.FragmentActivity
import alarm.util.AlarmUtils
import app.alarms.deleteAlarm
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import kotlinx.coroutines.delay

private suspend fun deleteAlarmsContinuation(fragment: AlarmFragment, activity: FragmentActivity) {
    Log.d(fragment.logTag, "showDeleteBottomSheet: ${fragment.alarmAdapter.alarms.toList().size}")

    val checkedAlarms = fragment.alarmAdapter.checkedAlarms
    for (alarm in checkedAlarms) {
        Log.d(fragment.logTag, "showDeleteBottomSheet: ${alarm.alarmId}")
        Log.d(fragment.alarmAdapter.logTag, "deleting Alarm: ${alarm.alarmId}")
        AlarmUtils.cancelAlarms(fragment.alarmAdapter.activity, alarm)
        fragment.settingsViewModel.deleteAlarm(alarm)
        fragment.alarmViewModel.mutableAlarmState.value = 0
        delay(500)
        // This re-reads the adapter's checkedAlarms instead of the local captured before the loop,
        // so edit mode ends only once the adapter's own collection is empty.
        if (fragment.alarmAdapter.checkedAlarms.isEmpty()) {
            fragment.alarmViewModel.mutableAlarmState.value = 0
            fragment.setEditMode(false)
        }
    }
}

/**
 * The delete sheet's confirm action (Q0_2 kind 25) launches this: the checked alarms are cancelled
 * and removed one by one, then edit mode ends.
 */
class DeleteAlarmsJob(
    private val fragment: AlarmFragment,
    private val activity: FragmentActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteAlarmsContinuation(fragment, activity)
}
