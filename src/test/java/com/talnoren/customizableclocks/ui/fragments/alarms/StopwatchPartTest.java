package com.talnoren.customizableclocks.ui.fragments.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 38: the stopwatch starts, counts, stops, keeps its stored times across a new screen, and resets. */
@RunWith(RobolectricTestRunner.class)
public class StopwatchPartTest {

    private static StopWatchFragment show(AppCompatActivity activity) {
        StopWatchFragment fragment = new StopWatchFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** hours:minutes:seconds as shown (layout ids caption, progressBar, subtitle). */
    private static String shown(StopWatchFragment f) {
        return ((TextView) f.requireView().findViewById(R.id.caption)).getText() + ":"
                + ((TextView) f.requireView().findViewById(R.id.progressBar)).getText() + ":"
                + seconds(f);
    }

    private static String seconds(StopWatchFragment f) {
        return ((TextView) f.requireView().findViewById(R.id.subtitle)).getText().toString();
    }

    @Test
    public void stopwatchStartsStopsKeepsItsTimeAndResets() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("LiveClockAPPdb", 0);
        StopWatchFragment fragment = show(activity);
        assertEquals("00:00:00", shown(fragment));

        // Start.
        fragment.requireView().findViewById(R.id.image2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("timeronoff", false));
        long before = fragment.elapsedMillis;
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_000));
        long running = fragment.elapsedMillis;
        // One 100 ms step a tick (each redraw also moves Robolectric's clock by a frame, so fewer than 30 ticks).
        assertTrue("running: " + running, running >= before + 2_000L && running <= before + 3_000L && running % 100 == 0);
        // Shown as hours:minutes:seconds; the last tick showed the time before its own 100 ms step.
        assertEquals(StopWatchFragment.formatTwoDigits((running - 100) / 1000 % 60), seconds(fragment));

        // Stop: the elapsed time is stored.
        fragment.requireView().findViewById(R.id.image2).performClick();
        assertFalse(prefs.getBoolean("timeronoff", true));
        long stopped = prefs.getLong("timestoptime", 0);
        assertEquals(running, stopped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
        assertEquals(stopped, fragment.elapsedMillis);

        // A new stopwatch screen shows the stored time.
        StopWatchFragment again = show(activity);
        assertEquals(StopWatchFragment.formatTwoDigits((stopped - 100) / 1000 % 60), seconds(again));
        assertEquals(stopped - 100, again.elapsedMillis);

        // Reset clears the stored times and the display.
        again.requireView().findViewById(R.id.image3).performClick();
        assertEquals(0L, prefs.getLong("timestoptime", -1));
        assertEquals(0L, prefs.getLong("timerstarttime", -1));
        assertEquals("00:00:00", shown(again));
    }
}
