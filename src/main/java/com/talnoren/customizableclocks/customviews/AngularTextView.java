/*
 * Shows text turned a quarter turn counter-clockwise, so it reads bottom to top. onMeasure swaps
 * the measured width and height and keeps them in offsetX and offsetY. onDraw uses these to rotate
 * the canvas and draws the text itself, without calling the superclass drawing.
 */
package com.talnoren.customizableclocks.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class AngularTextView extends AppCompatTextView {
    public int offsetX;
    public int offsetY;
    public final Rect textBounds = new Rect();

    public final int getE() {
        return this.offsetX;
    }

    public final void setE(int offsetX) {
        this.offsetX = offsetX;
    }

    public final int getF() {
        return this.offsetY;
    }

    public final void setF(int offsetY) {
        this.offsetY = offsetY;
    }

    public final Rect getG() {
        return this.textBounds;
    }

    public AngularTextView(Context context, AttributeSet attrs) {
        super(context , attrs);
    }


    // Swaps width and height so the text can be drawn rotated by -90 degrees.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.offsetY = this.getMeasuredWidth();
        this.setMeasuredDimension(this.offsetX = this.getMeasuredHeight(), this.offsetY);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        // Moving to the bottom-right corner and rotating by -90 makes the x axis point up and the
        // y axis point right.
        canvas.translate((float)this.offsetX, (float)this.offsetY);
        canvas.rotate(-90.0F);
        Paint paint = this.getPaint();
        paint.setColor(this.getTextColors().getDefaultColor());
        String text = super.getText().toString();
        int length = text.length();
        Rect bounds = this.textBounds;
        paint.getTextBounds(text, 0, length, bounds);
        // The baseline sits (bounds height - width)/2, in integer division, from the right edge,
        // which centres the glyphs across the width. Width 40 and bounds height 20 give -10, so
        // the glyphs span 10 to 30 px in from the right.
        canvas.drawText(text, (float)this.getCompoundPaddingLeft(), (float)((bounds.height() - this.offsetX) / 2), paint);
        canvas.restore();
    }
}
