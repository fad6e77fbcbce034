/*
 * Handles the pause and resume buttons of the counter notification and rebuilds that notification
 * after each one. onReceive branches on the "action" extra. On "pause" it sends a local broadcast,
 * cancels the counter's countdown timer and stores counterPaused as true. On "resume" it sends a
 * local broadcast, restarts the counter service, stores false and clears the existing
 * notifications. Both branches then call showNotification, which builds collapsed and expanded
 * RemoteViews showing lastPlayedAt, adds a button that sends the opposite action back here and a
 * stop button for CancelCounterReceiver, and posts the result under the same id.
 */
package com.talnoren.customizableclocks.broadcastreceivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder

import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.counterservice.CounterService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import settings.BooleanSettingWriter

import app.util2.isNightMode
import app.util2.lastPlayedAt
import app.util2.ClockCatalog

//pause/resume Counter
class PauseResumeCounterReceiver : BroadcastReceiver() {

    /**
     * Recreated on every showNotification call, so nothing carries over from one notification to
     * the next.
     */
    private var collapsedViews: RemoteViews? = null
    private var expandedViews: RemoteViews? = null
    private val channelId = "counter_service"

    private var notificationBuilder: NotificationCompat.Builder? = null
   /**
    * Holds the id from the latest pause or resume intent as a string; the resume branch re-posts
    * under this value.
    */
   var lastNotificationId = ""

    companion object {
        /**
         * Integer division drops fractions of a second, and hours do not wrap at 24. Example:
         * 3,725,000 ms is 3725 s, which gives 1 h, 62 % 60 = 2 min and 5 s, so "01:02:05";
         * 90,000,000 ms gives "25:00:00".
         */
        fun formatTime(milliseconds: Long): String {
            val totalSeconds = milliseconds / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60

            val formattedHours = padTwoDigits(hours)
            val formattedMinutes = padTwoDigits(minutes)
            val formattedSeconds = padTwoDigits(seconds)

            return "$formattedHours:$formattedMinutes:$formattedSeconds"
        }

        private fun padTwoDigits(time: Long): String {
            // Zero gets the literal "00"; other values are zero-padded to at least two digits, so
            // 100 hours shows as "100".
            return if (time == 0L) "00" else String.format("%02d", time)
        }
    }

    private fun showNotification(
        context: Context,
        notificationId: Int,
        action: String?
    ) {


        val bundle  = Bundle()
        bundle.putBoolean("fromNotificationToCounter", true)

        // Tapping the body of the notification opens MainActivity at counterFragment with
        // fromNotificationToCounter set to true, and builds the back stack from nav_graph.
        val resultPendingIntent: PendingIntent = NavDeepLinkBuilder(context).apply {
            setGraph(R.xml.nav_graph)
            setComponentName(ComponentName(context, "com.talnoren.customizableclocks.ui.activities.MainActivity"))
            setDestination(R.id.counterFragment)
            setArguments(bundle)
        }.createPendingIntent()

        collapsedViews = RemoteViews(context.packageName, R.layout.remote_counter_view)
        expandedViews = RemoteViews(context.packageName, R.layout.expanded_remote_counter_view)

        // Masks uiMode down to its night bits. Only an explicit "not night" gets the light
        // colours; night and undefined both get the dark ones.
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Light mode
                collapsedViews?.setTextColor(R.id.tv_remaining_time, context.getColor(R.color.orange))
                collapsedViews?.setTextColor(R.id.tv_counterName, context.getColor(R.color.disable_timer))
                collapsedViews?.setTextColor(R.id.tv_timer,context.getColor((R.color.splash_bg )))
                collapsedViews?.setTextColor(R.id.button_counterClose, context.getColor(R.color.splash_bg))
                expandedViews?.setTextColor(R.id.tv_timer, context.getColor((R.color.splash_bg )))
                expandedViews?.setTextColor(R.id.tv_counterName, context.getColor(R.color.disable_timer))
            }
            else -> {
                // Night or undefined mode
                collapsedViews?.setTextColor(R.id.tv_remaining_time, context.getColor(R.color.orange))
                collapsedViews?.setTextColor(R.id.tv_counterName, context.getColor(R.color.icon_background))
                collapsedViews?.setTextColor(R.id.tv_timer,context.getColor((R.color.clock_blue )))
                collapsedViews?.setTextColor(R.id.button_counterClose, context.getColor(R.color.clock_blue))
                expandedViews?.setTextColor(R.id.tv_timer, context.getColor((R.color.clock_blue )))
                expandedViews?.setTextColor(R.id.tv_counterName, context.getColor(R.color.icon_background))
            }
        }

        collapsedViews?.setImageViewResource(R.id.expandIcon, R.drawable.ic_notification_icon )
        collapsedViews?.setTextViewText(R.id.tv_counterName, context.getString(R.string.counter))
        // The elapsed value comes from the shared lastPlayedAt and is read as milliseconds by
        // formatTime.
        collapsedViews?.setTextViewText(R.id.tv_timer, formatTime(lastPlayedAt))
        collapsedViews?.setTextViewText(R.id.button_counterClose, context.getString(R.string.stop))

        expandedViews?.setTextViewText(R.id.tv_timer, formatTime(lastPlayedAt))
        expandedViews?.setTextViewText(R.id.tv_counterName, context.getString(R.string.counter))
        expandedViews?.setImageViewResource(R.id.expandIcon, R.drawable.ic_notification_icon )


        // The button shows the opposite of the action just taken. After a pause it reads resume
        // and sends "resume"; after a resume it reads pause and sends "pause". Any other action
        // leaves the button with no text and no click intent.
        if (action ==  "pause"){
            collapsedViews?.setTextViewText(R.id.tv_remaining_time, context.getString(R.string.resume))
            val actionIntentResume = Intent(context, PauseResumeCounterReceiver::class.java)
            actionIntentResume.putExtra("notificationIDCounter", notificationId.toString())
            actionIntentResume.putExtra("action", "resume")
            // Pause and resume intents target this receiver with the same request code, so they
            // match as one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the new
            // action.
            val resumePendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                actionIntentResume,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            collapsedViews?.setOnClickPendingIntent(R.id.tv_remaining_time, resumePendingIntent)
            // fails if the counter service has not set its interface yet
            CounterService.mCounterInterface
            context.getString(R.string.start)

        }else if (action == "resume"){
            collapsedViews?.setTextViewText(R.id.tv_remaining_time, context.getString(R.string.pause))
            val actionIntentPause = Intent(context, PauseResumeCounterReceiver::class.java)
            actionIntentPause.putExtra("notificationIDCounter", notificationId.toString())
            actionIntentPause.putExtra("action", "pause")
            val pausePendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                actionIntentPause,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            collapsedViews?.setOnClickPendingIntent(R.id.tv_remaining_time, pausePendingIntent)

        }

        // CancelCounterReceiver reads this id extra to remove the notification.
        val intentClose = Intent(context, CancelCounterReceiver::class.java)
        intentClose.putExtra("notificationIDCounter", notificationId.toString())
        // Uses the same request code as the pause/resume intent but targets a different class, so
        // it stays a separate PendingIntent.
        val closePendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            intentClose,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        collapsedViews?.setOnClickPendingIntent(R.id.button_counterClose, closePendingIntent)


        notificationBuilder = NotificationCompat.Builder(context, channelId)
            .apply {

                // Up to API 30 only the collapsed view is set, through setContent; newer versions
                // get both a collapsed and an expanded custom view.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    setContentIntent(resultPendingIntent)
                    setContent(collapsedViews)
                    setSmallIcon(R.drawable.ic_notification_icon)
                    setShowWhen(false)
                } else {
                    setContentIntent(resultPendingIntent)
                    setCustomBigContentView(expandedViews)
                    setCustomContentView(collapsedViews)
                    setSmallIcon(R.drawable.ic_notification_icon)
                    setShowWhen(false)

                }
            }
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        // Posting under notificationId replaces any notification already shown with that id.
        notificationManager.notify(notificationId, notificationBuilder?.build())
    }

    override fun onReceive(context: Context, intent: Intent?) {

        // An intent with no "action" extra, or with any other value, does nothing.
        when (intent?.getStringExtra("action")) {
            "resume" -> {

                // Tells listeners registered with LocalBroadcastManager in this process that the
                // counter resumed; the pause branch sends a different action string.
                val localFilterIntent0 = Intent("com.example.ACTION_COUNTER_RESUME")
                LocalBroadcastManager.getInstance(context).sendBroadcast(localFilterIntent0)

                ClockCatalog.startCounterService(context)
                isNightMode = false
                CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(context, "counterPaused",
                    false, null)
                )
                // The id extra must be present, or the assertion throws.
                val mNotificationId: String = intent.getStringExtra("notificationIDCounter")!!
                lastNotificationId = mNotificationId
                val notificationManager =
                    ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
                // Cancels the given id and then every notification this app has posted, before
                // showNotification posts a fresh one.
                if (mNotificationId != ""){
                    notificationManager.cancel(mNotificationId.toInt())
                    notificationManager.cancelAll()
                }
                // lastNotificationId was just set from the extra, so this parses that same id as
                // an Int.
                showNotification(context, Integer.parseInt(lastNotificationId), "resume")
            }
            "pause" -> {

                val localFilterIntent = Intent("com.example.ACTION_COUNTER_CANCEL")
                LocalBroadcastManager.getInstance(context).sendBroadcast(localFilterIntent)


                // Stops the running countdown if CounterService holds one; when it is null,
                // nothing is cancelled.
                CounterService.countDownTimer?.cancel()

                // The pause branch sets isNightMode to true; the resume branch and
                // CancelCounterReceiver set it back to false.
                isNightMode = true
                // The write runs on an IO coroutine that is not awaited, so it may finish after
                // onReceive returns.
                CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(context, "counterPaused",
                    true, null)
                )

                val mNotificationId: String = intent.getStringExtra("notificationIDCounter")!!
                lastNotificationId = mNotificationId
                showNotification(context, Integer.parseInt(mNotificationId), "pause")
            }
        }
    }

}
