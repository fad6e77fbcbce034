package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

/**
 * Clocks I, job 21: the clock-settings hook stores the clock's settings under the TalnoRenPref keys: the wallpaper
 * change reaches the receiver MainActivity registers at the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockSettingsPartTest {

    /** The writes are launched on the IO dispatcher, one per key; waits until all the given keys are stored. */
    private static SharedPreferences waitFor(Context context, String... keys) throws InterruptedException {
        SharedPreferences prefs = context.getSharedPreferences("TalnoRenPref", 0);
        for (int i = 0; i < 250; i++) {
            boolean all = true;
            for (String key : keys) {
                all &= prefs.contains(key);
            }
            if (all) {
                break;
            }
            Thread.sleep(20);
        }
        return prefs;
    }

    @Test
    public void pushClockSettingsStoresAnalogKeys() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ClockSettings.clockType = "analog";
        ClockSettings.analogClockLeft = 40;
        ClockSettings.analogClockWidth = 600;
        ClockSettings.analogClockX = 12.7f;
        ClockSettings.isShowDate = true;
        ClockSettings.dateFormatAnalog = "EEE dd MMM";
        ClockSettings.backgroundColor = "#112233";

        ClockSettingsReceiver.pushClockSettings(context);

        SharedPreferences prefs = waitFor(context, "clockType", "backgroundcolor", "clockLeft", "clockWidth", "clockX", "showDate", "dateFormatAnalog");
        assertEquals("analog", prefs.getString("clockType", null));
        assertEquals("#112233", prefs.getString("backgroundcolor", null));
        assertEquals(40, prefs.getInt("clockLeft", -1));
        assertEquals(600, prefs.getInt("clockWidth", -1));
        assertEquals(12, prefs.getInt("clockX", -1));
        assertTrue(prefs.getBoolean("showDate", false));
        assertEquals("EEE dd MMM", prefs.getString("dateFormatAnalog", null));
    }

    @Test
    public void wallpaperChangedStoresDefaultsHolder() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ClockSettingsDefaults.clockType = "emoji";
        ClockSettingsDefaults.emojiCategory = 3;
        ClockSettingsDefaults.emojiTimeFontsize = 41.6f;
        ClockSettingsDefaults.dateFormatEmoji = "dd/MM";

        com.talnoren.customizableclocks.ui.activities.MainActivity activity = com.talnoren.customizableclocks.start.AppNav.start();
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        com.talnoren.customizableclocks.start.AppNav.idle();

        SharedPreferences prefs = waitFor(context, "clockType", "emojiCategory", "emojiTimeFontsize", "dateformatEmoji");
        assertEquals("emoji", prefs.getString("clockType", null));
        assertEquals(3, prefs.getInt("emojiCategory", -1));
        assertEquals(41, prefs.getInt("emojiTimeFontsize", -1));
        assertEquals("dd/MM", prefs.getString("dateformatEmoji", null));
    }

    @Test
    public void wallpaperChangedStoresAnalogDefaults() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ClockSettingsDefaults.clockType = "analog";
        ClockSettingsDefaults.analogClockLeft = 25;
        ClockSettingsDefaults.analogClockY = 310.9f;
        ClockSettingsDefaults.analogDateFormat = "dd MMM";

        com.talnoren.customizableclocks.ui.activities.MainActivity activity = com.talnoren.customizableclocks.start.AppNav.start();
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        com.talnoren.customizableclocks.start.AppNav.idle();

        SharedPreferences prefs = waitFor(context, "clockType", "clockLeft", "clockY", "dateFormatAnalog");
        assertEquals("analog", prefs.getString("clockType", null));
        assertEquals(25, prefs.getInt("clockLeft", -1));
        assertEquals(310, prefs.getInt("clockY", -1));
        assertEquals("dd MMM", prefs.getString("dateFormatAnalog", null));
    }
}
