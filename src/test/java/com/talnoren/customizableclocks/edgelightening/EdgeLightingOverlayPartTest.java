/*
 * A Robolectric test of how the edge-lighting overlay gets started. A style and the music overlay
 * are stored, and the setup screen is left while the app counts as backgrounded. That must run
 * work that starts OverLayService, which shows its foreground notification and overlay and stops
 * on its stop action. Preferences, the edge_lights Room row and the overlay permission are
 * prepared before the activity starts, and the background state is set before the pause.
 * Choreographer frames stay paused throughout, so time moves only through settle's looper idling.
 */
package com.talnoren.customizableclocks.edgelightening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;
import com.talnoren.customizableclocks.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

import ripple.PositionMode;
import ripple.RippleMode;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingOverlayPartTest {

    @Before
    public void pauseFrames() {
        // The screen's edge-light previews animate without end: frames run only when the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        // Unpausing restores the shared choreographer so later tests in the same run get frames
        // again.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /**
     * Leaving the edge-lighting screen with the music overlay on while the app goes to the background starts
     * OverLayService through OverlayServiceWorker (WorkManager); the service draws the applied style in its overlay
     * window and stops from its notification's action.
     */
    @Test
    public void leavingTheSetupInTheBackgroundStartsTheOverlayThroughWorkManager() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The synchronous executor runs enqueued work inline, so the worker has already run when
        // the pause and settle return.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // This grants the permission that drawing an overlay window over other apps requires.
        ShadowSettings.setCanDrawOverlays(true);
        // The waves style (index 9) is applied, its settings saved in edge_lights, the music overlay chosen.
        app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putInt("APPLIED_EL_NUMBER", 9)
                .putBoolean("show_on_music_overlay", true).commit();
        // The name matches the app's database, so the service later finds this row. The connection
        // is closed before the app opens its own.
        JalneTorDatabase db = Room.databaseBuilder(app, JalneTorDatabase.class, "edge_lights").allowMainThreadQueries().build();
        // The row is style 9 with PositionMode.TOP, which is why the overlay's top bar is shown
        // and its bottom bar is gone.
        db.getJalneTorDao().insert(new JalneTorState(0, 9, RippleMode.CLOCKWISE, PositionMode.TOP, 2f, 5f, 10f, 40f, 80f,
                4f, 1f, "#FF0000", "#00FF00", "#0000FF"));
        db.close();

        // setup runs create, start and resume, and idling then finishes the start-up's posted work
        // before the navigation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        com.talnoren.customizableclocks.start.AppNav.nav(controller.get()).navigate(R.id.jalneTorParentOnboardingFragment);
        settle();
        // The user leaves the app: its process is no longer in the foreground, then the screen pauses.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), null);
        // IMPORTANCE_CACHED marks the process as out of the foreground; it must be in place before
        // pause is called.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        controller.pause();
        settle();
        assertTrue(app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("overlayservice", false));
        Intent started = null;
        // Every started service is drained and the last one aimed at OverLayService is kept, so
        // other services started along the way are ignored. The loop ends when the queue returns
        // null.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            if (OverLayService.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertNotNull(started);

        // The started service: foreground notification, the applied style in its overlay window.
        ServiceController<OverLayService> service = Robolectric.buildService(OverLayService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        // The overlay view appears asynchronously, so this waits up to 50 rounds of a 50 ms sleep
        // plus half a second of looper time.
        for (int i = 0; i < 50 && service.get().overlayView == null; i++) {
            Thread.sleep(50);
            settle();
        }
        View overlay = service.get().overlayView;
        assertNotNull(overlay);
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.topElBar).getVisibility());
        assertEquals(View.GONE, overlay.findViewById(R.id.bottomElBar).getVisibility());

        // STOP from the notification clears the stored switch and stops the service.
        service.withIntent(new Intent(app, OverLayService.class).setAction("ACTION_STOP_OVERLAY_SERVICE")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(false, app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("overlayservice", true));
        controller.stop().destroy();
    }

    /** Half a second of the screen (its frames included). */
    private static void settle() {
        // idleFor advances the main looper's clock by 500 ms, running the paused choreographer's
        // due frames and any tasks posted in that span.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
