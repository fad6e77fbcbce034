package com.talnoren.customizableclocks.edgelightening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import ripple.PositionMode;
import ripple.RippleMode;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingOverlayPartTest {

    @Test
    public void overlayServiceDrawsTheAppliedEdgeLightAndStopsFromItsAction() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The waves style (index 9) is applied and its settings saved in edge_lights.
        app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putInt("APPLIED_EL_NUMBER", 9).commit();
        JalneTorDatabase db = Room.databaseBuilder(app, JalneTorDatabase.class, "edge_lights").allowMainThreadQueries().build();
        db.getJalneTorDao().insert(new JalneTorState(0, 9, RippleMode.CLOCKWISE, PositionMode.TOP, 2f, 5f, 10f, 40f, 80f,
                4f, 1f, "#FF0000", "#00FF00", "#0000FF"));
        db.close();

        // Started as the setup screen starts it (the Hilt service component hands it the edge_lights database).
        ServiceController<OverLayService> controller = Robolectric.buildService(OverLayService.class,
                new Intent(app, OverLayService.class)).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);
        // The applied style is loaded off the main thread, then added to the overlay window.
        for (int i = 0; i < 50 && controller.get().overlayView == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View overlay = controller.get().overlayView;
        assertNotNull(overlay);
        assertEquals(View.VISIBLE, overlay.findViewById(com.talnoren.customizableclocks.R.id.topElBar).getVisibility());
        assertEquals(View.GONE, overlay.findViewById(com.talnoren.customizableclocks.R.id.bottomElBar).getVisibility());

        // STOP from the notification clears the stored switch and stops the service.
        controller.withIntent(new Intent(app, OverLayService.class).setAction("ACTION_STOP_OVERLAY_SERVICE")).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(false, app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("overlayservice", true));
    }
}
