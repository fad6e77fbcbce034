/*
 * Immutable value of an image number, a clock number and an optional background, with equality,
 * hashing and a string form over all three.
 */
package app.clock;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;


public final class DigitalGartaVo {
    public final int clockImage;
    public final int clockNumber;
    public final BackgroundImageData clockbackground;

    /**
     * No argument is checked, so the background may be null.
     */
    public DigitalGartaVo(int clockImage, int clockNumber, BackgroundImageData clockbackground) {
        this.clockImage = clockImage;
        this.clockNumber = clockNumber;
        this.clockbackground = clockbackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalGartaVo)) return false;
        DigitalGartaVo other = (DigitalGartaVo) obj;
        if (this.clockImage != other.clockImage) return false;
        if (this.clockNumber != other.clockNumber) return false;
        if (!AppUtils.areEqual(this.clockbackground, other.clockbackground)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with 31 in field order and adds the background last with no multiply. Example:
        // image 2, number 3 and a null background give (2*31+3)*31 = 2015.
        int result = Integer.hashCode(this.clockImage);
        result = (result * 31 + Integer.hashCode(this.clockNumber)) * 31;
        BackgroundImageData background = this.clockbackground;
        int hash = result + (background == null ? 0 : background.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DigitalGartaVo(clockImage=");
        sb.append(this.clockImage);
        sb.append(", clockNumber=");
        sb.append(this.clockNumber);
        sb.append(", clockbackground=");
        sb.append(this.clockbackground);
        sb.append(")");
        return sb.toString();
    }
}
