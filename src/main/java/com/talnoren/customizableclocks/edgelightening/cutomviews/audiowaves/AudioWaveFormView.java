/*
 * A View that draws a row of filled bars standing on its bottom edge. Each bar has a random height
 * up to 60% of the view height and a random palette color. The bar count is width divided by bar
 * width plus spacing. onSizeChanged rebuilds both bar lists, setSpread grows or trims them, and
 * setColors recolors them. onDraw indexes both lists up to barCount, so they must hold at least
 * that many entries. animationRunnable is posted on a main-thread Handler when the view is
 * attached and on setSpeed, and it is removed when the view is detached.
 */
package com.talnoren.customizableclocks.edgelightening.cutomviews.audiowaves;

import kotlin.collections.CollectionsKt;

import ripple.AudioConfigurable;
import ripple.ColorConfigurable;
import ripple.PositionMode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.dispatch.TaskDispatcher;

import app.util2.AppUtils;

import kotlin.random.Random;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AudioWaveFormView extends View implements AudioConfigurable, ColorConfigurable {

    public final String TAG = "AudioWaveFormView";
    public int barCount;
    public float barWidth = 10f;
    public float barSpacing = 40f;
    /**
     * barHeights and barColors are parallel lists: index i holds bar i's height and color.
     */
    public final ArrayList<Float> barHeights = new ArrayList<>();
    public final ArrayList<Integer> barColors = new ArrayList<>();
    public final float heightRatio = 0.6f;

    public final Paint paint = new Paint();
    public float animationSpeed = 0.5f;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long frameDelayMs = 100L;

    public List<Integer> colorPalette = kotlin.collections.CollectionsKt.listOf(new Integer[]{-1, -16711681, -256, -65281});

    public final TaskDispatcher animationRunnable = new TaskDispatcher(this,28);


    private final int getRandomColor() {
        // The color is a uniform pick from the palette. Picking from an empty collection throws
        // NoSuchElementException.
        return ((Number) CollectionsKt.random((Collection) this.colorPalette, Random.Default)).intValue();
    }


    @Override
	public void setPosition(PositionMode positionMode) {
		AppUtils.checkParameterNotNull(positionMode, "positionMode");

	}

    @Override
    public void setLength(float length) {

    }

    @Override
    public void setPaintStrokeThickness(float localBarWidth) {
        this.barWidth = localBarWidth;
    }

    @Override
    public void setSpeed(float speed) {
        Log.d(TAG, "setSpeed: input="+speed);
       // Example: speed 5 gives 2.0, speed 10 gives 4, clamped to 2.0, and speed 0 is clamped up
       // to 0.1.
       this.animationSpeed = kotlin.ranges.RangesKt.coerceIn(speed / 2.5f, 0.1f, 2.0f);
        Log.d(TAG, "setSpeed: animationSpeed="+animationSpeed);
        // Removing before posting keeps at most one pending run, so repeated calls don't stack
        // animation loops.
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    @Override
    public void setSpread(float spread) {
        Log.d(TAG, "setSpread: input="+spread);
        // Example: spread 700 gives a spacing of 25, and any spread of 1400 or more is capped at
        // 50.
        barSpacing = kotlin.ranges.RangesKt.coerceIn(spread / 28f, 0.0f, 50.0f);
        Log.d(TAG, "setSpread: adjusted="+barSpacing);

        // Before layout the width is 0 and this block is skipped. onSizeChanged computes the count
        // once a size is known.
        if (getWidth() > 0) {
            // Example: width 1000, bar width 10 and spacing 40 give 20 bars.
            barCount = (int) (getWidth() / (barWidth + barSpacing));
            if (barCount < 1) barCount = 1;

            // New bars are added at the end with random heights. Existing bars keep their heights
            // and colors.
            while (barHeights.size() < barCount) {
                barHeights.add(Random.Default.nextFloat() * getHeight() * heightRatio);
                barColors.add(getRandomColor());
            }


            // Extra bars are trimmed from the end, and both lists shrink together to stay
            // index-matched.
            while (barHeights.size() > barCount) {
                barHeights.remove(barHeights.size() - 1);
                barColors.remove(barColors.size() - 1);
            }

            invalidate();
        }

    }



	@Override
	public void setColors(String color1, String color2, String color3) {
		AppUtils.checkParameterNotNull(color1, "color1");
		AppUtils.checkParameterNotNull(color2, "color2");
		AppUtils.checkParameterNotNull(color3, "color3");
		// Color.parseColor throws IllegalArgumentException on a string it can't parse. That
		// happens before anything is cleared, so the old palette and colors stay in place.
		colorPalette = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            Color.parseColor(color1),
            Color.parseColor(color2),
            Color.parseColor(color3)
        });
		barColors.clear();
		// Only the colors are redrawn. The heights stay as they were.
		for (int i=0; i< barCount;i++) {
			barColors.add( getRandomColor()); }

        invalidate();
	}

    public AudioWaveFormView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.checkParameterNotNull(context, "context");
        paint.setStyle(Paint.Style.FILL);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        for (int i = 0; i < barCount; i++) {
            // Example: with a bar width of 10 and spacing of 40, bar 2 starts at x = 100.
            float x = i * (barWidth + barSpacing);
            // Subtracting from the view height anchors each bar to the bottom edge and grows it
            // upward.
            float top = getHeight() - barHeights.get(i);
            float right = x + barWidth;
            float bottom = getHeight();
            paint.setColor(barColors.get(i));
            canvas.drawRect(x, top, right, bottom, paint);
        }
    }

    @Override

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barCount = (int) (w / (barWidth + barSpacing));
        // Every bar is replaced with a fresh random height scaled to the new height h. A width
        // narrower than one bar slot gives zero bars.
        barHeights.clear();
        barColors.clear();
        for (int i = 0; i < barCount; i++) {
            barHeights.add(Random.Default.nextFloat() * h * heightRatio);
            barColors.add( getRandomColor());
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow: ");
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow: ");
        // Removing the callback stops the frame loop while the view is off-screen.
        handler.removeCallbacks(animationRunnable);
    }
}
