/*
 * Draws an analog clock's hour, minute and optional second hands onto a canvas. drawHands first
 * turns the calendar into rotation angles held in fields, then draws each hand in its own
 * save/restore block by rotating the canvas about the centre and drawing the hand's drawable. When
 * asked, it re-centres each drawable's bounds at its intrinsic size times scale. The static flags
 * useSeconds and useTicks on CustomAnalogClock choose the hour dial and the drawing order of the
 * hands.
 */
package branevel;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;

import java.util.Calendar;
import java.util.Objects;

import app.util2.AppUtilsKt;
import app.util2.SharedFlags;

public final class ClockHandsDrawer implements ClockHandsRenderer {

    public final Drawable hourHand;
    public final Drawable minuteHand;
    public final Drawable secondHand;
    public final boolean showSecond;
    public final boolean smoothSweep;

    public float hourRot;
    public float minuteRot;
    public float secondRot;
    /**
     * This multiplies the drawables' intrinsic sizes whenever bounds are updated; left at its
     * default of 0 it gives zero-sized bounds, so set it before any draw that passes updateBounds
     * true.
     */
    public float scale;
    /**
     * It is static, so the last second-hand angle is shared by every drawer, and in the vibrate
     * sweep a drawer whose secondRot is still 0 resumes from it.
     */
    public static float savedSecRot;
    public int millis;

    public ClockHandsDrawer(
            Drawable hourHand,
            Drawable minuteHand,
            Drawable mSec,
            boolean showSecond,
            boolean smoothSweep
    ) {
        this.secondHand = Objects.requireNonNull(mSec);
        this.hourHand = hourHand;
        this.minuteHand = minuteHand;
        this.showSecond = showSecond;
        this.smoothSweep = smoothSweep;
    }

    public final void drawHourHand(Canvas canvas, int xCenter, int yCenter, boolean updateBounds) {
        if (canvas != null) {
            canvas.rotate(hourRot, xCenter, yCenter);
        }

        Drawable hourHand = this.hourHand;
        if (updateBounds) {
            Intrinsics.checkNotNull(hourHand);
            // The bounds are the intrinsic size times scale, centred on the pivot: a 40×200
            // drawable at scale 1.5 becomes 60×300, so left is xCenter−30 and top is yCenter−150.
            // Halving truncates, so an odd scaled size loses a pixel.
            int intrinsicWidth = (int) ((float) hourHand.getIntrinsicWidth() * scale);
            int intrinsicHeight = (int) ((float) hourHand.getIntrinsicHeight() * scale);
            int halfWidth = intrinsicWidth / 2;
            int halfHeight = intrinsicHeight / 2;
            hourHand.setBounds(xCenter - halfWidth, yCenter - halfHeight, xCenter + halfWidth, yCenter + halfHeight);
        }

        Intrinsics.checkNotNull(hourHand);
        Intrinsics.checkNotNull(canvas);
        hourHand.draw(canvas);
    }

    public final void drawMinuteHand(Canvas canvas, int xCenter, int yCenter, boolean updateBounds) {
        if (canvas != null) {
            canvas.rotate(minuteRot, xCenter, yCenter);
        }

        Drawable minuteHand = this.minuteHand;
        if (updateBounds) {
            Intrinsics.checkNotNull(minuteHand);
            int intrinsicWidth = (int) ((float) minuteHand.getIntrinsicWidth() * scale);
            int intrinsicHeight = (int) ((float) minuteHand.getIntrinsicHeight() * scale);
            int halfWidth = intrinsicWidth / 2;
            int halfHeight = intrinsicHeight / 2;
            minuteHand.setBounds(xCenter - halfWidth, yCenter - halfHeight, xCenter + halfWidth, yCenter + halfHeight);
        }

        Intrinsics.checkNotNull(minuteHand);
        Intrinsics.checkNotNull(canvas);
        minuteHand.draw(canvas);
    }

    public final void drawHands(
            Canvas canvas,
            final int xCenter,
            final int yCenter,
            int seconds,
            int milliseconds,
            Calendar calendar,
            boolean updateBounds
    ) {
        final boolean showSecond = this.showSecond;
        final boolean smoothSweep = this.smoothSweep;

        if (calendar != null) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            millis = calendar.get(Calendar.MILLISECOND);

            Log.i("time", hour + "H:" + minute + "m:" + second + "s");

            // By precedence, % applies only to the hour term. On the 12-hour dial at 15:30, the
            // minute term is 30/60·360/12 = 15 and the hour term is 27/12·360 = 810, which % 360
            // makes 90, for 105 in all. With useSeconds the dial spans 24 hours: 7.5 + (405 % 360
            // = 45) = 52.5.
            hourRot =
                    CustomAnalogClock.useSeconds ?
                            minute / 60.0F * 360f / 24.0F + (hour + 12) / 24.0F * 360f % 360f
                            : minute / 60.0F * 360f / 12.0F + (hour + 12) / 12.0F * 360f % 360f;

            float minuteRotation = minute / 60.0F * 360f;
            minuteRot = minuteRotation + (float) (showSecond ?
                                                  0
                                                  : 0);

            if (!smoothSweep) {
                // Six degrees per whole second, e.g. second 10 gives 60.
                secondRot = second * 6;
            } else if (!AppUtilsKt.isVibrateEnabled) {
                // resetSecond restarts the sweep at a small offset taken from the milliseconds
                // (500 ms gives 0.05 degrees) and is cleared, so only one frame is reset.
                // Otherwise each call adds 0.09 degrees, so the sweep speed depends on how often
                // drawHands runs.
                if (SharedFlags.resetSecond) {
                    secondRot = millis * 1.0E-4F;
                    SharedFlags.resetSecond = false;
                } else {
                    secondRot += 0.09F;
                }
            } else if (SharedFlags.resetSecond) {
                secondRot = millis * 1.0E-4F;
                SharedFlags.resetSecond = false;
            } else {
                // Continue from the last saved rotation
                if (secondRot == 0.0F) {
                    secondRot = savedSecRot;
                }
                secondRot += 0.5F;
            }

            savedSecRot = secondRot;

        }

        if (canvas != null) {
            canvas.save();
        }

        // useTicks swaps the order of the hour and minute hands; each hand, including the second
        // hand, is isolated by save and restore.
        if (!CustomAnalogClock.useTicks) {
            drawHourHand(canvas, xCenter, yCenter, updateBounds);
        } else {
            drawMinuteHand(canvas, xCenter, yCenter, updateBounds);
        }

        if (canvas != null) {
            canvas.restore();
        }

        if (canvas != null) {
            canvas.save();
        }

        if (!CustomAnalogClock.useTicks) {
            drawMinuteHand(canvas, xCenter, yCenter, updateBounds);
        } else {
            drawHourHand(canvas, xCenter, yCenter, updateBounds);
        }

        if (showSecond) {
            Log.i("time-sec", "drw sec mSecRot" + secondRot);

            // Restoring and then saving again drops the hour or minute rotation left on the
            // canvas, so the second hand turns by secondRot alone. The final restore below then
            // closes this save, or the earlier one when showSecond is false.
            if (canvas != null) {
                canvas.restore();
                canvas.save();
                canvas.rotate(secondRot, xCenter, yCenter);
            }

            final Drawable secondHand = this.secondHand;
            if (updateBounds) {
                int intrinsicWidth = (int) ((float) secondHand.getIntrinsicWidth() * scale);
                int intrinsicHeight = (int) ((float) secondHand.getIntrinsicHeight() * scale);
                int halfWidth = intrinsicWidth / 2;
                int halfHeight = intrinsicHeight / 2;
                secondHand.setBounds(xCenter - halfWidth, yCenter - halfHeight, xCenter + halfWidth, yCenter + halfHeight);
            }

            Intrinsics.checkNotNull(canvas);
            secondHand.draw(canvas);
            // If the sweep angle is still 0 after drawing, it is seeded from the current
            // milliseconds, so the next frame starts off the zero mark.
            if (smoothSweep && secondRot == 0.0f) {
                secondRot = ((float) millis) * 1.0E-4f;
            }
        }

        if (canvas != null) {
            canvas.restore();
        }
    }
}
