package com.talnoren.customizableclocks.edgelightening.cutomviews.gradientviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;

import app.util2.AppUtils;

import ripple.animation.RippleAnimationUpdater;

/**
 * Draws a rounded gradient stroke fully inside the view. A new animator is started on each size
 * change, and each frame goes to a RippleAnimationUpdater.
 */
public final class GradientBorderView extends View {
    public final Paint paint;
    public int[] gradientColors;
    public float shaderOffset;
    public final RectF borderRect;
    public ValueAnimator animator;
    
    public final float strokeInset = 2f;
    
    public GradientBorderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        
        // Initialize paint with anti-aliasing and default properties.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        
        // Default gradient colors.
        gradientColors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        
        // Reused for each draw.
        borderRect = new RectF();
        
        // Clip the view to its background outline.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
    }
    
    public final void setGradientColors(int[] newColors) {
        AppUtils.checkParameterNotNull(newColors, "newColors");
        // An empty array is ignored, so the previous colors stay in use.
        if (!(newColors.length == 0)) {
            gradientColors = newColors.length == 1 ? new int[]{newColors[0], newColors[0]} : newColors;
            invalidate();
        }
    }
    
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        // Cancel any previous animator.
        ValueAnimator prevAnimator = animator;
        if (prevAnimator != null) {
            prevAnimator.cancel();
        }
        
        // Create an endlessly repeating linear animator.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        // With a Long.MAX_VALUE duration the 0..1 fraction barely moves, so the animator acts as a
        // per-frame tick rather than a progress value.
        anim.setDuration(Long.MAX_VALUE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new RippleAnimationUpdater(this, 5));
        anim.start();
        animator = anim;
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        
        // Calculate the stroke inset based on the paint's stroke width.
        float inset = paint.getStrokeWidth() / 2;
        // The stroke is centred on the path, so the rect is inset by half its width. With the 10
        // px stroke, a 200x100 view gives (5, 5, 195, 95).
        borderRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        
        // Create a mirrored linear gradient using the current shaderOffset.
        LinearGradient gradient = new LinearGradient(
                shaderOffset, 0f, shaderOffset + getWidth(), getHeight(),
                gradientColors, null, Shader.TileMode.MIRROR
        );
        paint.setShader(gradient);
        float cornerRadius = 100f;
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint);
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restart the tick cancelled at detach; before the first size change there is none.
        ValueAnimator anim = animator;
        if (anim != null) {
            anim.start();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        // Stops frame callbacks into a detached view. The next attach starts the animator again.
        super.onDetachedFromWindow();
        ValueAnimator anim = animator;
        if (anim != null) {
            anim.cancel();
        }
    }
}
