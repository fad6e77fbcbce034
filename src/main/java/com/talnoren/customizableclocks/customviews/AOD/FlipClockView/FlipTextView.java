/*
 * Draws text as a split-flap card, each half on its own drawable, and flips from 0 to 180 degrees
 * when the text changes. setText puts the incoming value in nextText and starts an ObjectAnimator
 * that drives the degrees property through setDegrees. Each change invalidates the view, and
 * onDraw layers up to four half flaps from text and nextText according to the angle, then draws
 * the am/pm label. drawFlap does the 3D turn with a Camera and Matrix shared across calls, and
 * leaves the last measured text in textBounds for the label.
 */
package com.talnoren.customizableclocks.customviews.AOD.FlipClockView;

import views.ResourceHost;

import content.ContextCompat;

import app.fonts.FontLoader;

import helpers.ContextUtils;

import styleables.FlipTextStyleable;

import callbacks.SheetTouchListener;

import app.util2.AppUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Keep;

import com.talnoren.customizableclocks.R;

public final class FlipTextView extends View implements ResourceHost {

    public String text;
    public String nextText;
    public float degrees;
    public final Paint textPaint;
    public final Paint amPmPaint;
    public final Rect textBounds;
    public final float flapGap;
    public final Drawable topDrawable;
    public final Drawable bottomDrawable;
    public long animationDuration;
    public ObjectAnimator flipAnimator;
    public final Camera camera;
    public final Matrix matrix;
    public float amPmPadding;
    public String amPm;
    public final float amPmOffset;

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        // When nothing is shown yet, the value becomes the text at once with no flip. Otherwise
        // this method only sets nextText and runs the animator; it never assigns text on that
        // path. In edit mode no animation starts.
        if(!AppUtils.areEqual(this.text, "")) {
            this.nextText = value;
            if(!this.isInEditMode()) {
                // Cancelling first means a value arriving mid-flip restarts the flip from 0.
                if(flipAnimator.isRunning()) {
                    flipAnimator.cancel();
                }

                this.flipAnimator.start();
            }
        } else {
            this.text = value;
            this.invalidate();
        }

    }

    public final float getTextSize() {
        return this.textPaint.getTextSize();
    }

    public final void setTextSize(float size) {
        this.textPaint.setTextSize(size);
        this.invalidate();
    }

    public final int getTextColor() {
        return this.textPaint.getColor();
    }

    public final void setTextColor(int color) {
        this.textPaint.setColor(color);
        this.invalidate();
    }

    public final Typeface getTypeface() {
        Typeface typeface = this.textPaint.getTypeface();
        return typeface;
    }

    public final void setTypeface(Typeface value) {
        this.textPaint.setTypeface(value);
        this.amPmPaint.setTypeface(value);
        this.invalidate();
    }

    public final long getAnimationDuration() {
        return this.animationDuration;
    }

    public final void setAnimationDuration(long duration) {
        this.animationDuration = duration;
        // The duration is fixed when the animator is built, so a new one is created and replaces
        // the field.
        this.createFlipAnimator();
    }

    /**
     * Keep prevents code shrinking from removing or renaming this pair, which the animator looks
     * up by the property name degrees.
     */
    @Keep
    public final float getDegrees() {
        return this.degrees;
    }

    @Keep
    public final void setDegrees(float degrees) {
        // The animator only produces 0 to 180, so the modulo matters only for other callers.
        this.degrees = degrees % 360.0F;
        this.invalidate();
    }

    @Override
    public Resources getRes() {
        Resources resources = this.getResources();
        return resources;
    }

    public final float getAmPmPadding() {
        return this.amPmPadding;
    }

    public final void setAmPmPadding(float padding) {
        this.amPmPadding = padding;
        this.invalidate();
    }

    public final String getAmPm() {
        return this.amPm;
    }

    public final void setAmPm(String value) {
        if(!AppUtils.areEqual(this.amPm, value)) {
            this.amPm = value;
            this.invalidate();
        }

    }

    public final float getAmPmTextSize() {
        return this.amPmPaint.getTextSize();
    }

    public final void setAmPmTextSize(float size) {
        this.amPmPaint.setTextSize(size);
        this.invalidate();
    }

    /**
     * unit is a TypedValue unit constant, and the value is converted with this view's display
     * metrics.
     */
    public final float toPixels(int unit, Number value) {
        float pixels = TypedValue.applyDimension(unit , value.floatValue(), this.getRes().getDisplayMetrics() );
        return pixels;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing runs back to front. The next top half lies flat behind the falling flap, and the
        // current top half turns down until 90 degrees. The current bottom half stays flat, and
        // from 90 degrees the next bottom half turns from 90 down to 0 over it. At 120 degrees the
        // next top, the current bottom and the next bottom at 60 degrees are drawn.
        if(this.degrees > 0.0F) {
            this.drawFlap(canvas, 0.0F, this.nextText, -1.0F);
        }

        if(this.degrees < 90.0F) {
            this.drawFlap(canvas, -this.degrees, this.text, -1.0F);
        }

        if(this.degrees < 180.0F) {
            this.drawFlap(canvas, 0.0F, this.text, 1.0F);
        }

        if(this.degrees >= 90.0F) {
            this.drawFlap(canvas, 180.0F - this.degrees, this.nextText, 1.0F);
        }

        String amPm = this.getAmPm();
        Rect amPmBounds = new Rect();
        this.amPmPaint.getTextBounds(amPm, 0, amPm.length(), amPmBounds);
        // The label sits 8 dp in from the left padding. Its baseline adds half the height held in
        // textBounds, which the last drawFlap call measured from the main text.
        float amPmX = (float)this.getPaddingLeft() + this.amPmOffset;
        float baseY = (float)this.getHeight() / 1.65F;
        Rect bounds = this.textBounds;
        canvas.drawText(amPm, amPmX, baseY + (float)bounds.height() / 2.0F, this.amPmPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is at least 1.2 times the text size and width at least 1.3 times, widened to the
        // padded text width when there is text. A text size of 80 px gives at least 96 px high by
        // 104 px wide.
        int minHeight = this.getSuggestedMinimumHeight();
        int minWidth = ContextUtils.ceilToInt(this.getTextSize() * 1.2D);
        if(minHeight < minWidth) {
            minHeight = minWidth;
        }

        minWidth = this.getSuggestedMinimumWidth();
        int candidate = ContextUtils.ceilToInt(this.getTextSize() * 1.3D);
        if(minWidth < candidate) {
            minWidth = candidate;
        }

        if(this.text.length() > 0) {
            candidate = ContextUtils.roundToInt((float)this.getPaddingLeft() + this.textPaint.measureText(this.text) + (float)this.getPaddingRight());
            if(candidate >= minWidth) {
                minWidth = candidate;
            }
        }

        candidate = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST caps the wanted size at the given size, EXACTLY takes the given size, and
        // UNSPECIFIED keeps the wanted size.
        if(candidate != MeasureSpec.AT_MOST) {
            if(candidate == MeasureSpec.EXACTLY) {
                minWidth = size;
            }
        } else if(size <= minWidth) {
            minWidth = size;
        }

        candidate = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        if(candidate != MeasureSpec.AT_MOST) {
            if(candidate == MeasureSpec.EXACTLY) {
                minHeight = size;
            }
        } else if(size <= minHeight) {
            minHeight = size;
        }

        this.setMeasuredDimension(minWidth, minHeight);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops a running flip so it no longer drives setDegrees on a detached view.
        if(flipAnimator.isRunning()) {
            flipAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    public final void createFlipAnimator() {
        // Animates degrees from 0 to 180 by calling setDegrees on this view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "degrees", new float[]{0.0F, 180.0F});
        animator.addListener(new SheetTouchListener(this , 14));
        animator.setDuration(animationDuration);
        this.flipAnimator = animator;
    }

    // direction -1 draws the upper half of the card, 1 the lower half.
    public final void drawFlap(Canvas canvas, float rotation, String flapText, float direction) {

        // Restoring to this count at the end undoes the translate, clip and matrix below in one
        // step.
        int saveCount = canvas.save();

        float width = (float)this.getWidth() * 1.0F;
        float centerY = (float)this.getHeight() / 2.0F;
        float gap = this.flapGap;
        // halfHeight is each flap's height after the gap is split between the halves: a 100 px
        // view with a 4 px gap gives 48 px flaps.
        float halfHeight = centerY - gap / 2.0F;
        float offsetTop = 0.0F;

        if(direction > 0.0F) {
            // halfHeight plus half the gap equals half the view height, so the bottom flap starts
            // at the centre line and the gap is shared equally.
            float translateY = halfHeight + gap / 2.0F;
            canvas.translate(0.0F, translateY);
        }

        // Clipping to one flap's band hides the other half of the full-size text drawn below.
        canvas.clipRect(0.0F, 0.0F, width, halfHeight);
        Camera camera = this.camera;
        camera.save();
        camera.rotateX(rotation);
        Matrix matrix = this.matrix;
        camera.getMatrix(matrix);

        // Together these put the rotation pivot at x = width/2 and y = -direction*halfHeight in
        // the flap's coordinates. The top flap therefore turns about its lower edge, next to the
        // gap.
        matrix.preTranslate(-width / 2.0F, direction * halfHeight);
        matrix.postTranslate(width / 2.0F, -direction * halfHeight);

        canvas.concat(matrix);
        Paint paint = this.textPaint;
        int length = flapText.length();
        Rect bounds = this.textBounds;
        paint.getTextBounds(flapText, 0, length, bounds);
        // Centres the glyph bounds on the view's middle. The bottom flap subtracts its own shift
        // so the text lines up across both halves.
        float textY = (float)this.getHeight() / 2.0F;
        float boundsHeight = bounds.height();
        textY += boundsHeight / 2.0F;
        float halfGap = gap / 2.0F;

        if(!(direction < 0.0F)) {
            textY = textY - halfHeight - halfGap;
        }

        float paddingStart = (float)this.getPaddingLeft() * 1.0F;
        // Centres the text inside the padding. Text wider than that gives a negative start, which
        // is clamped to 0.
        float centeredX = ((float)this.getWidth() - (float)this.getPaddingLeft() - (float)this.getPaddingRight()) / 2.0F + paddingStart - (float)(bounds.width() / 2);
        float textX = centeredX >= 0.0F ? centeredX : 0.0F;

        Drawable flapDrawable;
        if(direction < 0.0F) {
            flapDrawable = this.topDrawable;
        } else {
            flapDrawable = this.bottomDrawable;
        }

        float contentWidth = width - (float)(this.getPaddingRight() + this.getPaddingLeft());
        int drawableWidth = ContextUtils.roundToInt(contentWidth);
        // The top flap loses the top padding and is shifted down by it, while the bottom flap
        // loses the bottom padding. Both drawables thus stay inside the padding.
        int drawableHeight = (int) halfHeight;
        if(direction == -1.0F) {
            drawableHeight -= this.getPaddingTop();
            offsetTop = (float)this.getPaddingTop();
        } else {
            drawableHeight -= this.getPaddingBottom();
        }

        // A separate save keeps the padding shift on the drawable only, not on the text drawn
        // after it.
        canvas.save();
        canvas.translate((float) this.getPaddingLeft(), offsetTop);
        flapDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        flapDrawable.draw(canvas);
        canvas.restore();
        canvas.drawText(flapText, textX, textY, paint);
        // Undoes rotateX so the shared camera starts fresh for the next flap.
        camera.restore();
        canvas.restoreToCount(saveCount);
    }

    public FlipTextView(Context context, AttributeSet attrs){
        super(context, attrs , 0);
        this.camera = new Camera();
        this.matrix = new Matrix();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-7829368);
        this.textPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-1);
        this.amPmPaint = paint;
        // The gap is 4 dp, converted to pixels for this screen.
        this.flapGap = this.toPixels(TypedValue.COMPLEX_UNIT_DIP, 4.0F);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.top_half);
        this.topDrawable = drawable;
        drawable = ContextCompat.getDrawable(context, R.drawable.bottom_half);
        this.bottomDrawable = drawable;
        this.text = "";
        this.nextText = "";
        this.amPm = "";
        this.textBounds = new Rect();
        this.animationDuration = 400L;
        this.setTextSize(this.toPixels(2, 80));
        this.setAmPmTextSize(this.toPixels(2, 20));

        this.createFlipAnimator();
        this.amPmOffset = (float)8 * this.getResources().getDisplayMetrics().density;

        // Layout previews show 59 when no text is set.
        if(this.isInEditMode()) {
            String currentText = this.text;
            if(AppUtils.areEqual(currentText, "")) {
                this.text = "59";
            }
        }

        if(attrs != null) {
            // Indexes 1, 4, 2, 0 and 3 hold text, size, colour, duration and font. Their defaults
            // repeat the values set above.
            TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attrs, FlipTextStyleable.FlipTextView, 0, 0);

            try {
                String attrText = array.getString(1);
                String initialText = attrText;
                if(attrText == null) {
                    initialText = "";
                }

                this.text = initialText;
                this.setTextSize(array.getDimension(4, this.toPixels(2, 80)));
                this.setTextColor(array.getColor(2, -7829368));
                this.setAnimationDuration((long)array.getInt(0, 400));
                int resourceId = array.getResourceId(3, -1);
                if(resourceId != -1) {
                    // Font loading is skipped in edit mode. When it runs, both paints get the same
                    // font.
                    if(!this.isInEditMode()) {
                        this.textPaint.setTypeface( FontLoader.load(resourceId, this.getContext()) );
                        this.amPmPaint.setTypeface( FontLoader.load(resourceId, this.getContext()) );
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                array.recycle();
            }

        }
    }

}
