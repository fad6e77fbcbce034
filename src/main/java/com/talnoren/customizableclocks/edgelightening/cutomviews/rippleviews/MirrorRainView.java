/*
 * Draws animated light streaks along the two vertical edges of the view, mirrored between the
 * edges. onDraw walks two lists of GradientYSegment: topRipples run from each segment's y downward
 * on one edge, and bottomRipples run from y upward on the opposite edge, with rippleMode deciding
 * which edge is which. Every segment is stroked with one shared vertical LinearGradient, so a
 * segment's color comes from its height in the view. startAnimation drives an endless
 * ValueAnimator with a RippleAnimationUpdater listener. Size, mode and color changes clear both
 * lists; size and color changes also rebuild the shader.
 */
package com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews;

import app.graphics.GradientYSegment;

import ripple.ColorConfigurable;
import ripple.PositionMode;
import ripple.RippleConfigurable;
import ripple.RippleMode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;


import ripple.animation.RippleAnimationUpdater;

import java.util.ArrayList;

import app.util2.AppUtils;

public final class MirrorRainView extends View implements RippleConfigurable, ColorConfigurable {

    public final String logTag = "MirrorRipplesView";
    public final Paint strokePaint;
    public float strokeWidth = 6f;
    public int[] gradientColors;
    public final RectF bounds;

    public float speed = 1.75f;
    public float length = 20f;
    public final float rippleLimit = 150f;
    public long mass = 70L;
    public final long frameDelay = 100L;
    public final float maxDuration = 1800f;
    public float spread = 700f;
    public long lastUpdateTime = 0L;
    public long startTime = 0L;

    /**
     * Segments that onDraw strokes on every frame; this class only reads and clears these lists
     * and never adds to them.
     */
    public final ArrayList<GradientYSegment> topRipples;
    public final ArrayList<GradientYSegment> bottomRipples;

    /**
     * Spans 0 to the view height once updateShader has run, so a segment at y takes the gradient
     * color found at y.
     */
    public LinearGradient sharedShader;
    public ValueAnimator animator;
    public long animationTime;
    /**
     * ANTICLOCKWISE puts topRipples on the left edge and bottomRipples on the right, and any other
     * mode swaps them.
     */
    public RippleMode rippleMode;

    // ✅ Call this when you change color
    @Override
    public final void setColors(String color1, String color2, String color3) {
        // All three strings are parsed before any state changes, so a null or unparseable color
        // throws and leaves the old colors and segments in place.
        AppUtils.checkParameterNotNull(color1, "color1");
        AppUtils.checkParameterNotNull(color2, "color2");
        AppUtils.checkParameterNotNull(color3, "color3");
        gradientColors = new int[]{Color.parseColor(color1), Color.parseColor(color2), Color.parseColor(color3)};
        // Old segments are dropped so that no streak keeps showing after the palette changes.
        topRipples.clear();
        bottomRipples.clear();
        updateShader();
        invalidate();
    }

    {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        // Four default colors stay in use until setColors or setGradientColors replaces them.
        int[] defaultColors = new int[]{-16711936, -256, -65536, -16776961};
        this.gradientColors = defaultColors;
        this.bounds = new RectF();
        topRipples = new ArrayList<>();
        bottomRipples = new ArrayList<>();
        // Clips drawing to the background's outline, so edge lines follow its shape.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);

        // Placeholder gradient over 0..1 because the height is not known yet; everything below y=1
        // gets the clamped last color until onSizeChanged calls updateShader.
        sharedShader = new LinearGradient(0f, 0f, 0f, 1f, gradientColors, null, Shader.TileMode.CLAMP);
    }

    public MirrorRainView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.checkParameterNotNull(context, "context");
        // Default mode puts topRipples on the left edge.
        this.rippleMode = RippleMode.ANTICLOCKWISE;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void setLength(float len) {
        this.length = len;
    }

    @Override
    public void setRippleMode(RippleMode mode) {
        AppUtils.checkParameterNotNull(mode, "mode");
        android.util.Log.d(this.logTag, "setRippleMode: " + mode);
        // Old segments were placed for the previous edge layout, so they are cleared, the timing
        // fields are zeroed and ticking restarts.
        this.rippleMode = mode;
        this.topRipples.clear();
        this.bottomRipples.clear();
        this.startTime = 0L;
        this.lastUpdateTime = 0L;
        startAnimation();
    }

    @Override
    public void setPaintStrokeThickness(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
    }

    @Override
    public void setSpeed(float newSpeed) {
        // Zero or negative values are ignored and the previous speed is kept; spread and mass
        // below accept zero but ignore negatives.
        if (newSpeed > 0.0F) {
            this.speed = newSpeed;
        }
    }

    @Override
    public void setSpread(float newSpread) {
        if (newSpread >= 0.0F) {
            this.spread = newSpread;
        }
    }

    @Override
    public void setMass(long newMass) {
        if (newMass >= 0L) {
            this.mass = newMass;
        }
    }

    @Override
    public void setPosition(PositionMode positionMode) {
        // Only the null check runs; the position is not stored.
        AppUtils.checkParameterNotNull(positionMode, "positionMode");
    }

    public final void startAnimation() {
        ValueAnimator previous = this.animator;
        if (previous != null) {
            // Cancelling first keeps a single animator ticking when this is called repeatedly, as
            // onSizeChanged and setRippleMode both do.
            previous.cancel();
        }

        this.animationTime = 0L;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Together with INFINITE repeat, this duration keeps the animator running for as long as
        // the view is attached; it serves as a frame tick, not as a 0..1 progress value.
        animator.setDuration(Long.MAX_VALUE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new RippleAnimationUpdater(this, 10));

        animator.start();
        this.animator = animator;
    }

    public final void updateShader() {
        // Mapping the gradient over the current height needs a laid-out view; at height 0 all
        // colors collapse onto y=0.
        this.sharedShader = new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(this.logTag, "onAttachedToWindow: ");
        ValueAnimator current = this.animator;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restart the tick cancelled at detach; before the first start there is nothing to resume.
        if (this.animator != null) {
            startAnimation();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.strokePaint;
        // Insetting by half the stroke keeps a line centered on the edge fully visible: with width
        // 300 and stroke 6, x runs from 3 to 297.
        float halfStroke = paint.getStrokeWidth() / (float) 2;
        int insetBottom = 0;
        int inset = 0;
        this.bounds.set((float) inset + halfStroke, (float) inset + halfStroke, (float) this.getWidth() - halfStroke - (float) inset, (float) this.getHeight() - halfStroke - (float) insetBottom);
        LinearGradient shader = sharedShader;
        if (shader == null) {
            AppUtils.throwUninitialized("sharedShader");
            throw null;
        } else {
            paint.setShader(shader);

            for (Object element : topRipples) {
                GradientYSegment it = (GradientYSegment) element;
                // A segment starting above the view is cut at the top bound: y=-10, length 20,
                // stroke 6 gives a drawn span from 3 to 10.
                float top = kotlin.ranges.RangesKt.coerceAtLeast(it.y, this.bounds.top);
                float bottom = kotlin.ranges.RangesKt.coerceAtMost(it.y + it.length, this.bounds.bottom);
                if (top < bounds.bottom && it.alpha > 0.0F) {

                    shader = sharedShader;
                    if (shader == null) {
                        AppUtils.throwUninitialized("sharedShader");
                        throw null;
                    }

                    paint.setShader(shader);
                    // An alpha of 0.5 becomes 127 because the cast truncates.
                    paint.setAlpha((int) (it.alpha * (float) 255));
                    float lineX = rippleMode == RippleMode.ANTICLOCKWISE ? bounds.left : bounds.right;
                    canvas.drawLine(lineX, top, lineX, bottom, paint);
                }
            }

            for (Object element : bottomRipples) {
                GradientYSegment it = (GradientYSegment) element;
                // Bottom segments grow upward, so y is their lower end: y=100 with length 20 draws
                // from 100 up to 80.
                float top = kotlin.ranges.RangesKt.coerceAtMost(it.y, bounds.bottom);
                float bottom = kotlin.ranges.RangesKt.coerceAtLeast(it.y - it.length, bounds.top);
                // A segment whose lower end is at or above the top bound, or which is fully faded,
                // is skipped.
                if (top > bounds.top && it.alpha > 0.0F) {
                    shader = sharedShader;
                    if (shader == null) {
                        AppUtils.throwUninitialized("sharedShader");
                        throw null;
                    }

                    paint.setShader(shader);
                    paint.setAlpha((int) (it.alpha * (float) 255));
                    float lineX = rippleMode == RippleMode.ANTICLOCKWISE ? bounds.right : bounds.left;
                    canvas.drawLine(lineX, top, lineX, bottom, paint);
                }
            }

        }

    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Segment positions were in the old size, so they are dropped, and the gradient is rebuilt
        // for the new height.
        topRipples.clear();
        bottomRipples.clear();

        updateShader();
        startAnimation();
    }

    public final void setGradientColors(int[] newColors) {
        AppUtils.checkParameterNotNull(newColors, "newColors");
        // An empty array is ignored. The array itself is kept, not a copy, so later edits by the
        // caller show up at the next updateShader.
        if (newColors.length != 0) {
            gradientColors = newColors;
            topRipples.clear();
            bottomRipples.clear();
            updateShader();
            this.invalidate();
        }

    }
}
