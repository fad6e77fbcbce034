package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customNotifications.AlarmReceiver;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import app.context.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class StartPartTest {

    /** Job 1: the process starts through MyApplication.onCreate. */
    @Test
    public void applicationStartCreatesChannelAndInitialisesServices() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof MyApplication);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel("main_channel");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertSame(context, ContextHolder.getAppContext());
        assertNotNull(FirebaseApp.getInstance());
    }

    /** Job 12: the reminder receiver posts its title and message, deep-linking into the graph. */
    @Test
    public void reminderReceiverPostsNotification() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("destinationId", R.id.settingsFragment)
                .putExtra("title", "Don't Miss Out")
                .putExtra("message", "Your clock is waiting");
        new AlarmReceiver().onReceive(context, intent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        assertEquals(1, shadow.size());
        Notification notification = shadow.getAllNotifications().get(0);
        assertEquals("Don't Miss Out", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your clock is waiting", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("main_channel", notification.getChannelId());
        assertNotNull(notification.contentIntent);
    }

    /** Job 12: a reminder aimed at the home screen itself shows nothing; missing texts get defaults. */
    @Test
    public void reminderReceiverSkipsHomeScreenAndFillsDefaults() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new AlarmReceiver().onReceive(context, new Intent().putExtra("destinationId", R.id.homeScreen));
        assertEquals(0, Shadows.shadowOf(manager).size());

        new AlarmReceiver().onReceive(context, new Intent());
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Notification", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to open the app.", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
