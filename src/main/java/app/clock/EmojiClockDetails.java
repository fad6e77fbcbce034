/*
 * Immutable description of an emoji clock style: a name, a category, an int emojiPath, time
 * background and text colours, a circle flag, a boundary colour, and four float sizes for the date
 * font, the time font, the boxes and the outer box corners. equals, hashCode and toString each
 * cover all eleven fields in declaration order.
 */
package app.clock;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiClockDetails {
    public final String name;
    public final int category;
    public final int emojiPath;
    public final int timeBackground;
    public final int timeTextColor;
    public final boolean isCircle;
    public final int boundaryColor;
    public final float dateFontSize;
    public final float timeFontSize;
    public final float boxesSize;
    public final float outerBoxCorners;

    public EmojiClockDetails(String name, int category, int emojiPath, int timeBackground,
                             int timeTextColor, boolean isCircle, int boundaryColor,
                             float dateFontSize, float timeFontSize, float boxesSize,
                             float outerBoxCorners) {
        // Only name is checked for null; the four floats accept any value, NaN included, with no
        // range check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.category = category;
        this.emojiPath = emojiPath;
        this.timeBackground = timeBackground;
        this.timeTextColor = timeTextColor;
        this.isCircle = isCircle;
        this.boundaryColor = boundaryColor;
        this.dateFontSize = dateFontSize;
        this.timeFontSize = timeFontSize;
        this.boxesSize = boxesSize;
        this.outerBoxCorners = outerBoxCorners;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiClockDetails)) return false;
        EmojiClockDetails other = (EmojiClockDetails) obj;
        if (!AppUtils.areEqual(this.name, other.name)) return false;
        if (this.category != other.category) return false;
        if (this.emojiPath != other.emojiPath) return false;
        if (this.timeBackground != other.timeBackground) return false;
        if (this.timeTextColor != other.timeTextColor) return false;
        if (this.isCircle != other.isCircle) return false;
        if (this.boundaryColor != other.boundaryColor) return false;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // Float.hashCode values that hashCode uses.
        if (Float.compare(this.dateFontSize, other.dateFontSize) != 0) return false;
        if (Float.compare(this.timeFontSize, other.timeFontSize) != 0) return false;
        if (Float.compare(this.boxesSize, other.boxesSize) != 0) return false;
        if (Float.compare(this.outerBoxCorners, other.outerBoxCorners) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = (result * 31 + Integer.hashCode(this.category)) * 31;
        result = (result + Integer.hashCode(this.emojiPath)) * 31;
        result = (result + Integer.hashCode(this.timeBackground)) * 31;
        result = (result + Integer.hashCode(this.timeTextColor)) * 31;
        // isCircle adds 1 or 0 and is then multiplied like every other field; splitting that step
        // over two lines leaves the fold the same.
        result = result + (this.isCircle ? 1 : 0);
        result = result * 31;
        result = (result + Integer.hashCode(this.boundaryColor)) * 31;
        result = (result + Float.hashCode(this.dateFontSize)) * 31;
        result = (result + Float.hashCode(this.timeFontSize)) * 31;
        result = (result + Float.hashCode(this.boxesSize)) * 31;
        // The last float is added with no multiply, so instances that differ only in
        // outerBoxCorners differ in hash by exactly the difference of their Float.hashCode values,
        // while a change in boxesSize is scaled by 31.
        result = Float.hashCode(this.outerBoxCorners) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmojiClockDetails(name=");
        sb.append(this.name);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", emojiPath=");
        sb.append(this.emojiPath);
        sb.append(", timeBackground=");
        sb.append(this.timeBackground);
        sb.append(", timeTextColor=");
        sb.append(this.timeTextColor);
        sb.append(", isCircle=");
        sb.append(this.isCircle);
        sb.append(", boundaryColor=");
        sb.append(this.boundaryColor);
        sb.append(", dateFontSize=");
        sb.append(this.dateFontSize);
        sb.append(", timeFontSize=");
        sb.append(this.timeFontSize);
        sb.append(", boxesSize=");
        sb.append(this.boxesSize);
        sb.append(", outerBoxCorners=");
        sb.append(this.outerBoxCorners);
        sb.append(")");
        return sb.toString();
    }
}
