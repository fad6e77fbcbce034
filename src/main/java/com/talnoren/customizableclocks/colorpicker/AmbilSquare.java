/*
 * Paints a saturation/value field by multiplying two gradients: a vertical white-to-black one that
 * is fixed for the view's size, and a horizontal white-to-hue one that is rebuilt on every draw.
 * setHue changes only the hue slot of the HSV triple and requests a redraw. onSizeChanged drops
 * the cached vertical gradient so that the next draw rebuilds it.
 */
package com.talnoren.customizableclocks.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * CustomAmbil's saturation/value square for the current hue: saturation grows from left (white) to
 * right (the pure hue), value falls from top to bottom (black).
 */
public class AmbilSquare extends View {
    private final Paint paint = new Paint();
    /**
     * HSV triple of hue, saturation and value. Saturation and value stay at 1, so HSVToColor
     * always gives the fully saturated, full-brightness hue; the hue starts at 0.
     */
    private final float[] color = {1.0f, 1.0f, 1.0f};
    /**
     * Cached vertical gradient; null means the next draw must build it again.
     */
    private Shader luar;

    public AmbilSquare(Context context) {
        super(context);
    }

    public AmbilSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmbilSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (luar == null) {
            // Built here rather than in a constructor because the measured height is known only by
            // draw time; the gradient ends at the bottom edge.
            luar = new LinearGradient(0.0f, 0.0f, 0.0f, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        }
        int hueColor = Color.HSVToColor(color);
        Shader dalam = new LinearGradient(0.0f, 0.0f, getMeasuredWidth(), 0.0f, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        // MULTIPLY combines the layers per channel: the top-left is white times white, which is
        // white; the top-right is white times the hue, which is the hue; and the bottom row is
        // black times anything, which is black.
        paint.setShader(new ComposeShader(luar, dalam, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached gradient ends at the old height, so it is dropped here and rebuilt on the
        // next draw.
        luar = null;
    }

    /** Redraws the square for the hue (0-360). */
    public void setHue(float hue) {
        // Only the hue slot changes; for example, 120 makes the right edge pure green.
        color[0] = hue;
        invalidate();
    }
}
