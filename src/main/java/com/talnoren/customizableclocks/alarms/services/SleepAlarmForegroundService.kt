/*
 * Runs a ringing sleep alarm as a foreground service, in the same way as the regular alarm service
 * but driven by a SleepAlarmState. onStartCommand reads the parcel and promotes the service only
 * when the state carries a sleepAlarmType. It then takes a three-minute screen wake lock and
 * launches PlaySleepAlarmSoundJob on an IO coroutine, with vibration work when enabled. The
 * alarmsScheduled flag and vibrator are the same AlarmUtils members the regular service uses, so a
 * vibration job already started by either service blocks a second one until onDestroy clears them.
 */
package com.talnoren.customizableclocks.alarms.services

import alarm.sound.PlaySleepAlarmSoundJob
import alarm.util.AlarmUtils.alarmsScheduled
import alarm.util.AlarmUtils.vibrator
import alarmcontrol.EmptyLabelDialogLambda
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.Vibrator
import android.util.Log
import app.util2.stopPlayer
import androidx.core.app.NotificationCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SleepAlarmForegroundService : Service() {

    private val LOG_TAG = "SleepAlarmForegroundService"
    /**
     * Null after a sticky restart with no intent. In that case no foreground notification, sound
     * or vibration is started; only the wake lock is taken.
     */
    @JvmField var sleepAlarmState: SleepAlarmState? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun createNotification(sleepAlarmConfig: SleepAlarmState?): Notification {
        Log.d(LOG_TAG, "createNotification: ")

        val manager = getSystemService(NotificationManager::class.java)

        // Channels exist only from API 26. Registering the same id on every call still leaves a
        // single channel, which both alarm services share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("alarm_service_channel", "Alarm Service Channel", NotificationManager.IMPORTANCE_HIGH)

            manager?.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, AlarmActivity::class.java).apply {
            putExtra("alarm_config", sleepAlarmConfig)
            // Marks the intent as a sleep alarm, because the config travels under the same
            // alarm_config key the regular alarm service uses.
            putExtra("alarmType", "sleepAlarm")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Both services target AlarmActivity with request code 0, so they resolve to one
        // PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras with whichever notification
        // was built last.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, "alarm_service_channel").run {
            setContentTitle("Alarm is Ringing")
            setContentText("Dismiss or Snooze Alarm.")
            setSmallIcon(R.drawable.ic_notification_icon)
            setPriority(1) // High priority
            setContentIntent(pendingIntent)
            setAutoCancel(false)

            build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
        // Clearing the shared flag lets the next start of either alarm service launch vibration
        // again.
        alarmsScheduled = false
        vibrator?.cancel()
        vibrator = null

        Log.d(LOG_TAG, "onDestroy: ")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startID: Int): Int {
        sleepAlarmState = intent?.getParcelableExtra("alarm_config")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The service is promoted to the foreground, under notification id 1, for a sleep alarm of either
            // type (bedtime or wake-up; both are started as foreground services). A null state posts no
            // notification.
            if (sleepAlarmState?.sleepAlarmType is SleepAlarmType) {
                startForeground(1, createNotification(sleepAlarmState))
            }
        } else if (sleepAlarmState?.sleepAlarmType is SleepAlarmType) {
            startForeground(1, createNotification(sleepAlarmState), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        }

        // The double-bang throws if the power service is missing, so pm is never actually null
        // below.
        val pm: PowerManager = (getSystemService(POWER_SERVICE) as PowerManager?)!!
        val wl: PowerManager.WakeLock? = pm?.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "MyApp::AlarmWakeLock"
        )
        // The lock times out after 180000 ms, so the screen is held on at most three minutes per
        // start, whether or not the alarm is dismissed.
        wl?.acquire(3 * 60 * 1000L /*3 minutes*/)

        sleepAlarmState?.let { sleepAlarmConfig ->
            if (sleepAlarmConfig.doVibrate) {
                // Vibration starts only when the flag is clear. The flag is set before the job
                // launches, so a repeated start command or the regular alarm service does not
                // launch a second EmptyLabelDialogLambda job.
                if (!alarmsScheduled) {
                    vibrator = (applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator?)
                    alarmsScheduled = true
                    CoroutineScope(Dispatchers.IO).launch(
                        block = EmptyLabelDialogLambda(longArrayOf(500, 500))
                    )
                }
            }

            // The unchecked cast lets PlaySleepAlarmSoundJob be passed directly as the coroutine
            // block; it receives the config and this service.
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = PlaySleepAlarmSoundJob(
                    sleepAlarmConfig,
                    this@SleepAlarmForegroundService,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }

}
