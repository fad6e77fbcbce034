/*
 * Draws a sine wave that scrolls sideways and fills a rectangle from the bottom up to an
 * adjustable level. updateWaveShader draws the wave into a bitmap once for each size or color
 * change, and onDraw only moves that bitmap through the BitmapShader's matrix. Two ObjectAnimators
 * drive the motion by calling the setters for waveShiftRatio and waterLevelRatio by property name.
 * Each setter invalidates the view, so onDraw runs again with the new offset. The scrolling set
 * starts on attach and is cancelled on detach, and setSpeed rebuilds it with a new period.
 */
package com.talnoren.customizableclocks.edgelightening.cutomviews.waveviews;

import ripple.ColorConfigurable;
import ripple.PositionMode;
import ripple.WaveLayerView;

import kotlin.math.MathKt;
import com.talnoren.customizableclocks.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import kotlin.ranges.RangesKt;

public final class WaveView extends View implements WaveLayerView, ColorConfigurable {

    // Для представлення хвилі
    public final Matrix shaderMatrix;
    /**
     * wavePaint carries waveShader, and shaderMatrix is reused on every frame to move that shader
     * without rebuilding the bitmap.
     */
    public final Paint wavePaint;
    public final Paint backgroundPaint;
    public BitmapShader waveShader;
    public int viewWidth;
    public int viewHeight;

    // Для анімації
    public float waveShiftRatio;
    /**
     * waterLevelRatio is the filled fraction of the height, measured from the bottom: 0.5 puts the
     * wave's center line in the middle of the view. waveShiftRatio runs from 0 to 1 once per
     * scroll cycle.
     */
    public float waterLevelRatio;
    /**
     * The constructor and setBorderWidth keep this at or below DEFAULT_AMPLITUDE_RATIO. onDraw
     * divides it by that constant, so the vertical scale is 1 or less.
     */
    public float amplitudeRatio;

    // Для зовнішнього вигляду
    public int waveColor;
    /**
     * Half the bitmap height. updateWaveShader writes it, and onDraw uses it as the pivot of the
     * vertical scale.
     */
    public float centerY;
    public final Paint borderPaint;

    // Для управління анімаціями
    public ObjectAnimator waveAnimator;
    public AnimatorSet animatorSet;
    /**
     * Milliseconds per scroll cycle. It is read only when initAnimators builds the animator, so a
     * new value takes effect only after a rebuild, as setSpeed does.
     */
    public long animationDuration;

    // Константи
    private static final float DEFAULT_AMPLITUDE_RATIO = 0.008f;
    public static final int DefaultWaveColor = Color.parseColor("#212121");
    public static final int DefaultBackgroundColor = Color.parseColor("#00000000");
    public final String logTag = "WaveView";

    public WaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        shaderMatrix = new Matrix();
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
        waveColor = DefaultWaveColor;
        animationDuration = 1000;
        waterLevelRatio = 1.0f;
        // Needs animationDuration to be set first. It only builds the animator; starting it is
        // left to onAttachedToWindow.
        initAnimators();

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.WaveView, 0, 0);
        waveColor = typedArray.getColor(5, DefaultWaveColor);
        backgroundPaint.setColor(typedArray.getColor(6, DefaultBackgroundColor));

        float amplitude = typedArray.getFloat(4, 50) / 1000f;
        // The attribute default 50 gives 50 / 1000 = 0.05, which is above 0.008, so the ratio
        // becomes 0.008. Only smaller values pass through unchanged.
        amplitudeRatio = amplitude > DEFAULT_AMPLITUDE_RATIO ? DEFAULT_AMPLITUDE_RATIO : amplitude;
        // Animates from the initial level 1.0 to the attribute's percentage; the default 50 gives
        // 0.5.
        setProgressValue(typedArray.getInteger(2, 50));
        borderPaint.setStyle(Paint.Style.STROKE);
        // The default is (int) (0 * density + 0.5) = 0, so without the attribute there is no
        // stroke width and onDraw takes the full-size branch.
        borderPaint.setStrokeWidth(typedArray.getDimension(1, (int) (0.0F * getResources().getDisplayMetrics().density + 0.5F)));
        borderPaint.setColor(typedArray.getColor(0, DefaultWaveColor));
        typedArray.recycle();
    }

    public final void initAnimators() {
        // The property name resolves to setWaveShiftRatio. Infinite repeats with linear
        // interpolation give a constant scroll speed from 0 to 1 in each cycle.
        waveAnimator = ObjectAnimator.ofFloat(this, "waveShiftRatio", 0f, 1f);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setDuration(animationDuration);
        waveAnimator.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // This replaces the previous set, so a set that is already running must be cancelled
        // first, as setSpeed does.
        this.animatorSet = animatorSet;
        animatorSet.play(waveAnimator);
    }

    public final void updateWaveShader() {
        double waveLength;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // While the size is unknown, for example before the first layout, the existing shader is
        // left as it is.
        if (measuredWidth > 0 && measuredHeight > 0) {
            // One full sine period spans the bitmap width, so the first and last columns match and
            // horizontal tiling joins without a seam.
            waveLength = 6.283185307179586d / measuredWidth;
            // Amplitude in pixels, for example 500 * 0.008 = 4 px. amplitudeRatio does not affect
            // it; that ratio only scales the wave at draw time.
            float amplitude = measuredHeight * DEFAULT_AMPLITUDE_RATIO;
            centerY = measuredHeight * 0.5f;
            Bitmap createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // Holds width + 1 entries so that columns 0 through width each store one sample.
            float[] fArr = new float[measuredWidth + 1];
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(2.0f);

            // Рисуем тень
            paint.setColor(Color.argb(MathKt.roundToInt(Color.alpha(waveColor) * 0.3f), Color.red(waveColor), Color.green(waveColor), Color.blue(waveColor)));
            for (int i = 0; i < measuredWidth + 1; i++) {
                float sin = (float) ((amplitude * Math.sin(i * waveLength)) + ((double) centerY));
                float f = i;
                // A vertical line from the curve down past the bottom edge fills the area under
                // the wave.
                canvas.drawLine(f, sin, f, measuredHeight + 1, paint);
                fArr[i] = sin;
            }

            // Рисуем основную волну
            paint.setColor(waveColor);
            // The front wave reuses the stored samples shifted by a quarter period. For width 400
            // the offset is 100, so column 350 reads fArr[450 % 401] = fArr[49].
            int i2 = measuredWidth / 4;
            for (int i3 = 0; i3 < measuredWidth + 1; i3++) {
                float f2 = fArr[(i3 + i2) % (measuredWidth + 1)];
                float f3 = i3;
                canvas.drawLine(f3, f2, f3, measuredHeight + 1, paint);
            }

            // REPEAT tiles horizontally, so any x shift stays filled. CLAMP repeats the edge rows
            // vertically, so the fill extends when the level moves the bitmap up or down.
            waveShader = new BitmapShader(createBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            wavePaint.setShader(waveShader);
        }
    }

    public final float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public final float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Math.min(canvas.getWidth(), canvas.getHeight());
        if (waveShader != null) {
            if (wavePaint.getShader() == null) {
                wavePaint.setShader(waveShader);
            }
            // Scales only y, around centerY, by amplitudeRatio / 0.008, so only the wave height
            // changes; for example, 0.004 gives 0.5.
            shaderMatrix.setScale(1.0f, amplitudeRatio / DEFAULT_AMPLITUDE_RATIO, 0.0f, centerY);
            // An x shift of width * waveShiftRatio moves one bitmap width per cycle. The y shift
            // is height * (0.5 - level): level 0.5 gives 0, level 1.0 gives -0.5 * height and puts
            // the center line at the top, and level 0 puts it at the bottom.
            shaderMatrix.postTranslate(getWidth() * waveShiftRatio, getHeight() * (0.5f - waterLevelRatio));
            BitmapShader bitmapShader = waveShader;
            if (bitmapShader != null) {
                bitmapShader.setLocalMatrix(shaderMatrix);
            }
            if (borderPaint.getStrokeWidth() > 0.0f) {
                // Insets the rectangle by half the stroke width, plus another half pixel on the
                // right and bottom. For example, stroke 4 on a 100-wide view gives x from 2 to
                // 97.5.
                float strokeWidth = borderPaint.getStrokeWidth() / 2.0f;
                float width = (getWidth() - strokeWidth) - 0.5f;
                float height = (getHeight() - strokeWidth) - 0.5f;
                // The background is drawn first so that the wave covers it.
                canvas.drawRect(strokeWidth, strokeWidth, width, height, backgroundPaint);
                canvas.drawRect(strokeWidth, strokeWidth, width, height, wavePaint);
            } else {
                canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), backgroundPaint);
                canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), wavePaint);
            }
            return;
        }
        // Without a shader, the paint is cleared and nothing is drawn.
        wavePaint.setShader(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The given size is kept for AT_MOST and EXACTLY. For UNSPECIFIED it falls back to the
        // last size from onSizeChanged (0 before the first change), with 2 added to the height.
        if (mode != Integer.MIN_VALUE && mode != 1073741824) {
            size = viewWidth;
        }
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        if (mode2 != Integer.MIN_VALUE && mode2 != 1073741824) {
            size2 = viewHeight + 2;
        }
        setMeasuredDimension(size, size2);
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        viewWidth = newWidth;
        viewHeight = newHeight;
        // The wave's period and amplitude depend on the dimensions, so the bitmap is rebuilt on
        // every size change. The measured size is already set by this point.
        updateWaveShader();
    }

    @Override
    public final void setColors(String color1, String color2, String color3) {
        // The colors are drawn into the bitmap, so the shader must be rebuilt. Only the first
        // string is read, and parseColor throws IllegalArgumentException if it does not recognize
        // the string.
        waveColor = Color.parseColor(color1);
        Log.d(logTag, "setColors: mWaveColor " + waveColor);
        updateWaveShader();
        invalidate();
    }

    @Override
    public void setPosition(PositionMode positionMode) {
    }

    public final void setProgressValue(int i) {
        // Animates from the current level to i / 100 over one second with deceleration; for
        // example, 75 gives 0.75. This set is not stored in animatorSet, so attach, detach and
        // setSpeed do not affect it.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "waterLevelRatio", waterLevelRatio, i / 100.0f);
        ofFloat.setDuration(1000L);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(ofFloat);
        animatorSet2.start();
    }

    @Override
    public void setSpeed(float speed) {
        Log.d(logTag, "setSpeed: " + speed);
        AnimatorSet animatorSet2 = animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        // A speed of zero or less becomes 1. The duration is 1000 / speed ms, at least 1: speed 2
        // gives 500, speed 0.5 gives 2000, and speed 5000 gives 0, which is raised to 1.
        float effectiveSpeed = (speed <= 0.0f ? 1.0f : speed);
        long duration = (long) (1000f / effectiveSpeed);
        animationDuration = duration < 1L ? 1L : duration;
        // The rebuilt animator starts waveShiftRatio again from 0 with the new duration.
        initAnimators();
        AnimatorSet animatorSet3 = animatorSet;
        if (animatorSet3 != null) {
            animatorSet3.start();
        }
    }

    public final void setWaterLevelRatio(float f) {
        // The animator calls this on every frame, and skipping equal values avoids redundant
        // invalidations.
        if (waterLevelRatio != f) {
            waterLevelRatio = f;
            invalidate();
        }
    }

    public final void setWaveShiftRatio(float f) {
        if (waveShiftRatio != f) {
            waveShiftRatio = f;
            invalidate();
        }
    }

    public final void setBorderWidth(float borderWidth) {
        Log.d(logTag, "borderWidth: " + borderWidth);
        // Sets amplitudeRatio, not the border paint: the value is divided by 1000 and clamped into
        // [0, 0.008]. For example, 4 gives 0.004, 20 gives 0.008 and -3 gives 0.
        float value = borderWidth / 1000f;
        float maxAmplitude = DEFAULT_AMPLITUDE_RATIO;
        float amplitude = maxAmplitude;
        if (!(value > maxAmplitude)) {
            amplitude = RangesKt.coerceAtLeast(value, 0.0f);
        }
        maxAmplitude = amplitude;
        amplitudeRatio = maxAmplitude;

        // Log to confirm the assignment
        Log.d(logTag, "mAmplitudeRatio: " + amplitudeRatio);
        // Redraws so that onDraw applies the new vertical scale.
        invalidate();
    }
}
