/*
 * Starts the always-on service through Robolectric's ServiceController with the stored switch on,
 * and follows it through its life. The first startCommand must post a foreground notification
 * whose first action is STOP. The screen-off broadcast, sent while the activity manager lists the
 * service as running, must open AlwaysOnDisplayActivity. A later start carrying the stop action
 * must clear the switch in LiveClockAPPdb and stop the service itself.
 */
package com.talnoren.customizableclocks.alwaysonservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AlwaysOnServicePartTest {

    @Test
    public void serviceRunsInForegroundOpensTheAodScreenOnScreenOffAndStopsFromItsAction() {
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the switch is stored before the service is created.
        app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).edit().putBoolean("alwaysonservice", true).commit();

        ServiceController<AlwaysOnService> controller = Robolectric.buildService(AlwaysOnService.class,
                new Intent(app, AlwaysOnService.class)).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("STOP", notification.actions[0].title.toString());

        // The service registered ScreenReceiver: screen off (while the system lists the service as running) opens the always-on display.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AlwaysOnService.class);
        // Robolectric's activity manager reports no running services by default, so the service is
        // listed before the screen-off broadcast is sent.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcast receivers run on the main looper, which must be idled before the started
        // activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity", started.getComponent().getClassName());

        // The notification's STOP action clears the stored switch and stops the service.
        controller.withIntent(new Intent(app, AlwaysOnService.class).setAction("ACTION_STOP_AOD_SERVICE")).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true makes this pass only if the key was written as false, not if it was
        // merely removed.
        assertFalse(app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("alwaysonservice", true));
        assertEquals(true, shadowOf(controller.get()).isStoppedBySelf());
    }
}
