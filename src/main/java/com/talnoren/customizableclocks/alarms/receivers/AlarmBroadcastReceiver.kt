/*
 * Handles a fired alarm by starting the ringing service, re-arming repeating alarms for next week
 * and then doing the database work on a background job. The order is fixed: the service is started
 * and the next alarm is set synchronously in onReceive, and only the wake-up check and the
 * write-back run later on the IO dispatcher. The companion's database accessor is shared with
 * SleepAlarmBroadcastReceiver.
 */
package com.talnoren.customizableclocks.alarms.receivers

import alarm.schedule.ExistingAlarmCheck
import alarm.schedule.WakeUpCheckScheduler
import alarm.util.AlarmUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.room.Room
import app.alarm.model.CustomDays
import app.alarm.model.EveryDay
import app.work.AlarmRepository
import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.services.AlarmForegroundService
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the exact alarms that AlarmUtils (createAlarm, scheduleAlarms, scheduleNextAlarm), the quick-alarm sheet
 * (AlarmDialogClickListener) and WakeUpCheckScheduler set, each carrying its AlarmState under "alarm_config".
 * Starts the ringing service with that state, sets the same weekday again for repeating alarms (request code
 * alarmId * 10 + day, as scheduleAlarms does), schedules the wake-up check when the alarm asks for one, and writes the
 * stored alarm back unless it is a snoozed ring (SuspendAdapter.onAlarmState).
 */
class AlarmBroadcastReceiver : BroadcastReceiver() {
    val tag = "AlarmBroadcastReceiver"
    /**
     * Assigned at the start of every onReceive before any use; reading it before the first
     * broadcast would throw.
     */
    lateinit var alarmRepository: AlarmRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Rebuilt on every broadcast around the one database that database(context) returns.
        alarmRepository = AlarmRepository(database(context).alarmDao())
        // A missing extra stops everything: no ringing service, no rescheduling and no database
        // write.
        val alarmState: AlarmState = intent.getParcelableExtra("alarm_config") ?: return
        Log.d(tag, "onReceive: alarmState $alarmState")

        // The state goes on under the same key, so the service reads it exactly as this receiver
        // did.
        val serviceIntent = Intent(context, AlarmForegroundService::class.java).apply {
            putExtra("alarm_config", alarmState)
        }
        // From API 26 a service started from the background must be started as a foreground service.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }

        // Each weekday of a repeating alarm is a one-shot exact alarm: today's is set again for next week.
        if (alarmState.alarmDayState is CustomDays || alarmState.alarmDayState is EveryDay) {
            // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so an alarm firing on a
            // Wednesday passes 4 and next Wednesday's alarm is set.
            AlarmUtils.scheduleNextAlarm(context, alarmState, Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        }

        // onReceive runs on the main thread, so database work goes to the IO dispatcher; the scope
        // is created per broadcast and not cancelled here.
        val scope = CoroutineScope(Dispatchers.IO)
        if (alarmState.doWakeUpCheck) {
            // The wake-up check receives the dao directly and runs concurrently with the
            // write-back job below; neither waits for the other.
            scope.launch(block = WakeUpCheckScheduler(context, alarmState, alarmRepository.alarmDao))
        }
        // The stored row is looked up and handed to SuspendAdapter kind 2 (write back unless snoozed).
        scope.launch(block = ExistingAlarmCheck(this, alarmState))
    }

    companion object {
        /**
         * Volatile, together with the re-check inside synchronized, means concurrent first calls
         * create at most one fallback database per process, and later calls return it without
         * locking.
         */
        @Volatile
        private var database: AlarmDatabase? = null

        // The app's alarm database ("livelocked", as ServiceFactory builds it): the application component's instance
        // (the one the screens' view models use, so their lists see the receiver's writes), else one of its own.
        @JvmStatic
        fun database(context: Context): AlarmDatabase =
            (context.applicationContext as? dagger.hilt.internal.GeneratedComponentManager<*>)
                ?.let { (it.generatedComponent() as? analytics.navigation.AppComponent)?.alarmDatabase?.get() as? AlarmDatabase }
                ?: database ?: synchronized(this) {
                // This second null check covers a thread that waited on the lock while another
                // thread created the database.
                database ?: Room.databaseBuilder(context.applicationContext, AlarmDatabase::class.java, "livelocked")
                    .build().also { database = it }
            }
    }
}
