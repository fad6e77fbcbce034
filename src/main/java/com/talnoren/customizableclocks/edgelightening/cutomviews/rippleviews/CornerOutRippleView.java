/*
 * Draws an animated edge light: coloured line segments along the four edges and arcs at the
 * rounded corners, each faded by its own alpha. An endless ValueAnimator calls
 * RippleAnimationUpdater kind 7 on every frame. That updater changes the segment lists and spawn
 * times that onDraw then reads. Setters change the colours, length, speed, mass, spread and
 * stroke. A colour, mode or size change empties every list, and a mode or size change also
 * restarts the tick. The tick is cancelled on detach and started again on attach, and
 * onSizeChanged gives it its first start.
 */
package com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import app.graphics.ArcSegmentAlt;
import app.graphics.GradientSegmentAlt;
import app.tasks.DispatchRunnable;
import ripple.ColorConfigurable;
import ripple.PositionMode;
import ripple.RippleConfigurable;
import ripple.RippleMode;
import ripple.animation.RippleAnimationUpdater;

/**
 * Edge light whose ripples leave two opposite corners and run along the edges toward the middle of each
 * side (anticlockwise: from the top-left and bottom-right corners; clockwise: from the top-right and
 * bottom-left). RippleAnimationUpdater kind 7 moves, fades and spawns the segments on every frame; the corner
 * arcs follow the display's rounded corners (read on attach, DispatchRunnable kind 19).
 */
public final class CornerOutRippleView extends View implements RippleConfigurable, ColorConfigurable {
    public static final int DEFAULT_FLAG = 0;
    public final String logTag = "CornerOutRippleView";

    /**
     * One Paint for every line and arc. onDraw sets its shader and alpha before each draw, and its
     * stroke width decides how far the drawing rect is inset.
     */
    public final Paint paint;
    public int[] gradientColors;
    /**
     * Reused on every onDraw, so the edge rect is not allocated per frame.
     */
    public final RectF bounds = new RectF();

    // Segments named by the corner they leave in anticlockwise mode: top/bottom run vertically toward the
    // middle of the side edges, left/right run horizontally toward the middle of the top/bottom edges.
    public final ArrayList<GradientSegmentAlt> topRipples = new ArrayList<>();
    public final ArrayList<GradientSegmentAlt> bottomRipples = new ArrayList<>();
    public final ArrayList<GradientSegmentAlt> leftRipples = new ArrayList<>();
    public final ArrayList<GradientSegmentAlt> rightRipples = new ArrayList<>();
    public final ArrayList<ArcSegmentAlt> topLeftArcs = new ArrayList<>();
    public final ArrayList<ArcSegmentAlt> topRightArcs = new ArrayList<>();
    public final ArrayList<ArcSegmentAlt> bottomLeftArcs = new ArrayList<>();
    public final ArrayList<ArcSegmentAlt> bottomRightArcs = new ArrayList<>();

    public float speedFactor = 1.75f;
    public float rippleLength = 20f;
    public final float maxLength = 150f;
    public long mass = 70L;
    public final long spawnInterval = 100L;
    public final float maxSpread = 1800f;
    public float spread = 700f;
    /**
     * Set back to zero whenever restartAnimation builds a new animator.
     */
    public long animationElapsed;
    public ValueAnimator animator;
    /**
     * Chooses the edge each list is drawn on; see the x and y choices in onDraw.
     */
    public RippleMode rippleMode = RippleMode.ANTICLOCKWISE;

    /**
     * All eight are set back to zero by setRippleMode, together with emptying the lists.
     */
    public long spawnTimeTopEdge;
    public long spawnTimeBottomEdge;
    public long spawnTimeLeftEdge;
    public long spawnTimeRightEdge;
    public long spawnTimeTopLeftArc;
    public long spawnTimeTopRightArc;
    public long spawnTimeBottomLeftArc;
    public long spawnTimeBottomRightArc;

    /**
     * Zero means a square corner, and onDraw then skips that corner's arc list entirely.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /**
     * Once sized, these span the full height and width, so a segment's colour depends on where
     * along the edge it lies, not on its own length.
     */
    public LinearGradient verticalShader;
    public LinearGradient horizontalShader;

    public CornerOutRippleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.gradientColors = new int[]{-16711936, -256, -65536, -16776961};
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        this.paint = paint;
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        // 1 px spans until onSizeChanged rebuilds the shaders at the real size.
        this.verticalShader = new LinearGradient(0f, 0f, 0f, 1f, this.gradientColors, null, Shader.TileMode.CLAMP);
        this.horizontalShader = new LinearGradient(0f, 0f, 1f, 0f, this.gradientColors, null, Shader.TileMode.CLAMP);
    }

    /**
     * Called on a colour change, a mode change and a resize, the three places where existing
     * segments are dropped.
     */
    private void clearRipples() {
        topRipples.clear();
        bottomRipples.clear();
        leftRipples.clear();
        rightRipples.clear();
        topLeftArcs.clear();
        topRightArcs.clear();
        bottomLeftArcs.clear();
        bottomRightArcs.clear();
    }

    /**
     * Reads the current size, which is why onSizeChanged calls it again whenever the view is
     * resized.
     */
    public final void updateShaders() {
        this.verticalShader = new LinearGradient(0f, 0f, 0f, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
        this.horizontalShader = new LinearGradient(0f, 0f, getWidth(), 0f, gradientColors, null, Shader.TileMode.CLAMP);
    }

    /**
     * The old animator must be cancelled first; otherwise it would keep calling its own updater
     * for this view alongside the new one.
     */
    public final void restartAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animationElapsed = 0L;
        ValueAnimator newAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Long.MAX_VALUE: the animator only serves as a per-frame tick.
        newAnimator.setDuration(Long.MAX_VALUE);
        newAnimator.setRepeatCount(ValueAnimator.INFINITE);
        newAnimator.setInterpolator(new LinearInterpolator());
        newAnimator.addUpdateListener(new RippleAnimationUpdater(this, 7));
        newAnimator.start();
        this.animator = newAnimator;
    }

    @Override
    public final void setColors(String color1, String color2, String color3) {
        // Replaces the array with exactly three parsed colours. If Color.parseColor throws
        // IllegalArgumentException on an unreadable string, the field keeps its old colours,
        // because the array is built before assignment.
        this.gradientColors = new int[]{android.graphics.Color.parseColor(color1),
                android.graphics.Color.parseColor(color2), android.graphics.Color.parseColor(color3)};
        clearRipples();
        updateShaders();
        invalidate();
    }

    @Override
    public void setLength(float length) {
        // Taken as is, with no bound, unlike the other numeric setters.
        this.rippleLength = length;
    }

    @Override
    public void setMass(long mass) {
        // A negative value is ignored and the previous mass stays; zero is accepted.
        if (mass >= 0L) {
            this.mass = mass;
        }
    }

    @Override
    public void setSpread(float spread) {
        // Same rule as mass: a negative value is ignored and zero is accepted.
        if (spread >= 0f) {
            this.spread = spread;
        }
    }

    @Override
    public void setSpeed(float speed) {
        // Zero and negative speeds are ignored, so the factor stays positive.
        if (speed > 0f) {
            this.speedFactor = speed;
        }
    }

    @Override
    public void setPaintStrokeThickness(float thickness) {
        // This also changes the inset onDraw derives: a thickness of 10 gives an inset of 5 on
        // every side.
        paint.setStrokeWidth(thickness);
    }

    @Override
    public void setRippleMode(RippleMode mode) {
        Log.d(logTag, "setRippleMode: " + mode);
        this.rippleMode = mode;
        clearRipples();
        spawnTimeTopEdge = 0L;
        spawnTimeBottomEdge = 0L;
        spawnTimeLeftEdge = 0L;
        spawnTimeRightEdge = 0L;
        spawnTimeTopLeftArc = 0L;
        spawnTimeTopRightArc = 0L;
        spawnTimeBottomLeftArc = 0L;
        spawnTimeBottomRightArc = 0L;
        // The restart also zeroes animationElapsed, so the new mode begins from empty lists at
        // time zero.
        restartAnimation();
    }

    @Override
    public void setPosition(PositionMode positionMode) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rounded display corners are reported from Android 12 on.
        if (Build.VERSION.SDK_INT >= 31) {
            // Posted rather than run inline, so it runs later on the UI thread, after this attach
            // call has returned.
            post(new DispatchRunnable(this, 19));
        }
        // Restart the tick cancelled at detach; before the first start there is nothing to resume.
        if (animator != null) {
            restartAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator field is kept, which lets onAttachedToWindow tell a re-attach from a first
        // attach.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored positions were measured against the old size, so they are dropped. The shaders
        // are rebuilt to span the new width and height, and the tick is restarted; this is also
        // its very first start.
        clearRipples();
        updateShaders();
        restartAnimation();
    }

    /**
     * Arcs use the horizontal shader, so their colour follows their x position, as on the top and
     * bottom edges. Arcs with alpha 0 or below are skipped.
     */
    private void drawArcs(Canvas canvas, ArrayList<ArcSegmentAlt> arcs, RectF box) {
        for (ArcSegmentAlt arc : arcs) {
            if (arc.alpha > 0f) {
                paint.setShader(horizontalShader);
                // An alpha from 0 to 1 becomes 0 to 255 by truncation, so 0.5 gives 127.
                paint.setAlpha((int) (arc.alpha * 255));
                canvas.drawArc(box, arc.startAngle, arc.sweepAngle, false, paint);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke: a line centred on the view's edge would lose half its width to the
        // clip. With stroke 6 on a 1080×2400 view, bounds run from 3,3 to 1077,2397.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        boolean anticlockwise = rippleMode == RippleMode.ANTICLOCKWISE;

        // Corner arcs, behind the edge segments; a square corner (radius 0) has none.
        if (topLeftRadius > 0f) {
            // Each corner box is a square of side 2r placed in that corner of bounds, so the arc
            // follows the rounded corner. Radius 40 at the top-left gives 3,3 to 83,83.
            drawArcs(canvas, topLeftArcs, new RectF(bounds.left, bounds.top, bounds.left + topLeftRadius * 2, bounds.top + topLeftRadius * 2));
        }
        if (topRightRadius > 0f) {
            drawArcs(canvas, topRightArcs, new RectF(bounds.right - topRightRadius * 2, bounds.top, bounds.right, bounds.top + topRightRadius * 2));
        }
        if (bottomLeftRadius > 0f) {
            drawArcs(canvas, bottomLeftArcs, new RectF(bounds.left, bounds.bottom - bottomLeftRadius * 2, bounds.left + bottomLeftRadius * 2, bounds.bottom));
        }
        if (bottomRightRadius > 0f) {
            drawArcs(canvas, bottomRightArcs, new RectF(bounds.right - bottomRightRadius * 2, bounds.bottom - bottomRightRadius * 2, bounds.right, bounds.bottom));
        }

        // Vertical segments: top ones run down from the top corner, bottom ones up from the bottom corner.
        paint.setShader(verticalShader);
        for (GradientSegmentAlt segment : topRipples) {
            if (segment.alpha <= 0f) {
                continue;
            }
            paint.setAlpha((int) (segment.alpha * 255));
            // In anticlockwise mode, top segments sit on the left edge and bottom segments on the
            // right edge; clockwise swaps them.
            float x = anticlockwise ? bounds.left : bounds.right;
            // The head is at position and the tail is length above it, both clamped to bounds.
            // Position 100 and length 20 draw y 80 to 100; position 10 with stroke 6 draws y 3 to
            // 10.
            canvas.drawLine(x, Math.max(segment.position - segment.length, bounds.top), x, Math.min(segment.position, bounds.bottom), paint);
        }
        for (GradientSegmentAlt segment : bottomRipples) {
            if (segment.alpha <= 0f) {
                continue;
            }
            paint.setAlpha((int) (segment.alpha * 255));
            float x = anticlockwise ? bounds.right : bounds.left;
            // Bottom segments grow the other way, with the tail below the head: position 500 and
            // length 20 draw from y 520 up to 500.
            canvas.drawLine(x, Math.min(segment.position + segment.length, bounds.bottom), x, Math.max(segment.position, bounds.top), paint);
        }
        // Horizontal segments: left ones run right from the left corner, right ones left from the right corner.
        paint.setShader(horizontalShader);
        for (GradientSegmentAlt segment : leftRipples) {
            if (segment.alpha <= 0f) {
                continue;
            }
            paint.setAlpha((int) (segment.alpha * 255));
            // In anticlockwise mode, left segments sit on the top edge and right segments on the
            // bottom edge; clockwise swaps them.
            float y = anticlockwise ? bounds.top : bounds.bottom;
            canvas.drawLine(Math.max(segment.position - segment.length, bounds.left), y, Math.min(segment.position, bounds.right), y, paint);
        }
        for (GradientSegmentAlt segment : rightRipples) {
            if (segment.alpha <= 0f) {
                continue;
            }
            paint.setAlpha((int) (segment.alpha * 255));
            float y = anticlockwise ? bounds.bottom : bounds.top;
            // The tail lies to the right of the head and is clamped to bounds.right, mirroring the
            // left segments for travel from right to left.
            canvas.drawLine(Math.min(segment.position + segment.length, bounds.right), y, Math.max(segment.position, bounds.left), y, paint);
        }
    }
}
