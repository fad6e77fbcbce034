/*
 * Draws, for each color index, one horizontal line centred on the view and split into lineCount
 * equal segments, at the top, the bottom or both. The per-line arrays are sized once from the
 * default color list, so colorCount stays 3 for the life of the view. onDraw reads offsets,
 * widths, alphas and lineGaps. A 16 ms repeating animator is started in the constructor, cancelled
 * on detach and started again on attach.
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

import kotlin.random.Random;


import ripple.animation.RippleAnimationUpdater;

import java.util.List;

public final class HorizontalFlatRippleLinesView extends View implements RippleConfigurable, ColorConfigurable {
    public static final int DEFAULT_FLAGS = 0;
    public float strokeWidth;
    public float length;
    public float spread;
    /**
     * TOP draws only the upper lines and BOTH draws both; any other value draws only the lower
     * line.
     */
    public PositionMode position;
    public final Paint paint;
    public final ValueAnimator animator;
    /**
     * Raw list; each entry is read as a Number and converted with intValue, and it must hold at
     * least colorCount entries.
     */
    public List colors;
    public final float lineSpacing;
    /**
     * Fixed at construction from the default list's size; setColors never changes it.
     */
    public final int colorCount;
    public float speed;
    public final long duration;
    public final int lineCount;
    /**
     * Horizontal shift added to every segment of line i; all are zero at construction.
     */
    public final float[] offsets;
    public final float[] directions;
    /**
     * Total length of line i before it is split into segments.
     */
    public final float[] widths;
    public final float[] flipSigns;
    public final float[] startOffsets;
    public final float[] phaseOffsets;
    /**
     * Per-line opacity from 0 to 1, scaled to 0–255 when drawn.
     */
    public final float[] alphas;
    /**
     * lineGaps[i][j] decides whether segment j of line i is drawn.
     */
    public final boolean[][] lineGaps;
    public final long[] lastTimes;

    public HorizontalFlatRippleLinesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.strokeWidth = 6.0f;
        this.position = PositionMode.BOTH;
        Paint paint = new Paint(1);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.colors = kotlin.collections.CollectionsKt.listOf(new Integer[]{-65281, -256, -16711936});
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The update listener runs on each frame while the fraction cycles from 0 to 1 every 16
        // ms, without end.
        ofFloat.setDuration(16L);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new RippleAnimationUpdater(this, 9));
        this.animator = ofFloat;
        this.colorCount = this.colors.size();
        this.length = 200.0f;
        this.spread = 100.0f;
        this.lineSpacing = 60.0f;
        this.speed = 20.0f;
        long[] unusedTimes = new long[this.colorCount];
        for (int i0 = 0; i0 < this.colorCount; i0++) {
            unusedTimes[i0] = 0L;
        }
        this.duration = 1500L;
        this.lineCount = 3;
        this.offsets = new float[this.colorCount];
        this.directions = new float[this.colorCount];
        this.widths = new float[this.colorCount];
        this.flipSigns = new float[this.colorCount];
        this.startOffsets = new float[this.colorCount];
        this.phaseOffsets = new float[this.colorCount];
        this.alphas = new float[this.colorCount];
        this.lineGaps = new boolean[this.colorCount][];
        this.lastTimes = new long[this.colorCount];
        float[] fArr = this.offsets;
        int length = fArr.length;
        int i = 0;
        while (i < length) {
            fArr[i] = 0.0f;
            i++;
        }
        float[] fArr2 = this.directions;
        for (int i3 = 0; i3 < fArr2.length; i3++) {
            // Each entry is +1 or −1 with roughly equal chance.
            fArr2[i3] = Math.random() > 0.5 ? 1.0f : -1.0f;
        }
        float[] fArr3 = this.widths;
        int length2 = fArr3.length;
        for (int i4 = 0; i4 < length2; i4++) {
            // Copied from length once at construction; a later setLength does not change these
            // entries.
            fArr3[i4] = this.length;
        }
        float[] fArr4 = this.flipSigns;
        for (int i5 = 0; i5 < fArr4.length; i5++) {
            fArr4[i5] = Math.random() > 0.5 ? 1.0f : -1.0f;
        }
        float[] fArr5 = this.startOffsets;
        int length3 = fArr5.length;
        for (int i6 = 0; i6 < length3; i6++) {
            // nextFloat is in [0, 1), so with speed 20 each value falls in [10, 30).
            fArr5[i6] = (Random.Default.nextFloat() + 0.5f) * this.speed;
        }
        float[] fArr6 = this.phaseOffsets;
        int length4 = fArr6.length;
        for (int i7 = 0; i7 < length4; i7++) {
            // Same range as startOffsets, [10, 30) at the default speed.
            fArr6[i7] = (Random.Default.nextFloat() + 0.5f) * this.speed;
        }
        float[] fArr7 = this.alphas;
        for (int i8 = 0; i8 < fArr7.length; i8++) {
            fArr7[i8] = 1.0f;
        }
        boolean[][] zArr = this.lineGaps;
        int length5 = zArr.length;
        for (int i9 = 0; i9 < length5; i9++) {
            boolean[] zArrCopyOf = new boolean[this.lineCount];
            for (int i10 = 0; i10 < this.lineCount; i10++) {
                // Every segment starts visible.
                zArrCopyOf[i10] = true;
            }
            zArr[i9] = zArrCopyOf;
        }
        long[] jArr = this.lastTimes;
        int length6 = jArr.length;
        for (int i11 = 0; i11 < length6; i11++) {
            // Each line starts its timing from the current wall-clock time.
            jArr[i11] = System.currentTimeMillis();
        }
        this.animator.start();
    }

    @Override
    // ripple.ColorConfigurable
    public final void setColors(String str, String str2, String str3) {
        // Always supplies three entries, which matches colorCount; parseColor throws
        // IllegalArgumentException on an unrecognised string. No invalidate is issued here.
        this.colors = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(Color.parseColor(str)), Integer.valueOf(Color.parseColor(str2)), Integer.valueOf(Color.parseColor(str3))});
    }

    @Override
    // ripple.RippleConfigurable
    public void setPosition(PositionMode positionMode) {
        this.position = positionMode;
    }

    @Override
    // ripple.RippleConfigurable
    public void setRippleMode(RippleMode rippleMode) {
    }

    @Override
    // ripple.RippleConfigurable
    public void setSpeed(float f) {
        // Zero or negative values are ignored. The offsets seeded from speed at construction keep
        // their values.
        if (f > 0.0f) {
            this.speed = f;
        }
    }

    @Override
    // ripple.RippleConfigurable
    public void setPaintStrokeThickness(float f) {
        this.strokeWidth = f;
        this.paint.setStrokeWidth(f);
    }

    @Override
    // ripple.RippleConfigurable
    public void setMass(long j) {
    }

    @Override
    // ripple.RippleConfigurable
    public void setSpread(float f) {
        // Stored without any range check.
        this.spread = f;
    }

    @Override
    // ripple.RippleConfigurable
    public void setLength(float f) {
        this.length = f;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Resumes frame updates that were cancelled on detach.
            valueAnimator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animator.cancel();
    }

    @Override
    // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines sit 20 px inside the padding. For a 200 px tall view with no padding, they are
        // drawn at y = 20 and y = 180.
        float paddingTop = getPaddingTop() + 20.0f;
        float height = (getHeight() - getPaddingBottom()) - 20.0f;
        int i = 0;
        int i2 = this.colorCount;
        while (i < i2) {
            this.paint.setColor(((Number) this.colors.get(i)).intValue());
            Paint paint = this.paint;
            float[] fArr = this.alphas;
            // setColor replaces the alpha with the color's own, so the alpha must be set after it.
            paint.setAlpha((int) (fArr[i] * 255));
            float f = this.offsets[i];
            float[] fArr2 = this.widths;
            // Each line is centred horizontally and split into equal segments
            float fWidth = (getWidth() / 2.0f) - (fArr2[i] / 2.0f);
            float[] fArr3 = this.widths;
            float f2 = fArr3[i] / this.lineCount;
            for (int i3 = 0; i3 < this.lineCount; i3++) {
                boolean[][] zArr = this.lineGaps;
                if (zArr[i][i3]) {
                    // Segment 1 with zero offset spans about 506.67 to 573.33.
                    float f3 = (f2 * i3) + fWidth + f;
                    float f4 = f3 + f2;
                    if (this.position == PositionMode.BOTH) {
                        canvas.drawLine(f3, paddingTop, f4, paddingTop, this.paint);
                        canvas.drawLine(f3, height, f4, height, this.paint);
                    } else if (this.position == PositionMode.TOP) {
                        canvas.drawLine(f3, paddingTop, f4, paddingTop, this.paint);
                    } else {
                        canvas.drawLine(f3, height, f4, height, this.paint);
                    }
                }
            }
            i++;
        }
    }
}
