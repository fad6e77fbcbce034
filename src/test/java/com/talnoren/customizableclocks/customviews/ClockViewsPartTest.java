/*
 * Robolectric tests that build the app's custom clock views directly and draw them onto bitmaps.
 * Each test then checks either the child text views against the current time, or the hand angles
 * and drawn pixels for a fixed time. The draw helper does measure, layout and draw in that order,
 * because a view needs sizes before its drawing means anything. Only the second-hand test uses
 * native graphics, since it reads real pixels.
 */
package com.talnoren.customizableclocks.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.util2.ClockCatalog;
import com.talnoren.customizableclocks.customviews.ProgressView.CircleProgressView;

import java.util.Calendar;

/** The custom clock views the customisation screens preview draw the current time. */
@RunWith(RobolectricTestRunner.class)
public class ClockViewsPartTest {

    /**
     * The view is measured at an exact size, laid out at the origin and drawn into a fresh ARGB
     * bitmap, so children have sizes before they are read.
     */
    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void emojiClockShowsTimeInTwentyFourHourMode() {
        Context context = ApplicationProvider.getApplicationContext();
        EmojiClockView clock = new EmojiClockView(context, null);
        clock.setClockStyle(1, R.drawable.emoji_clock_default_emoji, Color.WHITE, Color.RED, true, Color.BLUE);
        clock.setTime(true);
        draw(clock, 400, 300);

        TextView hour = clock.findViewById(R.id.time_hour);
        int expected = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The values are compared with a tolerance of one, so the test still passes if the hour
        // turns between the view's reading and this one, for example 13 against 14.
        assertEquals(expected, Integer.parseInt(hour.getText().toString()), 1);
        assertEquals(Color.RED, hour.getCurrentTextColor());
        // In twenty-four hour mode the AM/PM label is gone.
        assertEquals(View.GONE, clock.findViewById(R.id.time_ampm).getVisibility());
    }

    @Test
    public void analogClockTurnsHandsToTheTime() {
        Context context = ApplicationProvider.getApplicationContext();
        CustomAnalogClock clock = new CustomAnalogClock(context, null);
        clock.init(context, ContextCompat.getDrawable(context, R.drawable.power_n_sleep_wallpaper),
                ContextCompat.getDrawable(context, R.drawable.test_battery),
                ContextCompat.getDrawable(context, R.drawable.test_battery),
                ContextCompat.getDrawable(context, R.drawable.test_battery), 0, false, false, false, false, false);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 15);
        time.set(Calendar.MINUTE, 30);
        time.set(Calendar.SECOND, 10);
        CustomAnalogClock.updateTime(clock, time);
        draw(clock, 300, 300);

        // The asserted angles give an hour 30 degrees plus half a degree per minute, and a minute
        // or second 6 degrees. For 15:30:10 that is 3 x 30 + 30 x 0.5 = 105, 30 x 6 = 180 and 10 x
        // 6 = 60, so the minute hand ignores the seconds.
        assertEquals(105f, clock.overlayLayer.hourRot, 0.01f);
        assertEquals(180f, clock.overlayLayer.minuteRot, 0.01f);
        assertEquals(60f, clock.overlayLayer.secondRot, 0.01f);
    }

    /** The analog clock's second hand points at the second, not off the minute hand: at 15:30:15 it points right. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void analogClockSecondHandPointsAtTheSecond() {
        Context context = ApplicationProvider.getApplicationContext();
        CustomAnalogClock clock = new CustomAnalogClock(context, null);
        android.graphics.drawable.GradientDrawable bar = new android.graphics.drawable.GradientDrawable();
        bar.setColor(Color.RED);
        bar.setSize(6, 50);
        // a 100 x 100 hand whose bar runs from its top to its centre
        android.graphics.drawable.Drawable secondHand = new android.graphics.drawable.InsetDrawable(bar, 47, 0, 47, 50);
        android.graphics.drawable.Drawable none = new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT);
        // The dial, hour and minute drawables are transparent, so any opaque pixel comes from the
        // second hand.
        clock.init(context, none, none, none, secondHand, 0, false, false, true, false, false);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 15);
        time.set(Calendar.MINUTE, 30);
        time.set(Calendar.SECOND, 15);
        CustomAnalogClock.updateTime(clock, time);
        Bitmap drawn = draw(clock, 300, 300);

        // At 15 seconds the hand turns 90 degrees from the top. In the 300 x 300 view with centre
        // (150, 150), the bar lies right of centre: (180, 150) is red and the mirrored point (120,
        // 150) stays transparent.
        assertEquals(Color.RED, drawn.getPixel(180, 150));
        assertEquals(0, Color.alpha(drawn.getPixel(120, 150)));
    }

    @Test
    public void neonClockStyleTenRefreshesTimeDateAndSecondsRing() {
        Context context = ApplicationProvider.getApplicationContext();
        NewNeonClockView clock = new NewNeonClockView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.neonClockStyle, "10").build());
        // postUpdate posts its refresh to the main looper, so idling it is what fills the day,
        // date and time before they are read.
        clock.postUpdate();
        ShadowLooper.idleMainLooper();
        draw(clock, 400, 400);

        assertEquals(ClockCatalog.getDayName(), ((TextView) clock.findViewById(R.id.tvDay10)).getText().toString());
        assertEquals(ClockCatalog.getDayAndMonth(), ((TextView) clock.findViewById(R.id.tvDate10)).getText().toString());
        String time = ((TextView) clock.findViewById(R.id.textClock9)).getText().toString();
        // The time must be two digits, a colon and two digits, such as 09:05.
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        CircleProgressView ring = clock.findViewById(R.id.MinSegmentProgress);
        // The ring's value must stay within 0 to 60 inclusive.
        assertTrue(ring.value >= 0 && ring.value <= 60);
    }
}
