/*
 * Draws an animated border effect with a stroked gradient paint: in ANTICLOCKWISE mode it draws
 * corner arcs and edge streaks along the top of the view, and in any other mode it draws them
 * along the bottom. onDraw only reads the eight segment lists and the four arc lengths. Changing
 * colors, mode or size clears all eight lists, and changing mode or size also restarts the endless
 * animator. updateGradients rebuilds both shaders from the colors and the current width. The
 * animator is cancelled on detach and restarted on attach once it has been created.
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

import app.graphics.ArcSegmentCopy;
import app.graphics.GradientPathSegment;
import app.tasks.DispatchRunnable;

import ripple.animation.RippleAnimationUpdater;

import java.util.ArrayList;
import java.util.Iterator;

public final class FireDanceRippleView extends View implements RippleConfigurable, ColorConfigurable {
    public static final int DEFAULT_FLAGS = 0;
    public ValueAnimator animator;
    /**
     * Corner arc radius: onDraw builds a square of side 2 × this value against that corner, and a
     * value of zero or less skips the corner's arcs entirely.
     */
    public float bottomLeftArcLength;
    public float bottomRightArcLength;
    /**
     * setRippleMode zeroes these four spawn times together with lastFrameTime.
     */
    public long bottomSpawnTime;
    /**
     * startLoop sets this to zero on each restart.
     */
    public long elapsedTime;
    /**
     * After updateGradients this spans x from 0 to the view width. The constructor's version spans
     * only 0 to 1 px, so with CLAMP every pixel past x = 1 takes the last color until the first
     * size change.
     */
    public LinearGradient horizontalShader;
    public long lastFrameTime;
    public long leftSpawnTime;
    public float length;
    public final float minStrokeWidth;
    /**
     * ANTICLOCKWISE selects the top edge and corners; every other value selects the bottom ones.
     */
    public RippleMode rippleMode;
    public final long rippleLifetime;
    public long rightSpawnTime;
    public float spread;
    public float speed;
    public long topSpawnTime;
    public float topLeftArcLength;
    public float topRightArcLength;
    /**
     * The vertical shader spans y from 0 to this height, so with CLAMP any pixel below y = 50
     * takes the last color, including side streaks near the bottom edge.
     */
    public final float gradientHeight;
    public final float maxDistance;

    public LinearGradient verticalShader;

    public final String logTag = "FireDanceRippleView";

    public final RectF bounds = new RectF();

    /**
     * Shared by every draw call; onDraw overwrites its shader and alpha before each segment, so
     * each draw must set both.
     */
    public final Paint paint = new Paint(1);

    /**
     * Default four colors; setColors replaces them with three, and the shaders spread whatever is
     * here evenly because the positions argument is null.
     */
    public int[] colors = {-16776961, -16711936, -65536, -256};
    /**
     * setMass accepts only values of zero or more.
     */
    public long mass;

    /**
     * The top-left and top-right lists are drawn in ANTICLOCKWISE mode and the bottom lists
     * otherwise. Colors, mode and size changes clear all eight lists at once.
     */
    public final ArrayList<GradientPathSegment> topLeftStreaks = new ArrayList<>();

    public final ArrayList<GradientPathSegment> topRightStreaks = new ArrayList<>();

    public float strokeWidth = 6.0f;

    public final ArrayList<GradientPathSegment> bottomLeftStreaks = new ArrayList<>();

    public final ArrayList<GradientPathSegment> bottomRightStreaks = new ArrayList<>();

    /**
     * Arc lists are drawn only while the matching corner's arc length is positive.
     */
    public final ArrayList<ArcSegmentCopy> topLeftArcs = new ArrayList<>();

    public final ArrayList<ArcSegmentCopy> topRightArcs = new ArrayList<>();

    public final ArrayList<ArcSegmentCopy> bottomLeftArcs = new ArrayList<>();

    public final ArrayList<ArcSegmentCopy> bottomRightArcs = new ArrayList<>();

    public FireDanceRippleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        // Clipping follows the background's outline, so a shaped background also trims streaks and
        // arcs drawn near the corners.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        // Placeholder shaders spanning 1 px until updateGradients runs on the first size change.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 1.0f, 0.0f, this.colors, (float[]) null, Shader.TileMode.CLAMP);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        this.horizontalShader = linearGradient;
        this.verticalShader = new LinearGradient(0.0f, 0.0f, 0.0f, 1.0f, this.colors, (float[]) null, tileMode);
        this.speed = 1.75f;
        this.minStrokeWidth = 3.5f;
        this.length = 10.0f;
        this.gradientHeight = 50.0f;
        this.mass = 150L;
        this.rippleLifetime = 300L;
        this.maxDistance = 1800.0f;
        this.spread = 350.0f;
        this.rippleMode = RippleMode.ANTICLOCKWISE;
    }

    /**
     * The horizontal gradient follows the current width, while the vertical one keeps the fixed
     * gradientHeight whatever the view's height.
     */
    public final void updateGradients() {
        float width = getWidth();
        float[] fArr = null;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, this.colors, fArr, tileMode);
        float[] fArr2 = null;
        this.horizontalShader = linearGradient;
        this.verticalShader = new LinearGradient(0.0f, 0.0f, 0.0f, this.gradientHeight, this.colors, fArr2, tileMode);
    }

    /**
     * An empty array is ignored and leaves the colors and lists untouched. The array itself is
     * stored, not copied, and this method does not restart the animator.
     */
    public final void setGradientColors(int[] iArr) {
        if (iArr.length != 0) {
            this.colors = iArr;
            // Segments built before the color change are discarded, so only newly added segments
            // are drawn.
            this.topLeftStreaks.clear();
            this.topRightStreaks.clear();
            this.bottomLeftStreaks.clear();
            this.bottomRightStreaks.clear();
            this.topLeftArcs.clear();
            this.topRightArcs.clear();
            this.bottomLeftArcs.clear();
            this.bottomRightArcs.clear();
            updateGradients();
            invalidate();
        }
    }

    @Override
    // ripple.ColorConfigurable
    public final void setColors(String str, String str2, String str3) {
        // Three parsed colors replace the default four; Color.parseColor throws
        // IllegalArgumentException on an unrecognised string, before anything is changed.
        setGradientColors(new int[]{Color.parseColor(str), Color.parseColor(str2), Color.parseColor(str3)});
    }

    @Override
    // ripple.RippleConfigurable
    public void setPosition(PositionMode positionMode) {
    }

    @Override
    // ripple.RippleConfigurable
    public void setRippleMode(RippleMode rippleMode) {
        Log.d(this.logTag, "setRippleMode: " + rippleMode);
        this.rippleMode = rippleMode;
        this.topLeftStreaks.clear();
        this.topRightStreaks.clear();
        this.bottomLeftStreaks.clear();
        this.bottomRightStreaks.clear();
        this.topLeftArcs.clear();
        this.topRightArcs.clear();
        this.bottomLeftArcs.clear();
        this.bottomRightArcs.clear();
        // Spawn times and the frame timestamp restart from zero, so the new mode begins with empty
        // lists and fresh timing.
        this.topSpawnTime = 0L;
        this.bottomSpawnTime = 0L;
        this.leftSpawnTime = 0L;
        this.rightSpawnTime = 0L;
        this.lastFrameTime = 0L;
        // Runs whether or not the view is attached.
        startLoop();
    }

    @Override
    // ripple.RippleConfigurable
    public void setSpeed(float f) {
        // Zero or negative values are ignored, keeping the previous speed (1.75 by default).
        if (f > 0.0f) {
            this.speed = f;
        }
    }

    @Override
    // ripple.RippleConfigurable
    public void setPaintStrokeThickness(float f) {
        // Not validated and not followed by invalidate. onDraw reads the width back from the
        // paint, so the next draw also changes its half-stroke inset.
        this.strokeWidth = f;
        this.paint.setStrokeWidth(f);
    }

    @Override
    // ripple.RippleConfigurable
    public void setMass(long j) {
        // Negative values are ignored.
        if (j >= 0) {
            this.mass = j;
        }
    }

    @Override
    // ripple.RippleConfigurable
    public void setSpread(float f) {
        // Negative values are ignored.
        if (f >= 0.0f) {
            this.spread = f;
        }
    }

    @Override
    // ripple.RippleConfigurable
    public void setLength(float f) {
        // Stored as given, with no range check.
        this.length = f;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= 31) {
            // Posted, so the task runs on the UI thread after attachment completes; only on API
            // level 31 and above.
            post(new DispatchRunnable(this, 20));
        }
        // Restart the loop cancelled at detach; before the first start there is nothing to resume.
        if (this.animator != null) {
            startLoop();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops frame updates while detached. The next attach restarts the loop, as a size change
        // or setRippleMode does.
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    // Restarts an endless animator that drives the frame updates.
    public final void startLoop() {
        // Cancelling first means only one animator and one update listener are active at a time.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.elapsedTime = 0L;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // With this duration the animated value barely moves from frame to frame, and the infinite
        // repeat keeps the animator running, while the update listener is still called on each
        // frame.
        ofFloat.setDuration(Long.MAX_VALUE);
        ofFloat.setRepeatCount(-1);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.addUpdateListener(new RippleAnimationUpdater(this, 8));
        ofFloat.start();
        this.animator = ofFloat;
    }

    @Override
    // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // The first size change is the usual point where the loop first starts, since the
        // constructor never starts it. Segments sized for the old dimensions are dropped and the
        // shaders are rebuilt for the new width.
        super.onSizeChanged(i, i2, i3, i4);
        this.topLeftStreaks.clear();
        this.topRightStreaks.clear();
        this.bottomLeftStreaks.clear();
        this.bottomRightStreaks.clear();
        this.topLeftArcs.clear();
        this.topRightArcs.clear();
        this.bottomLeftArcs.clear();
        this.bottomRightArcs.clear();
        updateGradients();
        startLoop();
    }

    @Override
    // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half-stroke inset keeps strokes inside the view. With stroke 6 on a 1080 × 200 view, f =
        // 3 and bounds become (3, 3, 1077, 197).
        float f = 0.0f + (this.paint.getStrokeWidth() / 2.0f);
        this.bounds.set(f, f, getWidth() - (this.paint.getStrokeWidth() / 2.0f), getHeight() - (this.paint.getStrokeWidth() / 2.0f));
        // Corner arcs
        if (this.rippleMode == RippleMode.ANTICLOCKWISE) {
            if (this.topRightArcLength > 0.0f) {
                // Square against the top-right inset corner. With arc length 40, stroke 6 and
                // width 1080 it spans x 997–1077 and y 3–83.
                RectF rectF = new RectF((getWidth() - (this.paint.getStrokeWidth() / 2.0f)) - (2 * this.topRightArcLength), f, getWidth() - (this.paint.getStrokeWidth() / 2.0f), f + (2 * this.topRightArcLength));
                Iterator<ArcSegmentCopy> it2 = this.topRightArcs.iterator();
                while (it2.hasNext()) {
                    ArcSegmentCopy next = it2.next();
                    // Arcs whose alpha is zero or less are skipped; alpha is scaled to 0–255 and
                    // truncated, so 0.5 gives 127.
                    if (next.alpha > 0.0f) {
                        // The top-right arc uses the vertical shader, while the top-left arc uses
                        // the horizontal one.
                        this.paint.setShader(this.verticalShader);
                        this.paint.setAlpha((int) (next.alpha * 255));
                        canvas.drawArc(rectF, next.startAngle, next.sweepAngle, false, this.paint);
                    }
                }
            }
            if (this.topLeftArcLength > 0.0f) {
                // Square against the top-left inset corner, with its side equal to twice the arc
                // length.
                RectF rectF2 = new RectF(f, f, f + (2 * this.topLeftArcLength), f + (2 * this.topLeftArcLength));
                Iterator<ArcSegmentCopy> it3 = this.topLeftArcs.iterator();
                while (it3.hasNext()) {
                    ArcSegmentCopy next2 = it3.next();
                    if (next2.alpha > 0.0f) {
                        this.paint.setShader(this.horizontalShader);
                        this.paint.setAlpha((int) (next2.alpha * 255));
                        canvas.drawArc(rectF2, next2.startAngle, next2.sweepAngle, false, this.paint);
                    }
                }
            }
        } else {
            if (this.bottomRightArcLength > 0.0f) {
                // Square against the bottom-right inset corner; it uses the horizontal shader.
                RectF rectF3 = new RectF((getWidth() - (this.paint.getStrokeWidth() / 2.0f)) - (2 * this.bottomRightArcLength), (getHeight() - (this.paint.getStrokeWidth() / 2.0f)) - (2 * this.bottomRightArcLength), getWidth() - (this.paint.getStrokeWidth() / 2.0f), getHeight() - (this.paint.getStrokeWidth() / 2.0f));
                Iterator<ArcSegmentCopy> it4 = this.bottomRightArcs.iterator();
                while (it4.hasNext()) {
                    ArcSegmentCopy next3 = it4.next();
                    if (next3.alpha > 0.0f) {
                        this.paint.setShader(this.horizontalShader);
                        this.paint.setAlpha((int) (next3.alpha * 255));
                        canvas.drawArc(rectF3, next3.startAngle, next3.sweepAngle, false, this.paint);
                    }
                }
            }
            if (this.bottomLeftArcLength > 0.0f) {
                // Square against the bottom-left inset corner; it uses the vertical shader.
                RectF rectF4 = new RectF(f, (getHeight() - (this.paint.getStrokeWidth() / 2.0f)) - (2 * this.bottomLeftArcLength), f + (2 * this.bottomLeftArcLength), getHeight() - (this.paint.getStrokeWidth() / 2.0f));
                Iterator<ArcSegmentCopy> it5 = this.bottomLeftArcs.iterator();
                while (it5.hasNext()) {
                    ArcSegmentCopy next4 = it5.next();
                    if (next4.alpha > 0.0f) {
                        this.paint.setShader(this.verticalShader);
                        this.paint.setAlpha((int) (next4.alpha * 255));
                        canvas.drawArc(rectF4, next4.startAngle, next4.sweepAngle, false, this.paint);
                    }
                }
            }
        }
        // Edge streaks
        if (this.rippleMode == RippleMode.ANTICLOCKWISE) {
            Iterator<GradientPathSegment> it6 = this.topLeftStreaks.iterator();
            while (it6.hasNext()) {
                GradientPathSegment next5 = it6.next();
                // Unlike arcs, streaks are drawn whatever their alpha, so a zero alpha draws an
                // invisible line.
                this.paint.setAlpha((int) (next5.alpha * 255));
                // Each trail is anchored at the top midpoint. In the horizontal phase it runs from
                // xPosition to the midpoint; otherwise the whole left half of the top edge is
                // drawn, then the left side from the top down to yPosition.
                if (next5.isHorizontalPhase) {
                    this.paint.setShader(this.horizontalShader);
                    canvas.drawLine(next5.xPosition, this.bounds.top, this.bounds.left + (this.bounds.width() / 2), this.bounds.top, this.paint);
                } else {
                    this.paint.setShader(this.horizontalShader);
                    canvas.drawLine(this.bounds.left, this.bounds.top, this.bounds.left + (this.bounds.width() / 2), this.bounds.top, this.paint);
                    this.paint.setShader(this.verticalShader);
                    canvas.drawLine(this.bounds.left, this.bounds.top, this.bounds.left, next5.yPosition, this.paint);
                }
            }
            // Mirror of the left trail: from the midpoint right to xPosition, or the full right
            // half and then down the right side to yPosition.
            Iterator<GradientPathSegment> it7 = this.topRightStreaks.iterator();
            while (it7.hasNext()) {
                GradientPathSegment next6 = it7.next();
                this.paint.setAlpha((int) (next6.alpha * 255));
                if (next6.isHorizontalPhase) {
                    this.paint.setShader(this.horizontalShader);
                    canvas.drawLine(this.bounds.left + (this.bounds.width() / 2), this.bounds.top, next6.xPosition, this.bounds.top, this.paint);
                } else {
                    this.paint.setShader(this.horizontalShader);
                    canvas.drawLine(this.bounds.left + (this.bounds.width() / 2), this.bounds.top, this.bounds.right, this.bounds.top, this.paint);
                    this.paint.setShader(this.verticalShader);
                    canvas.drawLine(this.bounds.right, this.bounds.top, this.bounds.right, next6.yPosition, this.paint);
                }
            }
            // Skips the bottom-edge streaks when in ANTICLOCKWISE mode.
            return;
        }
        // Bottom trails mirror the top ones, anchored at the bottom midpoint, with vertical parts
        // running from the bottom edge to yPosition.
        Iterator<GradientPathSegment> it8 = this.bottomLeftStreaks.iterator();
        while (it8.hasNext()) {
            GradientPathSegment next7 = it8.next();
            this.paint.setAlpha((int) (next7.alpha * 255));
            if (next7.isHorizontalPhase) {
                this.paint.setShader(this.horizontalShader);
                canvas.drawLine(next7.xPosition, this.bounds.bottom, this.bounds.left + (this.bounds.width() / 2), this.bounds.bottom, this.paint);
            } else {
                this.paint.setShader(this.horizontalShader);
                canvas.drawLine(this.bounds.left, this.bounds.bottom, this.bounds.left + (this.bounds.width() / 2), this.bounds.bottom, this.paint);
                this.paint.setShader(this.verticalShader);
                canvas.drawLine(this.bounds.left, this.bounds.bottom, this.bounds.left, next7.yPosition, this.paint);
            }
        }
        Iterator<GradientPathSegment> it9 = this.bottomRightStreaks.iterator();
        while (it9.hasNext()) {
            GradientPathSegment next8 = it9.next();
            this.paint.setAlpha((int) (next8.alpha * 255));
            if (next8.isHorizontalPhase) {
                this.paint.setShader(this.horizontalShader);
                canvas.drawLine(this.bounds.left + (this.bounds.width() / 2), this.bounds.bottom, next8.xPosition, this.bounds.bottom, this.paint);
            } else {
                this.paint.setShader(this.horizontalShader);
                canvas.drawLine(this.bounds.left + (this.bounds.width() / 2), this.bounds.bottom, this.bounds.right, this.bounds.bottom, this.paint);
                this.paint.setShader(this.verticalShader);
                canvas.drawLine(this.bounds.right, this.bounds.bottom, this.bounds.right, next8.yPosition, this.paint);
            }
        }
    }
}
