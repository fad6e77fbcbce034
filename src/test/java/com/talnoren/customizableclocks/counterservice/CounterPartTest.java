package com.talnoren.customizableclocks.counterservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.broadcastreceivers.CancelCounterReceiver;
import com.talnoren.customizableclocks.broadcastreceivers.PauseResumeCounterReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util2.AppUtilsKt;

/** Job 39: the counter's foreground service, its notification, and the notification's pause and stop buttons. */
@RunWith(RobolectricTestRunner.class)
public class CounterPartTest {

    @Test
    public void counterServiceCountsDownAndItsNotificationPausesAndStopsIt() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        // The notification's deep link opens MainActivity (declared by the start part's manifest).
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(new ComponentName(ctx,
                "com.talnoren.customizableclocks.ui.activities.MainActivity"));
        AppUtilsKt.lastPlayedAt = 65_000L;
        // The counter screen registers itself as the service's callback (CounterFragment.onCreateView).
        CounterService.Companion.setMCounterInterface(new counter.CounterCallback() {
            @Override public void onStartPressed() { }
            @Override public void onResetPress() { }
        });
        CounterService service = Robolectric.buildService(CounterService.class,
                new Intent(ctx, CounterService.class)).create().startCommand(0, 1).get();

        int id = CounterService.Companion.getNotificationID();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(id, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("counter_service", notification.getChannelId());
        assertNotNull(notification.contentView);
        assertNotNull(notification.contentIntent);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100));
        long remaining = AppUtilsKt.lastPlayedAt;
        assertTrue("counting down: " + remaining, remaining < 63_000L && remaining > 0);

        // The notification's pause button.
        PendingIntent pause = PendingIntent.getBroadcast(ctx, id,
                new Intent(ctx, PauseResumeCounterReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(pause);
        assertEquals("pause", shadowOf(pause).getSavedIntent().getStringExtra("action"));
        pause.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_000));
        assertEquals(remaining, AppUtilsKt.lastPlayedAt);
        assertTrue(AppUtilsKt.isNightMode);
        assertTrue(waitForPref(ctx, "counterPaused", true));
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(id));
        // After a pause the same button offers resume.
        assertEquals("resume", shadowOf(PendingIntent.getBroadcast(ctx, id,
                new Intent(ctx, PauseResumeCounterReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE)).getSavedIntent().getStringExtra("action"));

        // Resume: the counter service is started again and counts on from the remaining time.
        PendingIntent resume = PendingIntent.getBroadcast(ctx, id,
                new Intent(ctx, PauseResumeCounterReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        shadowOf((android.app.Application) ctx).clearStartedServices();
        resume.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restarted = shadowOf((android.app.Application) ctx).getNextStartedService();
        assertNotNull(restarted);
        assertEquals(CounterService.class.getName(), restarted.getComponent().getClassName());
        assertFalse(AppUtilsKt.isNightMode);
        assertTrue(waitForPref(ctx, "counterPaused", false));
        assertEquals(remaining, AppUtilsKt.lastPlayedAt);

        // The stop button.
        PendingIntent stop = PendingIntent.getBroadcast(ctx, id,
                new Intent(ctx, CancelCounterReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(stop);
        stop.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(id));
        assertFalse(AppUtilsKt.isNightMode);
        assertTrue(AppUtilsKt.isAlarmSet);
    }

    private static boolean waitForPref(Context ctx, String key, boolean value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (ctx.getSharedPreferences("TalnoRenPref", 0).contains(key)
                    && ctx.getSharedPreferences("TalnoRenPref", 0).getBoolean(key, !value) == value) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
