/*
 * Runs a counter as a foreground service and shows its start time in a custom notification. On
 * each start command it clears earlier notifications, builds small and large RemoteViews with
 * pause and stop buttons, and promotes itself to the foreground. It then replaces the shared
 * CounterTimer with a new one seeded from lastPlayedAt. The timer, the notification ID and the
 * reset callback sit in the companion object, so other classes reach them without a service
 * instance. On destroy it stops the timer and, while isAlarmSet is true, reports a reset through
 * the callback.
 */
package com.talnoren.customizableclocks.counterservice

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.util2.isAlarmSet
import app.util2.lastPlayedAt
import counter.CounterCallback
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.broadcastreceivers.CancelCounterReceiver
import com.talnoren.customizableclocks.broadcastreceivers.PauseResumeCounterReceiver
import timers.CounterTimer
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Never binds and returns START_REDELIVER_INTENT, so after being killed the system restarts it and
 * redelivers the last start intent.
 */
class CounterService : Service() {
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var remoteViewSmall: RemoteViews? = null
    var remoteViewLarge: RemoteViews? = null
    /**
     * Worked out once, when the service object is created, so the content title keeps the
     * lastPlayedAt value from that moment even across later start commands.
     */
    private var formattedTime = formatDuration(lastPlayedAt)
    private val mChannelID = "counter_service"

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared timer first, so it does not keep ticking after the service is gone.
        countDownTimer?.cancel()
        if (isAlarmSet) {
            try {
                // mCounterInterface is lateinit, so reading it before assignment throws
                // UninitializedPropertyAccessException; the catch absorbs that and any error from
                // the callback, and isAlarmSet is cleared either way.
                mCounterInterface.onResetPress()
            } catch (e: Exception) {
            }
            isAlarmSet = false
        }
        Log.i("myTestingCunter", "destrio")
    }

    @SuppressLint("NewApi", "UnspecifiedImmutableFlag")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A channel must exist on Android O and later before a notification can be posted to it;
        // low importance keeps it silent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(mChannelID, getString(R.string.counter), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)
            // Assigned only on O and later, so it stays null on older devices.
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        // Clears this service's earlier notification, and through cancelAll every other
        // notification of the app, before the new one is posted.
        cancelNotification(applicationContext, notificationID.toString())

        val bundle = Bundle()
        bundle.putBoolean("fromNotificationToCounter", true)

        // Tapping the notification opens MainActivity at fragment2 with fromNotificationToCounter
        // set to true in its arguments.
        val pendingIntent =
            NavDeepLinkBuilder(applicationContext)
                .apply {
                    setGraph(R.xml.nav_graph)
                    setComponentName(ComponentName(applicationContext, "com.talnoren.customizableclocks.ui.activities.MainActivity"))
                    setDestination(R.id.fragment2)
                    setArguments(bundle)
                }.createPendingIntent()

        remoteViewSmall = RemoteViews(packageName, R.layout.custom_notification_counter)
        remoteViewLarge = RemoteViews(packageName, R.layout.custom_notification_counter_large)
        val uiMode: Int = applicationContext.resources.configuration.uiMode

        // ----------------------Small View----------------------------------------------------------------------------
        remoteViewSmall?.setImageViewResource(R.id.imageClock, R.drawable.logo_notf)
        remoteViewSmall?.setTextViewText(R.id.tvPause, getString(R.string.pause))
        remoteViewSmall?.setTextViewText(R.id.counterTitle, resources.getString(R.string.counter))
        // Both views show the start value, formatted as in formatDuration below, e.g. 3725000 ms
        // shows 01:02:05.
        remoteViewSmall?.setTextViewText(R.id.counterDisplay, formatDuration(lastPlayedAt))
        remoteViewSmall?.setTextViewText(R.id.tvStop, getString(R.string.stop))

        // ----------------------Large View-------------------------------------------------------------------------------
        remoteViewLarge?.setTextViewText(R.id.counterDisplay, formatDuration(lastPlayedAt))
        remoteViewLarge?.setTextViewText(R.id.counterTitle, resources.getString(R.string.counter))
        remoteViewLarge?.setImageViewResource(R.id.imageClock, R.drawable.logo_notf)

        val intentPause = Intent(this, PauseResumeCounterReceiver::class.java)
        intentPause.putExtra("notificationIDCounter", notificationID.toString())
        intentPause.putExtra("action", "pause")
        // Both broadcasts use notificationID as their request code; they still stay distinct
        // PendingIntents because their target receivers differ.
        val pendingIntentPause =
            PendingIntent.getBroadcast(
                applicationContext,
                notificationID,
                intentPause,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        val notificationIntent = Intent(this, CancelCounterReceiver::class.java)
        notificationIntent.putExtra("notificationIDCounter", notificationID.toString())

        val deleteNotificationAt =
            PendingIntent.getBroadcast(
                applicationContext,
                notificationID,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // Only the small layout gets click handlers, so on newer versions pause and stop work only
        // in the expanded view that shows this layout.
        remoteViewSmall?.setOnClickPendingIntent(R.id.tvPause, pendingIntentPause)
        remoteViewSmall?.setOnClickPendingIntent(R.id.tvStop, deleteNotificationAt)

        val builder = NotificationCompat.Builder(this, mChannelID)
        notificationBuilder = builder

        // Up to Android R the small layout is the whole content. On newer versions the large
        // layout is the collapsed view and the small layout is the expanded one.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) {
            builder.apply {
                setContentTitle(formattedTime)
                setContentIntent(pendingIntent)
                setContent(remoteViewSmall)
                setSmallIcon(R.drawable.logo_notf)
                setShowWhen(false)
            }
        } else {
            builder.apply {
                setContentTitle(formattedTime)
                setContentIntent(pendingIntent)
                setCustomContentView(remoteViewLarge)
                setCustomBigContentView(remoteViewSmall)
                setSmallIcon(R.drawable.logo_notf)
                setShowWhen(false)
            }
        }

        // startForeground has to run promptly after the service starts. From Q onward the typed
        // overload is used; it passes the special-use type on Upside Down Cake and later, and 0
        // below that.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            startForeground(notificationID, notificationBuilder!!.build())
        } else {
            startForeground(
                notificationID,
                notificationBuilder!!.build(),
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0,
            )
        }

        val durationCountDown = lastPlayedAt
        Log.i("myTestingCunter", "defineTimer: $durationCountDown")

        // Cancelling first means a repeated start command leaves one running timer, not two.
        countDownTimer?.cancel()
        countDownTimer =
            CounterTimer(_durationCountDown = durationCountDown, this@CounterService)
        countDownTimer?.start()
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /**
         * Drawn once per process, so every service start and both broadcast intents share the same
         * ID until the process dies.
         */
        val notificationID = Random.nextInt(1..2234)
        /**
         * Shared through the companion so code outside the service can reach the running timer.
         */
        var countDownTimer: CounterTimer? = null
        fun cancelNotification(
            ctx: Context?,
            notifyId: String?,
        ) {
            Log.i("myTestingCounter", "cancel")
            // ctx must be non-null, and notifyId must parse as an Int or toInt throws
            // NumberFormatException.
            val nMgr = ContextCompat.getSystemService(ctx!!, NotificationManager::class.java) as NotificationManager
            if (notifyId != "") {
                nMgr.cancel(notifyId.toString().toInt())
                nMgr.cancelAll()
            }
        }

        /**
         * Pads to at least two digits; values above 99 print in full, e.g. 125 gives 125.
         */
        private fun formatTwoDigits(value: Long): String = if (value == 0L) "00" else String.format("%02d", value)

        /**
         * Splits milliseconds into hours, minutes and seconds and drops any leftover milliseconds.
         * Example: 3725000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
         * Hours never wrap, so 90000000 ms gives 25:00:00.
         */
        fun formatDuration(millis: Long): String {
            val totalSeconds = millis / 1000
            val hours = (totalSeconds / 3600)
            val minutes = (totalSeconds / 60) % 60
            val secs = (totalSeconds % 60)
            return "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(
                secs,
            )}"
        }

        /**
         * Must be assigned before any code reads it outside the guarded call in onDestroy, or that
         * read throws.
         */
        lateinit var mCounterInterface: CounterCallback
    }
}
