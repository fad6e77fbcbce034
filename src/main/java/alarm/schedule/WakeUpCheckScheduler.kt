/*
 * Schedules a one-off wake-up check a set number of minutes after an alarm's time. It finds the
 * next matching wall-clock time and copies the alarm with a fresh id, no mission, zeroed counters
 * and no further wake-up check. It then registers an exact wake-up broadcast to
 * AlarmBroadcastReceiver carrying that copy, and finally launches a refresh of the stored row in
 * the given scope.
 */
package alarm.schedule

import alarm.db.cursor.AlarmDao
import alarmcontrol.AlarmRefreshCoroutine
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.alarm.model.OffMissionType
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class WakeUpCheckScheduler(
    private val context: Context,
    private val alarmState: AlarmState,
    private val alarmDao: AlarmDao
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val ctx = this.context
        val dao = this.alarmDao

        // Minutes past 59 roll into the next hour because Calendar is lenient by default: 7:50
        // plus 15 becomes 8:05.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, alarmState.alarmHour)
            set(Calendar.MINUTE, alarmState.alarmMinute + alarmState.wakeUpCheckInMinutes)
            set(Calendar.SECOND, 0)
        }

        // A time at or before now moves to the next day, so the check never fires in the past.
        if (calendar.timeInMillis <= Calendar.getInstance().timeInMillis) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        val triggerTime = calendar.timeInMillis
        // The id is the current millis truncated to Int; it serves as the alarm id, the only
        // request code and the PendingIntent request code.
        val alarmId = System.currentTimeMillis().toInt()
        val alarmIds = ArrayList<Int>().apply { add(alarmId) }
        // Hour, minute, AM flag and time text are read back from the normalised calendar, so they
        // reflect the rolled-over check time and not the original alarm.
        val updatedAlarmState = alarmState.copy(
            alarmId = alarmId,
            missionType = OffMissionType.OFF,
            missionCounter = 0,
            mGlobalSnoozeLimitCounter = 0,
            doWakeUpCheck = false,
            alarmLabel = "WakeUp Check!",
            nextTriggerTime = triggerTime,
            alarmHour = calendar.get(Calendar.HOUR_OF_DAY),
            alarmMinute = calendar.get(Calendar.MINUTE),
            isAm = calendar.get(Calendar.AM_PM) == Calendar.AM,
            alarmTime = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)),
            requestCodes = alarmIds
        )

        val intentObj = Intent(ctx, AlarmBroadcastReceiver::class.java)
        intentObj.putExtra("alarm_config", updatedAlarmState)

        // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with this request code
        // already exists.
        val pendingIntent = PendingIntent.getBroadcast(
            ctx,
            updatedAlarmState.alarmId,
            intentObj,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = ctx.getSystemService("alarm") as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)

        // The refresh runs in its own coroutine, so invoke returns without waiting for the stored
        // row to change.
        coroutineScope.launch { AlarmRefreshCoroutine(dao, updatedAlarmState).invoke() }
        Log.d("AlarmUtils", "reScheduleWakeUpCheckAlarm: hour ${alarmState.alarmHour}, minutes ${alarmState.alarmMinute + alarmState.wakeUpCheckInMinutes} timeInMillis $triggerTime alarmState $alarmState")
    }
}
