/*
 * Three indicator styles, each pairing a default dot size with one of the attribute id arrays. The
 * four integers that follow are passed to the constructor in this order: padding weight, spacing
 * steps, scale steps and offset steps.
 */
package app.dotsindicator;

public enum DotsIndicatorStyle {
    DEFAULT(8.0f, DotsIndicatorAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4.0f, DotsIndicatorAttrs.commonAttrs, 1, 4, 5, 2),
    WORM(4.0f, DotsIndicatorAttrs.wormAttrs, 1, 3, 4, 2);

    public final int[] attrs;
    public final float dotSize;
    public final int offsetSteps;
    public final int paddingWeight;
    public final int scaleSteps;
    public final int spacingSteps;

    DotsIndicatorStyle(float f, int[] iArr, int i, int i2, int i3, int i4) {
        this.dotSize = f;
        this.attrs = iArr;
        this.paddingWeight = i;
        this.spacingSteps = i2;
        this.scaleSteps = i3;
        this.offsetSteps = i4;
    }
}
