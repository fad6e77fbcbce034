/*
 * Draws an animated rim around the view: corner arcs and straight line segments along the four
 * edges, each with its own alpha, all stroked with one gradient paint. The segment and arc lists,
 * spawn and corner timers and arc sizes form the state that onDraw reads. Within this class they
 * are only cleared or zeroed. An endlessly repeating ValueAnimator feeds each frame to a
 * RippleAnimationUpdater of kind 6. Any change of colors, size or ripple mode empties every list
 * first. A size change also rebuilds the shaders for the new bounds before restarting the
 * animator. The ripple mode picks which pair of opposite corners gets arcs and mirrors the edges
 * the line lists are drawn on.
 */
package com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews;

import app.graphics.ArcSegment;
import app.graphics.GradientSegment;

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
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;


import app.tasks.DispatchRunnable;

import ripple.animation.RippleAnimationUpdater;

import app.util2.AppUtils;

import java.util.ArrayList;

/**
 * A custom view that draws an animated border-ripple effect.
 * It implements the [RippleConfigurable] and [ColorConfigurable] interfaces.
 */
public final class BorderRippleView extends View implements RippleConfigurable, ColorConfigurable {
    /**
     * Tag for the debug messages logged by setRippleMode and the attach and detach callbacks.
     */
    public final String logTag = "BorderRippleView";
    // Read by the DispatchRunnable kind 18 this view posts (the shrinker's leftover of the lambda's class id).
    public static final int DEFAULT_MODE = 0;
    /**
     * Handed to the paint in the constructor; setPaintStrokeThickness updates this field and the
     * paint together.
     */
    public float strokeWidth = 6f;
    /**
     * A single paint shared by every arc and line; its shader and alpha are set again before each
     * draw call, so no call may rely on what the previous one left.
     */
    public final Paint paint;
    /**
     * Holds at least two colors once set through setGradientColors or setColors, because
     * LinearGradient rejects fewer than two; shaders pick up changes only when updateShaders
     * rebuilds them.
     */
    public int[] gradientColors;
    /**
     * Reused each frame and reset to the view bounds inset by half the stroke, so the whole stroke
     * lands inside the view.
     */
    public final RectF borderRect;
    
    // Ripple lines (general lines in rectangle drawing)
    public final ArrayList<GradientSegment> leftLines = new ArrayList<>();
    /**
     * Left and top segments run forward from their position by their length; right and bottom
     * segments run backward from it, as onDraw clamps them.
     */
    public final ArrayList<GradientSegment> rightLines = new ArrayList<>();
    public final ArrayList<GradientSegment> topLines = new ArrayList<>();
    public final ArrayList<GradientSegment> bottomLines = new ArrayList<>();
    
    // Animation parameters
    public float rippleSpeed = 1.75f;
    // Note: rippleLength is provided by the interface via setLength(...)
    public float rippleLength = 20f;
    public final float maxRippleLength = 150f;
    /**
     * setMass accepts zero but ignores negative values.
     */
    public long rippleMass = 70;
    public final long spawnInterval = 100;
    public final float fadeDuration = 1800f;
    /**
     * setSpread accepts zero or more and ignores negative values.
     */
    public float spread = 700f;
    /**
     * Reset to zero each time restartAnimation runs.
     */
    public long animationTime;
    
    // Animator reference.
    public ValueAnimator animator;
    
    // Shaders for gradients.
    public LinearGradient verticalShader;
    public LinearGradient horizontalShader;
    
    // Spawn timers per border
    public long leftSpawnTimer;
    public long rightSpawnTimer;
    public long topSpawnTimer;
    public long bottomSpawnTimer;
    
    // Arc-related properties for the corners.
    public final ArrayList<ArcSegment> topLeftArcs = new ArrayList<>();
    public final ArrayList<ArcSegment> topRightArcs = new ArrayList<>();
    public final ArrayList<ArcSegment> bottomLeftArcs = new ArrayList<>();
    public final ArrayList<ArcSegment> bottomRightArcs = new ArrayList<>();
    
    /**
     * Each value is half the side of the square that holds that corner's arcs; a value of zero or
     * less skips the corner in onDraw.
     */
    public float bottomRightArcSize;
    public float bottomLeftArcSize;
    public float topRightArcSize;
    public float topLeftArcSize;
    
    /**
     * Zeroed together with the edge spawn timers by setRippleMode.
     */
    public long cornerTimerTopLeft;
    public long cornerTimerTopRight;
    public long cornerTimerBottomLeft;
    public long cornerTimerBottomRight;
    
    /**
     * Starts as ANTICLOCKWISE; onDraw uses it to choose the arc corners and which side of the
     * rectangle each line list is drawn on.
     */
    public RippleMode rippleMode;
    
    /**
     * An empty array is ignored and a single color is doubled, e.g. {RED} becomes {RED, RED}, so
     * LinearGradient always gets two or more colors.
     */
    public final void setGradientColors(int[] newColors) {
        AppUtils.checkParameterNotNull(newColors, "newColors");
        if (!(newColors.length == 0)) {
            this.gradientColors = newColors.length == 1 ? new int[]{newColors[0], newColors[0]} : newColors;
            // Clear all segments when colors change
            this.leftLines.clear();
            this.rightLines.clear();
            this.topLines.clear();
            this.bottomLines.clear();
            this.topLeftArcs.clear();
            this.topRightArcs.clear();
            this.bottomLeftArcs.clear();
            this.bottomRightArcs.clear();
            // Shaders must be rebuilt before invalidating, or the next draw would still use the
            // old colors.
            updateShaders();
            invalidate();
        }
    }
    
    public final void restartAnimation() {
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            // Cancelling first keeps two animators from ticking into the same view.
            currentAnimator.cancel();
        }
        // Timing restarts from zero for the new animator.
        animationTime = 0;
        ValueAnimator newAnimator = ValueAnimator.ofFloat(0f, 1f);
        // With the longest possible duration, linear interpolation and infinite repeat, the
        // animator never finishes and keeps sending frame updates.
        newAnimator.setDuration(9223372036854775807L);
        newAnimator.setRepeatCount(ValueAnimator.INFINITE);
        newAnimator.setInterpolator(new LinearInterpolator());
        // The updater of kind 6 receives every frame of this animator.
        newAnimator.addUpdateListener(new RippleAnimationUpdater(this, 6));
        newAnimator.start();
        this.animator = newAnimator;
    }
    
    /**
     * Both shaders span the current size, so the gradient runs top to bottom on the vertical edges
     * and left to right on the horizontal ones; called again whenever size or colors change.
     */
    public final void updateShaders() {
        float height = getHeight();
        int[] colors = this.gradientColors;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        this.verticalShader = new LinearGradient(0f, 0f, 0f, height, colors, null, tileMode);
        float width = getWidth();
        int[] colorsHorizontal = this.gradientColors;
        this.horizontalShader = new LinearGradient(0f, 0f, width, 0f, colorsHorizontal, null, tileMode);
    }
    
    public BorderRippleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Default colors used until setGradientColors or setColors replaces them.
        int[] defaultColors = {-16711936, -256, -65536, -16776961}; // GREEN, YELLOW, RED, BLUE
        this.gradientColors = defaultColors;
        this.borderRect = new RectF();
        this.rippleMode = RippleMode.ANTICLOCKWISE;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.paint = paint;
        // Clips drawing to the background's outline, so strokes follow a rounded background.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Before the first size change these gradients span one pixel and CLAMP holds the end
        // colors beyond it; they are not null, so onDraw can run without throwing.
        this.verticalShader = new LinearGradient(0f, 0f, 0f, 1f, this.gradientColors, null, tileMode);
        this.horizontalShader = new LinearGradient(0f, 0f, 1f, 0f, this.gradientColors, null, tileMode);
    }
    
    /**
     * Implements ColorConfigurable.setColors.
     * Converts the provided hex strings to an IntArray and clears all lines/arcs.
     */
    @Override
    public final void setColors(String color1, String color2, String color3) {
        AppUtils.checkParameterNotNull(color1, "color1");
        AppUtils.checkParameterNotNull(color2, "color2");
        AppUtils.checkParameterNotNull(color3, "color3");
        // Always three colors; Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse, and nothing here catches it.
        this.gradientColors = new int[]{
                android.graphics.Color.parseColor(color1),
                android.graphics.Color.parseColor(color2),
                android.graphics.Color.parseColor(color3)
        };
        // Clear all lines and arcs
        this.leftLines.clear();
        this.rightLines.clear();
        this.topLines.clear();
        this.bottomLines.clear();
        this.topLeftArcs.clear();
        this.topRightArcs.clear();
        this.bottomLeftArcs.clear();
        this.bottomRightArcs.clear();
        updateShaders();
        invalidate();
    }
    
    /**
     * Implements RippleConfigurable.setLength.
     */
    @Override
    public void setLength(float l) {
        // Store the global ripple length.
        this.rippleLength = l;
    }
    
    /**
     * Implements RippleConfigurable.setSpeed.
     */
    @Override
    public void setSpeed(float newSpeed) {
        // Zero and negative speeds are ignored, so the speed stays positive.
        if (newSpeed > 0f) {
            this.rippleSpeed = newSpeed;
        }
    }
    
    /**
     * Implements RippleConfigurable.setMass.
     */
    @Override
    public void setMass(long m) {
        if (m >= 0L) {
            this.rippleMass = m;
        }
    }
    
    /**
     * Implements RippleConfigurable.setSpread.
     */
    @Override
    public void setSpread(float value) {
        if (value >= 0f) {
            this.spread = value;
        }
    }
    
    /**
     * Implements RippleConfigurable.setPosition.
     */
    @Override
    public void setPosition(PositionMode positionMode) {
        AppUtils.checkParameterNotNull(positionMode, "positionMode");
    }
    
    /**
     * Implements RippleConfigurable.setRippleMode.
     */
    @Override
    public void setRippleMode(RippleMode mode) {
        AppUtils.checkParameterNotNull(mode, "mode");
        String message = "setRippleMode: " + mode;
        Log.d(logTag, message);
        // Every list and timer is emptied so no segment from the old mode is drawn on the mirrored
        // edges.
        this.rippleMode = mode;
        this.leftLines.clear();
        this.rightLines.clear();
        this.topLines.clear();
        this.bottomLines.clear();
        this.topLeftArcs.clear();
        this.topRightArcs.clear();
        this.bottomLeftArcs.clear();
        this.bottomRightArcs.clear();
        this.leftSpawnTimer = 0L;
        this.rightSpawnTimer = 0L;
        this.topSpawnTimer = 0L;
        this.bottomSpawnTimer = 0L;
        this.cornerTimerBottomRight = 0L;
        this.cornerTimerBottomLeft = 0L;
        this.cornerTimerTopRight = 0L;
        this.cornerTimerTopLeft = 0L;
        // Restarting after the reset makes the new mode start from time zero.
        restartAnimation();
    }
    
    /**
     * Implements RippleConfigurable.setPaintStrokeThickness.
     */
    @Override
    public void setPaintStrokeThickness(float newStrokeWidth) {
        // onDraw reads the inset from the paint, so the next frame moves the border rectangle to
        // match.
        this.strokeWidth = newStrokeWidth;
        this.paint.setStrokeWidth(newStrokeWidth);
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        String message = "onAttachedToWindow: ";
        Log.d(logTag, message);
        // Only on Android 12 (API level 31) and above.
        if (Build.VERSION.SDK_INT >= 31) {
            // Posting defers the kind 18 runnable until after this attach callback returns, on the
            // UI thread.
            post(new DispatchRunnable(this, 18));
        }
        // Restart the tick cancelled at detach; before the first start there is nothing to resume.
        if (this.animator != null) {
            // Resuming goes through restartAnimation, so animationTime starts again from zero
            // after each reattach.
            restartAnimation();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String message = "onDetachedFromWindow: ";
        Log.d(logTag, message);
        // The animator is started again by the next attach, onSizeChanged or setRippleMode.
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        
        float inset = this.paint.getStrokeWidth() / 2f;
        // Example: a 6 pixel stroke on a 500 by 1006 view gives inset 3 and a rectangle from (3,
        // 3) to (497, 1003).
        this.borderRect.set(inset, inset, (getWidth() - inset) - 0, (getHeight() - inset) - 0);
        
        // Draw arcs (corners) first so they appear behind ripple segments.
        if (this.rippleMode == RippleMode.ANTICLOCKWISE) {
            // In ANTICLOCKWISE mode only the top left and bottom right corners get arcs; otherwise
            // only the top right and bottom left.
            if (this.topLeftArcSize > 0f) {
                // The arc square hangs from the inset corner, e.g. arc size 40 with inset 3 gives
                // (3, 3, 83, 83).
                float right = (this.topLeftArcSize * 2) + inset;
                float bottom = (this.topLeftArcSize * 2) + inset;
                RectF rect = new RectF(inset, inset, right, bottom);
                for (ArcSegment arc : this.topLeftArcs) {
                    if (arc.alpha > 0f) {
                        LinearGradient horizontalShader = this.horizontalShader;
                        if (horizontalShader != null) {
                            this.paint.setShader(horizontalShader);
                        } else {
                            AppUtils.throwUninitialized("horizontalShader");
                            throw null;
                        }
                        // Paint alpha scales the shader colors; an arc alpha of 0.5 gives 127.
                        this.paint.setAlpha((int) (arc.alpha * 255));
                        canvas.drawArc(rect, arc.startAngle, arc.sweepAngle, false, this.paint);
                    }
                }
            }
            if (this.bottomRightArcSize > 0f) {
                // Anchored at the bottom right inset corner and extending up and left by twice the
                // arc size.
                float left = (getWidth() - inset) - (this.bottomRightArcSize * 2);
                float top = (getHeight() - inset) - (this.bottomRightArcSize * 2);
                float right = getWidth() - inset;
                float bottom = getHeight() - inset;
                RectF rect = new RectF(left, top, right, bottom);
                for (ArcSegment arc : this.bottomRightArcs) {
                    if (arc.alpha > 0f) {
                        LinearGradient horizontalShader = this.horizontalShader;
                        if (horizontalShader != null) {
                            this.paint.setShader(horizontalShader);
                        } else {
                            AppUtils.throwUninitialized("horizontalShader");
                            throw null;
                        }
                        this.paint.setAlpha((int) (arc.alpha * 255));
                        canvas.drawArc(rect, arc.startAngle, arc.sweepAngle, false, this.paint);
                    }
                }
            }
        } else {
            if (this.topRightArcSize > 0f) {
                float left = (getWidth() - inset) - (this.topRightArcSize * 2);
                float right = getWidth() - inset;
                float bottom = (this.topRightArcSize * 2) + inset;
                RectF rect = new RectF(left, inset, right, bottom);
                for (ArcSegment arc : this.topRightArcs) {
                    if (arc.alpha > 0f) {
                        LinearGradient horizontalShader = this.horizontalShader;
                        if (horizontalShader != null) {
                            this.paint.setShader(horizontalShader);
                        } else {
                            AppUtils.throwUninitialized("horizontalShader");
                            throw null;
                        }
                        this.paint.setAlpha((int) (arc.alpha * 255));
                        canvas.drawArc(rect, arc.startAngle, arc.sweepAngle, false, this.paint);
                    }
                }
            }
            // Unlike the other three corners, this one is painted with the vertical shader.
            if (this.bottomLeftArcSize > 0f) {
                float top = (getHeight() - inset) - (this.bottomLeftArcSize * 2);
                RectF rect = new RectF(inset, top, (this.bottomLeftArcSize * 2) + inset, (getHeight() - inset) - 0);
                for (ArcSegment arc : this.bottomLeftArcs) {
                    if (arc.alpha > 0f) {
                        LinearGradient verticalShader = this.verticalShader;
                        if (verticalShader != null) {
                            this.paint.setShader(verticalShader);
                        } else {
                            AppUtils.throwUninitialized("verticalShader");
                            throw null;
                        }
                        this.paint.setAlpha((int) (arc.alpha * 255));
                        canvas.drawArc(rect, arc.startAngle, arc.sweepAngle, false, this.paint);
                    }
                }
            }
        }
        
        // Draw left border ripple segments (right border when not anticlockwise).
        for (GradientSegment segment : this.leftLines) {
            // Clamped into the border rectangle, e.g. top 3 and bottom 1003 with position 990 and
            // length 20 give a line from 990 to 1003.
            float from = kotlin.ranges.RangesKt.coerceAtLeast(segment.position, borderRect.top);
            float to = kotlin.ranges.RangesKt.coerceAtMost(segment.position + segment.length, borderRect.bottom);
            // Skips segments that start at or past the bottom edge, and fully faded ones.
            if (!(from < borderRect.bottom && segment.alpha > 0f)) {
                continue;
            }
            LinearGradient verticalShader = this.verticalShader;
            if (verticalShader != null) {
                this.paint.setShader(verticalShader);
            } else {
                AppUtils.throwUninitialized("verticalShader");
                throw null;
            }
            this.paint.setAlpha((int) (segment.alpha * 255));
            // In ANTICLOCKWISE mode these go on the left edge, otherwise on the right.
            float x = (this.rippleMode == RippleMode.ANTICLOCKWISE) ? borderRect.left : borderRect.right;
            canvas.drawLine(x, from, x, to, this.paint);
        }
        
        // Draw right border ripple segments (left border when not anticlockwise).
        for (GradientSegment segment : this.rightLines) {
            // Backward segments start at position and end length earlier, e.g. position 10 with
            // length 20 runs from 10 up to the top edge at 3.
            float from = kotlin.ranges.RangesKt.coerceAtMost(segment.position, borderRect.bottom);
            float to = kotlin.ranges.RangesKt.coerceAtLeast(segment.position - segment.length, borderRect.top);
            // A segment whose start is at or above the top edge, or whose alpha is zero or less,
            // is not drawn.
            if (!(from > borderRect.top && segment.alpha > 0f)) {
                continue;
            }
            LinearGradient verticalShader = this.verticalShader;
            if (verticalShader != null) {
                this.paint.setShader(verticalShader);
            } else {
                AppUtils.throwUninitialized("verticalShader");
                throw null;
            }
            this.paint.setAlpha((int) (segment.alpha * 255));
            float x = (this.rippleMode == RippleMode.ANTICLOCKWISE) ? borderRect.right : borderRect.left;
            canvas.drawLine(x, from, x, to, this.paint);
        }
        
        // Draw top border ripple segments (bottom border when not anticlockwise).
        for (GradientSegment segment : this.topLines) {
            // Same forward clamp as the left list, limited to the left and right edges.
            float from = kotlin.ranges.RangesKt.coerceAtLeast(segment.position, borderRect.left);
            float to = kotlin.ranges.RangesKt.coerceAtMost(segment.position + segment.length, borderRect.right);
            if (!(from < borderRect.right && segment.alpha > 0f)) {
                continue;
            }
            LinearGradient horizontalShader = this.horizontalShader;
            if (horizontalShader != null) {
                this.paint.setShader(horizontalShader);
            } else {
                AppUtils.throwUninitialized("horizontalShader");
                throw null;
            }
            this.paint.setAlpha((int) (segment.alpha * 255));
            float y = (this.rippleMode == RippleMode.ANTICLOCKWISE) ? borderRect.top : borderRect.bottom;
            canvas.drawLine(from, y, to, y, this.paint);
        }
        
        // Draw bottom border ripple segments (top border when not anticlockwise).
        for (GradientSegment segment : this.bottomLines) {
            // Backward along the horizontal edge, clamped to the left and right edges.
            float from = kotlin.ranges.RangesKt.coerceAtMost(segment.position, borderRect.right);
            float to = kotlin.ranges.RangesKt.coerceAtLeast(segment.position - segment.length, borderRect.left);
            if (!(from > borderRect.left && segment.alpha > 0f)) {
                continue;
            }
            LinearGradient horizontalShader = this.horizontalShader;
            if (horizontalShader != null) {
                this.paint.setShader(horizontalShader);
            } else {
                AppUtils.throwUninitialized("horizontalShader");
                throw null;
            }
            this.paint.setAlpha((int) (segment.alpha * 255));
            float y = (this.rippleMode == RippleMode.ANTICLOCKWISE) ? borderRect.bottom : borderRect.top;
            canvas.drawLine(from, y, to, y, this.paint);
        }
    }
    
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions from the old size could fall outside the new rectangle, so everything is
        // dropped.
        this.leftLines.clear();
        this.rightLines.clear();
        this.topLines.clear();
        this.bottomLines.clear();
        this.topLeftArcs.clear();
        this.topRightArcs.clear();
        this.bottomLeftArcs.clear();
        this.bottomRightArcs.clear();
        // Shaders are rebuilt first so the restarted animation draws with gradients that span the
        // new size.
        updateShaders();
        restartAnimation();
    }
}
