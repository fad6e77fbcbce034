/*
 * Robolectric tests that feed hand-built StatusBarNotifications straight into
 * ClockNotificationListenerService and check what AlwaysOnDisplayActivity then shows. Each test
 * first resets the static LocalBroadcastManager singleton, grants overlay permission and registers
 * the listener in secure settings. It then writes the "TalnoRenPref" preferences the screen reads
 * and starts the activity before creating the listener. Every post is followed by draining the
 * main looper so the relayed work reaches the views before they are inspected. State carries
 * across tests in the same process through that singleton, MyApplication.activities, the
 * preferences and the edge_lights database.
 */
package com.talnoren.customizableclocks.clockwallpaperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import ripple.PositionMode;
import ripple.RippleMode;

@RunWith(RobolectricTestRunner.class)
public class NotificationRelayAodEdgePartTest {

    /**
     * Builds a posted notification with pkg as both package and op package, id 7, no tag, this
     * process's uid and user, no override group key and the current time as post time, so only the
     * package and the Notification differ between calls.
     */
    private static StatusBarNotification posted(Context context, String pkg, Notification notification) {
        return new StatusBarNotification(pkg, pkg, 7, null, Process.myUid(), 0, notification, Process.myUserHandle(), null,
                System.currentTimeMillis());
    }

    /** The notification listener relays a notification (edge light) and a media session (track info) to the AOD screen. */
    @Test
    public void postedNotificationsReachTheAodScreenAsEdgeLightAndMediaInfo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A fresh process has no LocalBroadcastManager yet; an earlier test's one is bound to that test's application.
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // mInstance is static, so the target object is null; the next getInstance call builds a
        // fresh instance for the current application.
        instance.set(null, null);
        // Makes Settings.canDrawOverlays report true for this run.
        ShadowSettings.setCanDrawOverlays(true);
        // Grants notification access the way the system records it, by listing the listener's
        // flattened component name.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ClockNotificationListenerService.class).flattenToString());
        // commit() writes synchronously, so the values are stored before the activity reads them
        // during setup().
        app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putInt("clock_type", 7)
                .putInt("APPLIED_EL_NUMBER", 9).putBoolean("show_on_aod_notification", true).commit();
        // allowMainThreadQueries lets the insert run on the test thread; the row is stored before
        // the screen starts.
        JalneTorDatabase db = Room.databaseBuilder(app, JalneTorDatabase.class, "edge_lights").allowMainThreadQueries().build();
        // The second argument, 9, equals the APPLIED_EL_NUMBER stored above.
        db.getJalneTorDao().insert(new JalneTorState(0, 9, RippleMode.CLOCKWISE, PositionMode.TOP, 2f, 5f, 10f, 40f, 80f,
                4f, 1f, "#FF0000", "#00FF00", "#0000FF"));
        db.close();

        // setup() drives the activity through create, start, resume and visible.
        ActivityController<AlwaysOnDisplayActivity> screen = Robolectric.buildActivity(AlwaysOnDisplayActivity.class,
                new Intent(app, AlwaysOnDisplayActivity.class)).setup();
        AlwaysOnDisplayActivity aod = screen.get();
        // Polls up to 500 rounds of 20 ms, about 10 seconds, until globalElState is set. The sleep
        // gives work running outside the main looper time to finish, and idle() then runs whatever
        // it posted back.
        for (int i = 0; i < 500 && aod.getSharedPreferences("TalnoRenPref", 0) != null && !isLoaded(aod); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The service is only created, not bound, so the only callbacks that run are the ones the
        // test calls directly.
        ClockNotificationListenerService listener = Robolectric.buildService(ClockNotificationListenerService.class).create().get();

        // A plain message notification: the edge light is shown on the AOD screen.
        Notification message = new Notification.Builder(app, "chat").setSmallIcon(Icon.createWithResource(app, R.drawable.stop))
                .setContentTitle("Hi").build();
        listener.onNotificationPosted(posted(app, "com.example.chat", message));
        // Runs the main-looper work the post queued so the screen has handled it before the view
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View topBar = aod.findViewById(R.id.topElBar);
        assertNotNull(topBar);
        assertEquals(View.VISIBLE, topBar.getVisibility());

        // A media notification with its session: the track panel shows the session's (empty) metadata.
        MediaSession session = new MediaSession(app, "player");
        Notification media = new Notification.Builder(app, "music").setSmallIcon(Icon.createWithResource(app, R.drawable.stop)).build();
        // This key is Notification.EXTRA_MEDIA_SESSION; the token lets the track info be read from
        // the session.
        media.extras.putParcelable("android.mediaSession", session.getSessionToken());
        listener.onNotificationPosted(posted(app, "com.example.music", media));
        shadowOf(Looper.getMainLooper()).idle();
        // No metadata was set on the session, so these fallback strings are what the panel shows.
        assertEquals("No Title", ((TextView) aod.findViewById(R.id.tvMarquee1)).getText().toString());
        assertEquals("No Artist", ((TextView) aod.findViewById(R.id.tvMarquee2)).getText().toString());
        assertEquals(View.VISIBLE, aod.findViewById(R.id.layoutMusic).getVisibility());
        // Destroying the screen keeps it from receiving relays posted by a later test.
        screen.destroy();
    }

    /** With more than four notifications pending, the AOD screen's icon row shows the first four. */
    @Test
    public void fifthNotificationFillsTheIconRowToFour() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The static list survives from the previous test in the same process, so it is emptied
        // before the new screen registers.
        MyApplication.activities.clear();
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ClockNotificationListenerService.class).flattenToString());
        // Only clock_type is written here; no edge-light row is stored for this screen.
        app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putInt("clock_type", 5).commit();
        ActivityController<AlwaysOnDisplayActivity> screen = Robolectric.buildActivity(AlwaysOnDisplayActivity.class,
                new Intent(app, AlwaysOnDisplayActivity.class)).setup();
        AlwaysOnDisplayActivity aod = screen.get();
        ClockNotificationListenerService listener = Robolectric.buildService(ClockNotificationListenerService.class).create().get();

        for (int i = 1; i <= 5; i++) {
            // The listener and the screen take at most one notification per 500 ms of wall time.
            Thread.sleep(600);
            Notification message = new Notification.Builder(app, "chat").setSmallIcon(Icon.createWithResource(app, R.drawable.stop))
                    .setContentTitle("Hi " + i).build();
            // Each post uses its own package, com.example.chat1 to chat5, so the five
            // notifications stay separate entries.
            listener.onNotificationPosted(posted(app, "com.example.chat" + i, message));
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView icons = aod.findViewById(R.id.rvNotifications);
        // Five notifications were posted, yet the row's adapter holds four.
        assertEquals(4, icons.getAdapter().getItemCount());
        screen.destroy();
    }

    /**
     * Reading globalElState can throw before the activity has finished loading; that exception
     * counts as not yet loaded.
     */
    private static boolean isLoaded(AlwaysOnDisplayActivity aod) {
        try {
            return aod.globalElState != null;
        } catch (RuntimeException notYet) {
            return false;
        }
    }
}
