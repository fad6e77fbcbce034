/*
 * Handles a fired sleep-mode alarm by first re-arming a repeating one for the same weekday next
 * week and then handing the lookup of the stored alarm to a background job. Unlike
 * AlarmBroadcastReceiver it starts no service itself; the background job decides whether anything
 * rings.
 */
package com.talnoren.customizableclocks.alarms.receivers

import alarm.schedule.SleepAlarmLookup
import alarm.util.AlarmUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.alarm.model.CustomDays
import app.alarm.model.EveryDay
import app.work.AlarmRepository
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the sleep-mode alarms that AlarmUtils (createSleepAlarm, scheduleSleepAlarms, scheduleNextSleepAlarm) set,
 * with their SleepAlarmState under "alarm_config": looks the stored sleep alarm up by alarmId and, when it is still
 * enabled, starts the sleep ringing (alarm/schedule/SleepAlarmLookup with SleepAlarmStarter kind 0); repeating sleep
 * alarms are set again for the same weekday next week.
 */
class SleepAlarmBroadcastReceiver : BroadcastReceiver() {
    val tag = "SleepAlarmBroadcastReceiver"
    lateinit var alarmRepository: AlarmRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Uses AlarmBroadcastReceiver's database accessor, so both receivers work on the same
        // database instance.
        alarmRepository = AlarmRepository(AlarmBroadcastReceiver.database(context).alarmDao())
        // Without the extra nothing is rescheduled or looked up.
        val sleepState: SleepAlarmState = intent.getParcelableExtra("alarm_config") ?: return
        Log.d(tag, "onReceive: sleepAlarmState $sleepState")
        // Rescheduling runs before the lookup, so next week's alarm is set even if the stored
        // alarm turns out to be disabled.
        if (sleepState.alarmDayState is CustomDays || sleepState.alarmDayState is EveryDay) {
            AlarmUtils.scheduleNextSleepAlarm(context, sleepState, Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        }
        // The job captures the receiver, the context and the state, and it may still be running
        // after onReceive returns.
        CoroutineScope(Dispatchers.IO).launch(block = SleepAlarmLookup(this, sleepState, context, sleepState))
    }
}
