/*
 * Immutable quote entry: an image id, the quote text, a font id, a text color and a flag, with
 * equality and hashing over all five.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Quotes {

    public final int image;
    public final String text;
    public final int textFont;
    public final boolean isColor;
    public final int textColor;

    /**
     * Default instance with every int at 0, the flag false and the text empty.
     */
    public Quotes() {
        this(0, 0, "", 0, false);
    }

    /**
     * Parameter order (image, textFont, text, textColor, isColor) differs from the field order, so
     * positional callers must follow this signature.
     */
    public Quotes(int image, int textFont, String text, int textColor, boolean isColor) {
        // Throws on null text, which keeps the final text field non-null for hashCode.
        Intrinsics.checkNotNullParameter(text, "text");
        this.image = image;
        this.text = text;
        this.textFont = textFont;
        this.isColor = isColor;
        this.textColor = textColor;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Quotes)) return false;

        Quotes that = (Quotes) other;

        // Compare each property
        if (this.image != that.image) return false;
        if (!AppUtils.areEqual(text, that.text)) return false;
        if (textFont != that.textFont) return false;
        if (isColor != that.isColor) return false;
        return textColor == that.textColor;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For example, image 2, text "a" (97), font 3,
        // flag true and color 4 give 2, 159, 4932, 152893 and finally 4739687.
        int result = Integer.hashCode(image);

        result = 31 * result + text.hashCode();
        result = 31 * result + Integer.hashCode(textFont);
        result = 31 * result + (isColor ? 1 : 0);
        result = 31 * result + Integer.hashCode(textColor);

        return result;
    }

    @Override
    public final String toString() {
        return "Quotes(image=" + image + ", text=" + text + ", textFont=" + textFont + ", isColor=" + isColor + ", textColor=" + textColor + ")";
    }
}
