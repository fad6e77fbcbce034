/*
 * Robolectric tests tap the Stop Watch tab's start/stop and reset icons, then advance the main
 * looper's clock. They compare the fragment's elapsedMillis, the time row's text and the values
 * kept in the LiveClockAPPdb preferences. A fresh AppNav.start() followed by opening tab 2 is a
 * later visit, which must rebuild its display from those stored values.
 */
package alarms2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The alarm tabs' Stop Watch starts, counts, stops, keeps its stored times for the next visit, and resets. */
@RunWith(RobolectricTestRunner.class)
public class StopwatchAlarms2PartTest {

    /** The time row as the user reads it, left to right. */
    private static String shown(StopWatchFragment f) {
        // Joins the row's direct children in order. Each child is cast to TextView, so any other
        // view type throws ClassCastException.
        ViewGroup row = f.requireView().findViewById(R.id.timeRow);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) text.append(((TextView) row.getChildAt(i)).getText());
        return text.toString();
    }

    @Test
    public void stopwatchStartsStopsKeepsItsTimeAndResets() {
        MainActivity activity = AppNav.start();
        SharedPreferences prefs = activity.getSharedPreferences("LiveClockAPPdb", 0);
        // Tab index 2 is the Stop Watch.
        StopWatchFragment fragment = (StopWatchFragment) AlarmTabsAlarms2Nav.INSTANCE.openTab(activity, 2);
        assertEquals("00:00:00", shown(fragment));

        // image2 both starts and stops the stopwatch.
        fragment.requireView().findViewById(R.id.image2).performClick();
        assertTrue(prefs.getBoolean("timeronoff", false));
        // Moves the looper's clock 8.1 s ahead and runs every tick that falls due meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8_100));
        // Seconds read as seconds (the display shows the count of the tick before, 100 ms behind).
        long running = fragment.elapsedMillis;
        // The range is wide because the count depends on how ticks land on the fake clock.
        assertTrue("running: " + running, running >= 6_000L && running <= 8_100L);
        // For example, running 8100 gives (8100 - 100) / 1000 = 8, shown as "00:00:08".
        assertEquals("00:00:" + StopWatchFragment.formatTwoDigits((running - 100) / 1000), shown(fragment));

        // Stop: the elapsed time is stored and stays.
        fragment.requireView().findViewById(R.id.image2).performClick();
        assertFalse(prefs.getBoolean("timeronoff", true));
        long stopped = prefs.getLong("timestoptime", 0);
        // The stored stop time equals the elapsed count at the tap.
        assertEquals(running, stopped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
        // After 2 more seconds the count has not moved, so no tick runs once the stopwatch is
        // stopped.
        assertEquals(stopped, fragment.elapsedMillis);

        // The next visit of the app's stopwatch shows the stored time.
        MainActivity again = AppNav.start();
        StopWatchFragment second = (StopWatchFragment) AlarmTabsAlarms2Nav.INSTANCE.openTab(again, 2);
        // % 60 keeps only the seconds field. For example, a stored 8100 shows "00:00:08".
        assertEquals("00:00:" + StopWatchFragment.formatTwoDigits((stopped - 100) / 1000 % 60), shown(second));

        // Reset clears the stored times and the display.
        second.requireView().findViewById(R.id.image3).performClick();
        // A default of -1 tells a stored 0 apart from an absent key.
        assertEquals(0L, prefs.getLong("timestoptime", -1));
        assertEquals(0L, prefs.getLong("timerstarttime", -1));
        assertEquals("00:00:00", shown(second));
    }

    @Test
    public void stopwatchLeftRunningIsStoppedOnTheNextVisit() {
        MainActivity activity = AppNav.start();
        SharedPreferences prefs = activity.getSharedPreferences("LiveClockAPPdb", 0);
        StopWatchFragment first = (StopWatchFragment) AlarmTabsAlarms2Nav.INSTANCE.openTab(activity, 2);
        first.requireView().findViewById(R.id.image2).performClick();
        // The stopwatch is left running 2.1 s, and the activity is not stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));

        // The next visit shows it running; a tap stops it.
        StopWatchFragment second = (StopWatchFragment) AlarmTabsAlarms2Nav.INSTANCE.openTab(AppNav.start(), 2);
        // One tap on the new visit's fragment stops the stopwatch, so that fragment must have read
        // the running state.
        second.requireView().findViewById(R.id.image2).performClick();
        assertFalse(prefs.getBoolean("timeronoff", true));
        long stopped = second.elapsedMillis;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
        // The count stays put 2 s later, as in the first test.
        assertEquals(stopped, second.elapsedMillis);
    }
}
