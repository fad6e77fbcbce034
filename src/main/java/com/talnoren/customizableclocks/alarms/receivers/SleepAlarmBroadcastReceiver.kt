package com.talnoren.customizableclocks.alarms.receivers

import alarm.util.AlarmUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.alarm.model.CustomDays
import app.alarm.model.EveryDay
import app.work.AlarmRepository
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
        alarmRepository = AlarmRepository(AlarmBroadcastReceiver.database(context).alarmDao())
        val sleepState: SleepAlarmState = intent.getParcelableExtra("alarm_config") ?: return
        Log.d(tag, "onReceive: sleepAlarmState $sleepState")
        if (sleepState.alarmDayState is CustomDays || sleepState.alarmDayState is EveryDay) {
            AlarmUtils.scheduleNextSleepAlarm(context, sleepState, Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        }
        CoroutineScope(Dispatchers.IO).launch {
            // SleepAlarmLookup / SleepAlarmStarter kind 0: only a stored, enabled sleep alarm rings.
            val existingAlarm = alarmRepository.getSleepAlarmStateFlowByAlarmId(sleepState.alarmId).first()
            Log.d(tag, "existingAlarm $existingAlarm")
            if (existingAlarm != null && existingAlarm.isEnabled) {
                val serviceIntent = Intent(context, SleepAlarmForegroundService::class.java).apply {
                    putExtra("alarm_config", sleepState)
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
                AlarmUtils.stopNotificationService(context)
            }
        }
    }
}
