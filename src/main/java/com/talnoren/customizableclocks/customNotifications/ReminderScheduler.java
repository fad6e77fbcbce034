/*
 * Arranges a delayed broadcast to AlarmReceiver that carries a destination id, a title and a
 * message, using AlarmManager. Callers use the static schedule method; the class holds no state
 * and cannot be instantiated.
 */
package com.talnoren.customizableclocks.customNotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules the reminder notification that AlarmReceiver shows (its extras: destinationId, title, message), for the
 * screens that call it when a user leaves early (splash, onboarding). One pending reminder per destination; a new
 * call replaces it. The delay is not in the recovered code: one hour here.
 */
public final class ReminderScheduler {
    /**
     * 3,600,000 ms, which is one hour: a call at 10:00 asks for delivery around 11:00.
     */
    public static final long DELAY_MILLIS = 60L * 60L * 1000L;

    private ReminderScheduler() {
    }

    public static void schedule(Context context, int destinationId, String title, String message) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("destinationId", destinationId)
                .putExtra("title", title)
                .putExtra("message", message);
        // destinationId is also the request code, so calls for the same destination match the same
        // PendingIntent; FLAG_UPDATE_CURRENT puts the new title and message into it, and setting
        // an alarm with a matching PendingIntent replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, destinationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without an AlarmManager service nothing is scheduled and the call returns silently.
        if (alarmManager != null) {
            // RTC_WAKEUP measures the trigger time in wall-clock milliseconds and wakes the device
            // when the alarm comes due.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DELAY_MILLIS, pendingIntent);
        }
    }
}
