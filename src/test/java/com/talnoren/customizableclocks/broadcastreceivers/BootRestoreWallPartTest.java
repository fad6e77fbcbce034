/*
 * Seeds both preference files with an analog clock and switched-on services, and marks
 * GartaVoService as running. It then sends BOOT_COMPLETED to the app's own package and idles the
 * main looper. Afterwards it reads the restored values from the static fields of
 * util.ClockSettings and util.AnalogAodDefaults. Finally it pops the services the receiver
 * started, in the order the receiver starts them.
 */
package com.talnoren.customizableclocks.broadcastreceivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import util.AnalogAodDefaults;
import util.ClockSettings;

/**
 * After BOOT_COMPLETED the manifest's BootReceiver puts the stored clock back into the holder the running
 * wallpaper service's engine draws from (util.ClockSettings for GartaVoService) and restarts the switched-on overlay and
 * always-on services (the AOD analog clock's saved values restored with them).
 */
@RunWith(RobolectricTestRunner.class)
public class BootRestoreWallPartTest {

    @Test
    public void bootRestoresTheStoredAnalogClockAndRestartsTheSwitchedOnServices() {
        Context context = ApplicationProvider.getApplicationContext();
        // TalnoRenPref holds the wallpaper clock's settings; mode 0 equals Context.MODE_PRIVATE.
        context.getSharedPreferences("TalnoRenPref", 0).edit()
                .putString("clockType", "analog")
                .putBoolean("backgroundcolorChange", true)
                .putString("backgroundcolor", "#2040A0")
                .putInt("clockStyle", 3)
                .putInt("clockLeft", 120).putInt("clockTop", 340)
                .putInt("clockWidth", 500).putInt("clockHeight", 500)
                .putBoolean("showDate", true)
                .commit();
        // LiveClockAPPdb holds the service switches plus the AOD clock's own clockLeft and
        // clockWidth. They differ from TalnoRenPref's values (40 against 120), so the assertions
        // can tell which file each value came from.
        context.getSharedPreferences("LiveClockAPPdb", 0).edit().putBoolean("alwaysonservice", true)
                .putBoolean("overlayservice", true).putInt("clockLeft", 40).putInt("clockWidth", 260).commit();

        // The live wallpaper is GartaVoService, running as the system runs it.
        Robolectric.buildService(GartaVoService.class).create();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, GartaVoService.class);
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // setPackage limits delivery of the boot broadcast to this app's receivers.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        // The receiver runs on the main looper, so the results are only visible after idling.
        ShadowLooper.idleMainLooper();

        // The stored strings, flags and numbers are expected to reach the static holder unchanged;
        // for example clockLeft 120 becomes analogClockLeft 120.
        assertEquals("analog", ClockSettings.clockType);
        assertTrue(ClockSettings.isBackgroundColorChange);
        assertEquals("#2040A0", ClockSettings.backgroundColor);
        assertEquals(3, ClockSettings.analogStyle);
        assertEquals(120, ClockSettings.analogClockLeft);
        assertEquals(500, ClockSettings.analogClockHeight);
        assertTrue(ClockSettings.analogShowDate);
        Application app = (Application) context;
        // getNextStartedService pops services in start order, overlay first and then always-on, so
        // these two lines depend on that order.
        assertEquals(OverLayService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(AlwaysOnService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        // 40 and 260 come from LiveClockAPPdb, not from TalnoRenPref's clockLeft of 120, so the
        // AOD values are read from their own file.
        assertEquals(40, AnalogAodDefaults.clockLeft);
        assertEquals(260, AnalogAodDefaults.clockWidth);
    }
}
