/*
 * Draws three colored, dashed vertical ripples twice, once near the left edge and once near the
 * right edge, each centered vertically and shifted by its own offset. Per-ripple state lives in
 * parallel arrays indexed by ripple, sized once from the color list and seeded in the constructor;
 * onDraw reads offsets, lengths, alphas and lineGaps. A 16 ms repeating ValueAnimator with a
 * RippleAnimationUpdater listener starts at construction and on attach and is cancelled on detach.
 */
package com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews;

import ripple.ColorConfigurable;
import ripple.PositionMode;
import ripple.RippleConfigurable;
import ripple.RippleMode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;


import ripple.animation.RippleAnimationUpdater;

import java.util.List;

import kotlin.random.Random;
import app.util2.AppUtils;

public final class VerticalRippleLinesView extends View implements RippleConfigurable, ColorConfigurable {

    public final Paint strokePaint;
    public float strokeWidth = 6f;

    /**
     * Created in the initializer block, which runs after super() but before the constructor body,
     * so it exists before the constructor starts it.
     */
    public final ValueAnimator animator;

    public List colors;

    /**
     * length, spread and speed only seed the per-ripple arrays at construction; changing them
     * later does not resize or reseed those arrays.
     */
    public float length;
    public float spread;
    public float speed;
    public final float baseGap;
    public final long cycleDuration;
    public final float[] offsets;
    public final float[] directions;
    public final int lineCount;
    public final float[] lengths;
    public final float[] phaseSigns;
    public final float[] jitterStart;
    public final float[] jitterEnd;
    public final float[] alphas;
    /**
     * Per ripple, one flag per dash; a false flag leaves that dash undrawn.
     */
    public final boolean[][] lineGaps;
    public final long[] lastUpdateTimes;
    public final int rippleCount;

    public static final int DEFAULT_INDEX = 0;

    {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        // The size of this list fixes rippleCount and every array length below.
        colors = kotlin.collections.CollectionsKt.listOf(new Integer[]{-65281, -256, -16711936});

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(16);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new RippleAnimationUpdater(this, 11));

    }

    public VerticalRippleLinesView(Context context, AttributeSet attr) {
        super(context,attr);

        AppUtils.checkParameterNotNull(context, "context");

        // Read once here; a later color list of a different size would not resize the arrays.
        rippleCount = colors.size();
        this.length = 400.0f;
        this.spread = 300f;
        this.baseGap = 60f;
        this.speed = 20f;
        this.lineCount = 3;
        this.cycleDuration = 1500L;
        offsets = new float[rippleCount];
        for (int i=0;i<rippleCount;i++) {
            offsets[i] = 0f;
        }

        directions = new float[rippleCount];
        for (int i = 0; i < rippleCount; i++) {
            // Each ripple gets +1 or -1 with roughly equal chance.
            directions[i] = Math.random() > 0.5 ? 1f : -1f;
        }

        lengths = new float[rippleCount];
        for (int i=0;i<rippleCount;i++) {
            lengths[i] = length;
        }

        phaseSigns = new float[rippleCount];
        for (int i = 0; i < rippleCount; i++) {
            phaseSigns[i] = Math.random()>0.5 ? 1f : -1f;
        }

        jitterStart = new float[rippleCount];
        for (int i = 0; i < rippleCount; i++) {
            // With speed 20 each value falls in [10, 30), since nextFloat returns a value in [0,
            // 1).
            jitterStart[i] = speed * (0.5f + Random.Default.nextFloat() * 1f);
        }

        jitterEnd = new float[rippleCount];
        for (int i = 0; i < rippleCount; i++) {
            jitterEnd[i] = speed * (0.5f + Random.Default.nextFloat() * 1f);
        }

        alphas = new float[rippleCount];
        for (int i=0;i<rippleCount;i++) {
            alphas[i] = 1f;
        }

        lineGaps = new boolean[rippleCount][];
        for (int i = 0; i < rippleCount; i++) {
            int gapCount = this.lineCount;
            boolean[] smallArray = new boolean[gapCount];

            for (int j = 0; j < lineCount; j++) {
                // Every dash starts enabled, so all lineCount dashes show at first.
                smallArray[j] = true;
            }

            lineGaps[i] = smallArray;
        }

        lastUpdateTimes = new long[rippleCount];
        for (int i = 0; i < rippleCount; i++) {
            lastUpdateTimes[i] =  System.currentTimeMillis();
        }

        animator.start();
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.start();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);

        // Lines sit 20 px inside the padding on each side.
        float leftX = (float)this.getPaddingLeft() + (float)20;
        float rightX = (float)this.getWidth() - (float)
                this.getPaddingRight() - (float)20;

        for (int i = 0; i < rippleCount; i++) {

            this.strokePaint.setColor(((Number) this.colors.get(i)).intValue());
            // Alpha is set after setColor because setColor also replaces the paint's alpha.
            this.strokePaint.setAlpha((int)(this.alphas[i] * (float)255));
            float baseOff = this.offsets[i];



            float rippleLen = this.lengths[i];

            // Dashes are as long as the spacing, so enabled neighbors touch: with length 400 and
            // height 1000 the three dashes span 300–433, 433–567 and 567–700 before the offset is
            // added.
            float gap = rippleLen / (float)this.lineCount;

            // Each ripple is split into lineCount dashes, centered vertically; disabled dashes are skipped
            for(int j = 0; j < this.lineCount; ++j) {
                if (this.lineGaps[i][j]) {
                    float startY = (float)j * gap + ((float)this.getHeight() / 2.0F - rippleLen / 2.0F) + baseOff;
                    float endY = startY + gap;

                    canvas.drawLine(leftX, startY, leftX, endY, this.strokePaint);
                    canvas.drawLine(rightX, startY, rightX, endY, this.strokePaint);
                }
            }
        }

    }

    @Override
    public void setLength(float len) {
        this.length = len;
    }

    @Override
    public void setPaintStrokeThickness(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
    }

    @Override
    public void setSpeed(float newSpeed) {
        if (newSpeed > 0.0F) {
            this.speed = newSpeed;
        }
    }

    @Override
    public void setSpread(float newSpread) {
        // Unlike setSpeed, this accepts any value, including negatives.
        this.spread = newSpread;
    }

    @Override
    public void setMass(long m) {
    }

    @Override
    public void setPosition(PositionMode positionMode) {
        AppUtils.checkParameterNotNull(positionMode, "positionMode");
    }

    @Override
    public void setRippleMode(RippleMode mode) {
        AppUtils.checkParameterNotNull(mode, "mode");
    }

    @Override
    public final void setColors(String color1, String color2, String color3) {
        AppUtils.checkParameterNotNull(color1, "color1");
        AppUtils.checkParameterNotNull(color2, "color2");
        AppUtils.checkParameterNotNull(color3, "color3");

        // The list is replaced without calling invalidate, so the new colors show up at the next
        // onDraw; parsing happens first, so a bad string leaves the old list in place.
        colors = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                Color.parseColor(color1),
                Color.parseColor(color2),
                Color.parseColor(color3)});
    }
}
