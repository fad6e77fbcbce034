/*
 * Robolectric tests fill in what a wallpaper change must save, then read the stored values from
 * the TalnoRenPref preferences. The first test drives the analog customization screen and applies
 * a clock. The second sets static defaults and a second-service flag instead. Both send
 * ACTION_WALLPAPER_CHANGED and wait for the writes. afterWallpaperChangeAndNewStart is public and
 * static so other test classes can reuse it. The second test changes global state, and resets the
 * flag in finally so later tests in the same JVM start from false.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.clocks1.ClocksOnePartTest;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util2.ClockScreenFlagsKt;
import app.util2.ClockSettingsDefaults;

/**
 * The clock-settings hook. The wallpaper change reaches the receiver MainActivity registers at the
 * app's start, which stores the clock just applied (the holder the apply filled) under the TalnoRenPref keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockSettingsPartTest {

    /**
     * The system's wallpaper change after an apply, then a new start of the app: returns the stored settings once the
     * hook's writes (one launch per key on the IO dispatcher) have run.
     */
    public static SharedPreferences afterWallpaperChangeAndNewStart(MainActivity activity) throws InterruptedException {
        // Sent from the activity, so it reaches the receiver MainActivity registered.
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // Twenty rounds of idling and 50 ms sleeps give about one second of wall time. No
        // condition is checked, so the writes must finish within that time.
        for (int i = 0; i < 20; i++) {
            AppNav.idle();
            Thread.sleep(50);
        }
        // A new start reads the preferences again, and they are returned from that activity.
        MainActivity again = AppNav.start();
        return again.getSharedPreferences("TalnoRenPref", 0);
    }

    /**
     * Home menu "Analog" -> a clock -> the second background, the yellow date colour, a date font from the font dialog
     * and a format from the date-format panel -> apply -> wallpaper change -> a new start.
     */
    @Test
    public void wallpaperChangeKeepsTheAnalogClockJustApplied() throws Exception {
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("fragmentName", activity.getString(R.string.analog));
        MutualListFragment list = (MutualListFragment) AppNav.go(activity, R.id.mutualListFragment, args);
        // Row 0 of the analog list opens its customization screen.
        ClocksOnePartTest.row(list.listBinding.recyclerView, 0).performClick();
        AppNav.idle();
        AnalogCustomizationFragment analog = (AnalogCustomizationFragment) AppNav.current(activity);

        // Index 1 is the second background.
        ClocksOnePartTest.row(analog.getBinding().backgroundRecyclerView, 1).performClick();
        // The value of languageTag right after the background tap is what must be stored under
        // backgroundpicuri.
        String chosen = app.util2.AppUtilsKt.languageTag;
        // the colour tab opens the date sheet; its yellow swatch colours the clock's date
        analog.getBinding().colorTab.performClick();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        analog.getBinding().frame.findViewById(R.id.datetime_color_yellow).performClick();
        // the sheet's font row opens the font dialog; its second row is the date font the clock shows
        analog.getBinding().frame.findViewById(R.id.datetime_font_layout).performClick();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.font_option_two).performClick();
        // The font dialog's second option sets digital7 as the clock view's date font.
        assertEquals(R.font.digital7, analog.getBinding().clockView.getAnalogDatefont());
        // the sheet's format row opens the date-format panel; its fifth format is the day and year
        analog.getBinding().frame.findViewById(R.id.datetime_font_text).performClick();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // The fifth format is the one stored as "DD YYYY".
        analog.getBinding().frame.findViewById(R.id.date_panel_format5).performClick();
        analog.getBinding().applyanaliog.performClick();
        // The apply must reach the wallpaper service's preview before the change is sent.
        ClocksOnePartTest.assertWallpaperServicePreview(ClocksOnePartTest.awaitWallpaperPreview(activity));

        SharedPreferences prefs = afterWallpaperChangeAndNewStart(activity);
        assertEquals("analog", prefs.getString("clockType", null));
        assertEquals(chosen, prefs.getString("backgroundpicuri", null));
        // The yellow swatch's colour is stored as an ARGB int.
        assertEquals(0xFFFFC000, prefs.getInt("analogDateColor", 0));
        assertEquals("DD YYYY", prefs.getString("dateFormatAnalog", null));
        assertEquals(R.font.digital7, prefs.getInt("analogDatefont", 0));
        // Only a positive width is required, since the size depends on the preview's layout.
        assertTrue("the clock's size on the preview", prefs.getInt("clockWidth", 0) > 0);
    }

    /** While the screens write for the second service, the hook stores the ClockSettingsDefaults holder. */
    @Test
    public void wallpaperChangedStoresDefaultsHolderForTheSecondService() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Static fields outlive the test, so the flag is reset in finally.
        ClockScreenFlagsKt.useSecondService = true;
        // The hook must store these holder values, not anything the screens set.
        ClockSettingsDefaults.clockType = "emoji";
        ClockSettingsDefaults.emojiCategory = 3;
        ClockSettingsDefaults.dateFormatEmoji = "dd/MM";
        try {
            MainActivity activity = AppNav.start();
            activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
            SharedPreferences prefs = context.getSharedPreferences("TalnoRenPref", 0);
            // Polls up to 100 rounds of 20 ms, about 2 s, and stops early once dateformatEmoji
            // appears.
            for (int i = 0; i < 100 && !prefs.contains("dateformatEmoji"); i++) {
                AppNav.idle();
                Thread.sleep(20);
            }
            assertEquals("emoji", prefs.getString("clockType", null));
            assertEquals(3, prefs.getInt("emojiCategory", -1));
            assertEquals("dd/MM", prefs.getString("dateformatEmoji", null));
        } finally {
            // Without this reset, later tests in the same JVM would take the second-service path.
            ClockScreenFlagsKt.useSecondService = false;
        }
    }
}
