/*
 * Starts MainActivity once with start_after_lock set and checks three outcomes: the application
 * context is the Hilt-generated component holder, the nav host's first child fragment is
 * SplashFragment, and ScreenReceiver and ClockSettingsReceiver are registered for screen-off and
 * wallpaper-changed broadcasts. registered scans Robolectric's record of dynamically registered
 * receivers, matching by receiver type and filter action.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.base.ClockSettingsReceiver;
import app.base.ScreenReceiver;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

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
     * MainActivity starts on the Hilt application component and registers its screen-off receiver (when
     * "start_after_lock" is set) and, once its layout is set, the wallpaper-changed receiver; its nav host shows the
     * graph's start destination, the splash.
     */
    @Test
    public void startsAndRegistersItsReceivers() {
        Context context = ApplicationProvider.getApplicationContext();
        // Fails unless the application object was generated by Hilt.
        assertTrue(context instanceof GeneratedComponentManager);
        // Written before the activity is built so the flag is in place when MainActivity reads it.
        context.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("start_after_lock", true).apply();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during start, such as the nav host's first transaction, before
        // checking.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // The nav host shows its start destination, the splash.
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // get(0) expects the child manager to hold at least one fragment.
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof SplashFragment);

        ShadowApplication app = Shadows.shadowOf((Application) context);
        assertTrue(registered(app, ScreenReceiver.class, Intent.ACTION_SCREEN_OFF));
        assertTrue(registered(app, ClockSettingsReceiver.class, Intent.ACTION_WALLPAPER_CHANGED));
    }

    private static boolean registered(ShadowApplication app, Class<? extends BroadcastReceiver> type, String action) {
        for (ShadowApplication.Wrapper wrapper : app.getRegisteredReceivers()) {
            // Type and action must match in the same registration; the same receiver registered
            // for another action does not count.
            if (type.isInstance(wrapper.getBroadcastReceiver()) && wrapper.getIntentFilter().hasAction(action)) {
                return true;
            }
        }
        return false;
    }
}
