/*
 * Opens AlwaysOnDisplayActivity with the style picked by clock_type in TalnoRenPref and checks
 * what it shows. Both tests grant overlay permission, build the activity with setup and idle the
 * main looper. They then send ACTION_BATTERY_CHANGED, because the battery fields are filled from
 * that broadcast. The analog test also checks the show-when-locked window flag, dimming after 15
 * seconds when dim_brightness is on, and the double-tap exit. The digital test checks the layout
 * shared by the digital styles, where the battery text carries a prefix. Each test destroys the
 * activity at the end.
 */
package com.talnoren.customizableclocks.alwaysonservice;

import com.talnoren.customizableclocks.start.ScreenCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.clock2.ClockViewModel;

@RunWith(RobolectricTestRunner.class)
public class AodScreenAodEdgePartTest {

    /** The AOD screen (as the screen receiver opens it) shows the clock, date and battery, dims after the stored delay and exits on a double tap. */
    @Test
    public void showsClockDateAndBatteryDimsAndExitsOnDoubleTap() {
        Application app = ApplicationProvider.getApplicationContext();
        // Overlay permission is granted before setup, so it is already in place when the activity
        // starts.
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit()
                .putInt("clock_type", 3).putBoolean("dim_brightness", true).commit();

        Intent launch = new Intent().setClassName(app, "com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup runs create, start and resume, so window flags and views are ready before the
        // checks.
        ActivityController<AlwaysOnDisplayActivity> screen = Robolectric.buildActivity(AlwaysOnDisplayActivity.class, launch).setup();
        AlwaysOnDisplayActivity aod = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // FLAG_SHOW_WHEN_LOCKED lets the window appear over the keyguard, which a screen opened on
        // screen-off needs.
        assertTrue((aod.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);

        // The analog style (clock_type 3): clock and date.
        assertEquals(View.VISIBLE, aod.findViewById(R.id.analogClock).getVisibility());
        // The date must equal ClockViewModel.currentDate(), so the screen and the test format the
        // date the same way.
        assertEquals(ClockViewModel.currentDate(), ((TextView) aod.findViewById(R.id.tvDate)).getText().toString());

        // Battery state as the system broadcasts it.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        // Level 57 of scale 100 shows as 57%, and the CHARGING status shows as the word Charging.
        assertEquals("57%", ((TextView) aod.findViewById(R.id.tvChargingStatus)).getText().toString());
        assertEquals("Charging", ((TextView) aod.findViewById(R.id.tvIsCharging)).getText().toString());
        ScreenCheck.assertReadable(aod.getWindow().getDecorView());

        // dim_brightness set: the screen dims after 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        // A window's default brightness override is -1, so any value other than 0 means it has not
        // dimmed yet.
        assertTrue(aod.getWindow().getAttributes().screenBrightness != 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, aod.getWindow().getAttributes().screenBrightness, 0f);

        // A double tap on the screen closes it.
        assertFalse(aod.isFinishing());
        // The touches go to the layout root, which is the first child of android.R.id.content.
        View root = ((android.view.ViewGroup) aod.findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs 150 ms apart, each 50 ms long, fit within the platform's double-tap
        // timeout, so they count as a single double tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 100, 100, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        // isFinishing only shows that finish was called; destroy is still run at the end.
        assertTrue(aod.isFinishing());
        screen.destroy();
    }

    /** A digital style (clock_type 13, the layout the ten digital styles share) shows its date and battery. */
    @Test
    public void digitalStyleShowsDateAndBattery() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        // clock_type 13 selects the digital layout. dim_brightness is not set, so no dimming is
        // involved here.
        app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putInt("clock_type", 13).commit();
        ActivityController<AlwaysOnDisplayActivity> screen = Robolectric.buildActivity(AlwaysOnDisplayActivity.class,
                new Intent(app, AlwaysOnDisplayActivity.class)).setup();
        AlwaysOnDisplayActivity aod = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        View style = aod.findViewById(R.id.aod_digital_constraintLayout5);
        assertEquals(View.VISIBLE, style.getVisibility());
        // The expected date uses the platform DateFormat pattern MMMM dd, yyyy: the full month
        // name, a two-digit day and a four-digit year.
        assertEquals(android.text.format.DateFormat.format("MMMM dd, yyyy", java.util.Calendar.getInstance()).toString(),
                ((TextView) aod.findViewById(R.id.aod_digital_textView13)).getText().toString());

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        // In this style, level 42 of 100 shows as BATTERY 42%, and DISCHARGING shows as Unplugged.
        assertEquals("BATTERY 42%", ((TextView) aod.findViewById(R.id.aod_digital_textView6)).getText().toString());
        assertEquals("Unplugged", ((TextView) aod.findViewById(R.id.aod_digital_textView26)).getText().toString());
        // The readability check runs after the battery fields are filled, so their text is
        // included.
        ScreenCheck.assertReadable(aod.getWindow().getDecorView());
        screen.destroy();
    }
}
