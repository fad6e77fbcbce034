/*
 * Checks that isNotificationListenerEnabled reads the secure setting where the system lists
 * enabled notification listeners: it is false while the setting is unset and true once the app's
 * listener component appears in that colon-separated list.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void notificationListenerAccessIsReadFromSecureSettings() {
        Context context = ApplicationProvider.getApplicationContext();
        assertFalse(AppUtils.INSTANCE.isNotificationListenerEnabled(context));
        // The app's entry is placed second, after another listener, so a match must be found
        // anywhere in the list and not only in its first entry.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "other/.Listener:com.talnoren.customizableclocks/.clockwallpaperservice.ClockNotificationListenerService");
        assertTrue(AppUtils.INSTANCE.isNotificationListenerEnabled(context));
    }
}
