/*
 * Schedules, unschedules and dismisses reminder notifications. Scheduling goes through
 * ReminderScheduler. Unscheduling rebuilds the broadcast PendingIntent for AlarmReceiver, which
 * matches only if the scheduler used the same intent and request code. Dismissing clears the
 * single id that NotificationHelper posts under.
 */
package notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talnoren.customizableclocks.customNotifications.AlarmReceiver
import com.talnoren.customizableclocks.customNotifications.ReminderScheduler

/**
 * The reminder notifications HomeFragment handles. A reminder is scheduled through ReminderScheduler (AlarmReceiver
 * posts it through NotificationHelper when it fires); its request code is the destination id it was scheduled with.
 */
fun showNotification(context: Context, destinationId: Int, title: String, message: String) {
    ReminderScheduler.schedule(context, destinationId, title, message)
}

/** Cancels the reminder scheduled under [destinationId] (the onboarding reminder: OnboardingFragment's id). */
fun removeNotification(destinationId: Int, context: Context) {
    val intent = Intent(context, AlarmReceiver::class.java)
    // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none is pending, so an
    // id that was never scheduled returns here with nothing cancelled.
    val pendingIntent = PendingIntent.getBroadcast(
        context, destinationId, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
    ) ?: return
    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.cancel(pendingIntent)
    // Cancelling the PendingIntent as well makes a later FLAG_NO_CREATE lookup for the same id
    // return null.
    pendingIntent.cancel()
}

/** Removes the reminder notification already posted (NotificationHelper posts every reminder under one id). */
fun Context.cancelOnboardingNotification() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(NotificationHelper.NOTIFICATION_ID)
}
