/*
 * Runs a ringing alarm as a foreground service. onStartCommand reads the AlarmState parcel from
 * the start intent, promotes the service with a high-importance notification that opens
 * AlarmActivity, takes a timed screen wake lock and launches sound work on IO coroutines, plus
 * vibration work when the alarm enables it. The vibration guard (alarmsScheduled) and the vibrator
 * live in AlarmUtils. onDestroy stops the player, resets that shared state and cancels the
 * notification by the same id 1098 that startForeground uses.
 */
package com.talnoren.customizableclocks.alarms.services

import alarm.sound.PlayAlarmSoundJob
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
import androidx.core.app.NotificationManagerCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmForegroundService : Service() {

    private val LOG_TAG = "AlarmForegroundService"
    /**
     * Set from each start intent. After a sticky restart the intent is null, so this stays null:
     * the notification is still posted, but no sound or vibration starts.
     */
    @JvmField var alarmState: AlarmState? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun createNotification(alarmConfig: AlarmState?): Notification {
        Log.d(LOG_TAG, "createNotification: ")

        val manager = getSystemService(NotificationManager::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("alarm_service_channel", "Alarm Service Channel", NotificationManager.IMPORTANCE_HIGH)

            manager?.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, AlarmActivity::class.java).apply {
            putExtra("alarm_config", alarmConfig)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // and overwrite its extras with the latest config. FLAG_IMMUTABLE is required from API 31.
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
        alarmsScheduled = false
        vibrator?.cancel()
        vibrator = null

        // Uses the id given to startForeground, so the ringing notification is removed when the
        // service stops.
        NotificationManagerCompat.from(this).cancel(null, 1098)
        Log.d(LOG_TAG, "onDestroy: ")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startID: Int): Int {
        alarmState = intent?.getParcelableExtra("alarm_config")

        // From API 33 the three-argument form declares a media-playback foreground type; earlier
        // releases use the untyped call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(1098, createNotification(alarmState))
        } else {
            startForeground(1098, createNotification(alarmState), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        }

        // The double-bang throws if the power service is missing, so the null-safe calls below
        // never see null.
        val pm: PowerManager = (getSystemService(POWER_SERVICE) as PowerManager?)!!
        val wl: PowerManager.WakeLock? = pm?.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "MyApp::AlarmWakeLock"
        )
        // The timeout is 3 × 60 × 1000 = 180000 ms, so each start keeps the screen on for at most
        // three minutes.
        wl?.acquire(3 * 60 * 1000L /*3 minutes*/)

        alarmState?.let { alarmConfig ->
            if (alarmConfig.doVibrate) {
                // Only a start made while alarmsScheduled is false assigns the shared vibrator and
                // launches the EmptyLabelDialogLambda job with the 500/500 array. Later starts
                // skip this until onDestroy clears the flag.
                if (!alarmsScheduled) {
                    vibrator = (applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator?)
                    alarmsScheduled = true
                    CoroutineScope(Dispatchers.IO).launch(
                        block = EmptyLabelDialogLambda(longArrayOf(500, 500))
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = PlayAlarmSoundJob(
                    alarmConfig,
                    this@AlarmForegroundService,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }

}
