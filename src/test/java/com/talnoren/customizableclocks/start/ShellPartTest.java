/*
 * Robolectric tests of the app's activity base and its permission guide. Each test builds a real
 * activity through its full setup, then checks window flags, recorded analytics events or whether
 * the activity is finishing. The keep-screen-on test writes the "LiveClockAPPdb" preference
 * between two builds, so only the second activity sees it. The analytics test empties the shared
 * static event list first, so indexes 0 and 1 are the events it caused.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import com.talnoren.customizableclocks.ui.activities.PermissionActivity;

import analytics.navigation.BaseActivity;
import analytics.navigation.NavigationAnalyticsListener;

@RunWith(RobolectricTestRunner.class)
public class ShellPartTest {

    /** An activity on the app's base, as MainActivity is. */
    public static class ShellActivity extends BaseActivity {
    }

    /** The base activity keeps the screen on exactly when LiveClockAPPdb "keepscreenon" is set. */
    @Test
    public void keepScreenOnFollowsTheStoredSetting() {
        Context context = ApplicationProvider.getApplicationContext();
        ShellActivity plain = Robolectric.buildActivity(ShellActivity.class).setup().get();
        // Masking with the flag isolates its bit from the other window flags; before the
        // preference exists that bit must be clear.
        assertEquals(0, plain.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // commit() writes synchronously, so the value is stored before the second activity is
        // created and reads it.
        context.getSharedPreferences("LiveClockAPPdb", 0).edit().putBoolean("keepscreenon", true).commit();
        ShellActivity kept = Robolectric.buildActivity(ShellActivity.class).setup().get();
        assertTrue((kept.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(kept.injected);
    }

    /** Screens are logged by destination; event names are cut to 40 characters, lower case. */
    @Test
    public void navigationListenerLogsTheScreenShown() {
        Context context = ApplicationProvider.getApplicationContext();
        ShellActivity activity = Robolectric.buildActivity(ShellActivity.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // The event list is static and keeps events from earlier calls, so it is emptied to make
        // indexes 0 and 1 below this test's own.
        FirebaseAnalytics.loggedEvents.clear();

        NavDestination splash = new NavDestination("fragment");
        splash.setId(R.id.splashFragment);
        // Calling the listener directly acts as a navigation to a destination whose id is the
        // splash, without any nav graph.
        new NavigationAnalyticsListener(activity, analytics).onDestinationChanged(new NavController(context), splash, null);
        assertEquals("splash_onresume", FirebaseAnalytics.loggedEvents.get(0));

        // Spaces are dropped and case lowered: the 45-character phrase becomes a 39-character
        // name, within the 40-character limit the next assertion checks.
        BaseActivity.logEvent(analytics, "Set alarm for tomorrow morning quickly please");
        assertEquals("setalarmfortomorrowmorningquicklyplease", FirebaseAnalytics.loggedEvents.get(1));
        assertFalse(FirebaseAnalytics.loggedEvents.get(1).length() > 40);
    }

    /** The permission guide shows its animation over the settings screen; a tap anywhere closes it. */
    @Test
    public void permissionGuideShowsAndClosesOnTap() {
        Context context = ApplicationProvider.getApplicationContext();
        // perType 12 is the same value the always-on overlay permission flow sends when it opens
        // this guide.
        Intent intent = new Intent(context, PermissionActivity.class).putExtra("perType", 12);
        PermissionActivity guide = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        assertTrue(guide.getBinding().animationView.getVisibility() == android.view.View.VISIBLE);
        // A status bar color of 0 has alpha 0, so the bar is fully transparent over the settings
        // screen behind the guide.
        assertEquals(0, guide.getWindow().getStatusBarColor());
        assertFalse(guide.isFinishing());
        // The button click is the tap; the activity calls finish(), which isFinishing reports
        // before Robolectric destroys it.
        guide.getBinding().permissionButton.performClick();
        assertTrue(guide.isFinishing());
    }
}
