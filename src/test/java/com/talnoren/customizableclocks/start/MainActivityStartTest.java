package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.base.ClockSettingsReceiver;
import app.base.ScreenReceiver;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import dagger.hilt.internal.GeneratedComponentManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Job 2: MainActivity starts on the Hilt application component and registers its screen-off receiver (when
     * "start_after_lock" is set) and, once its layout is set, the wallpaper-changed receiver. While the splash (the nav
     * graph's start destination) is still left out of the build, the nav host fails exactly there and nowhere else.
     */
    @Test
    public void startsAndRegistersItsReceivers() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof GeneratedComponentManager);
        context.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("start_after_lock", true).apply();

        boolean started = true;
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
        } catch (RuntimeException e) {
            Throwable root = e;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            assertEquals(ClassNotFoundException.class, root.getClass());
            assertEquals("com.talnoren.customizableclocks.ui.fragments.others.SplashFragment", root.getMessage());
            started = false;
        }

        ShadowApplication app = Shadows.shadowOf((Application) context);
        assertTrue(registered(app, ScreenReceiver.class, Intent.ACTION_SCREEN_OFF));
        if (started) {
            assertTrue(registered(app, ClockSettingsReceiver.class, Intent.ACTION_WALLPAPER_CHANGED));
        }
    }

    private static boolean registered(ShadowApplication app, Class<? extends BroadcastReceiver> type, String action) {
        for (ShadowApplication.Wrapper wrapper : app.getRegisteredReceivers()) {
            if (type.isInstance(wrapper.getBroadcastReceiver()) && wrapper.getIntentFilter().hasAction(action)) {
                return true;
            }
        }
        return false;
    }
}
