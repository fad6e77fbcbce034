/*
 * A TextView that draws its text turned a quarter turn, reading either top-to-bottom or
 * bottom-to-top. The constructor chooses the direction from the gravity. onMeasure swaps width and
 * height, and onDraw rotates the canvas about the matching corner. It then draws the text layout
 * itself, without calling TextView's own drawing.
 */
package com.talnoren.customizableclocks.customviews.textviewclock;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalTextView extends AppCompatTextView {
    public boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Objects.requireNonNull(context);
        int gravity = getGravity();
        // Example: BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL and selects bottom-up
        // text. The horizontal bits are kept. Any other gravity gives top-down text.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (topDown) {
            // Moving the origin to the right edge and turning 90° clockwise makes the text run
            // downward. The else branch turns −90° from the bottom-left corner, so the text runs
            // upward.
            canvas.translate((float) getWidth(), 0.0F);
            canvas.rotate(90.0F);
        } else {
            canvas.translate(0.0F, (float) getHeight());
            canvas.rotate(-90.0F);
        }

        // Padding is applied after the rotation, so it is measured in the text's own rotated
        // frame.
        canvas.translate((float) getCompoundPaddingLeft(), (float) getExtendedPaddingTop());
        // super.onDraw is skipped, so the current text color has to be put on the paint before the
        // layout draws with it.
        getPaint().setColor(getCurrentTextColor());
        getLayout().draw(canvas);
    }

    // Measured with width and height swapped, since the text is drawn rotated.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    public final boolean getTopDown() {
        return this.topDown;
    }

    public final void setTopDown(boolean topDown) {
        this.topDown = topDown;
    }
}
