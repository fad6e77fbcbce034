/*
 * Handles clicks on an analog clock view. When enabled, it keeps the view enabled and treats a
 * click that comes less than a second after the previous one as a double click, which resets the
 * clock's calendar to now and logs it. When disabled, it disables the clicked view and only logs.
 */
package branevel;

import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AnalogClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final CustomAnalogClock clock;


    public AnalogClickListener(boolean enabled, CustomAnalogClock clock) {
        this.enabled = enabled;
        this.clock = clock;
    }

    @Override
    public final void onClick(View it) {
        if (enabled) {
            if (it != null) {
                it.setEnabled(true);
            }
            // A second click within one second of the previous one
            if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - clock.firstClickTime) < 1L && clock.firstClickTime != 0L) {
                clock.mTime.setTimeInMillis(System.currentTimeMillis());
                String time = DateFormat.format("hh:mm a", clock.mTime).toString();
                // The upper-cased time is computed but not used
                time.toUpperCase(Locale.ROOT);
                Log.i("click", "analog true");
            }
            // This is stored on every enabled click, so each click is timed against the one before
            // it; the zero check above stops the very first click from counting.
            clock.firstClickTime = System.currentTimeMillis();
        } else {
            if (it != null) {
                it.setEnabled(false);
            }
            Log.i("click", "analog");
        }
    }
}
