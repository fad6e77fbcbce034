/*
 * Draws a full-circle track with a progress arc on top; the arc sweeps clockwise from the top by
 * six degrees per unit of value. setValue stores the number and requests a redraw, and onDraw
 * recomputes the bounds from the current size each time.
 */
package com.talnoren.customizableclocks.customviews.ProgressView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The seconds ring of neon style 10: an arc that fills value/60 of a circle.
 */
public final class CircleProgressView extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /**
     * Read as seconds out of 60: 15 gives a quarter arc of 90 degrees, and 60 gives the full
     * circle.
     */
    public int value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8f);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8f);
        progressPaint.setColor(0xFF00E5FF);
    }

    public final void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so half of the 8-pixel stroke is inset on each
        // side to keep it from being clipped; a 100-pixel view gets bounds from 4 to 96.
        float inset = progressPaint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, trackPaint);
        // -90 degrees is 12 o'clock and a positive sweep runs clockwise, so a value of 30 sweeps
        // 180 degrees, down to 6 o'clock.
        canvas.drawArc(bounds, -90f, value * 6f, false, progressPaint);
    }
}
