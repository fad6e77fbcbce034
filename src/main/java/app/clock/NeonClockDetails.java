/*
 * Holds one fixed set of appearance settings for a clock with number styling, a border, a face,
 * hour/minute/second hands, a date and a battery indicator. The only constructor takes a name and
 * a bitmask, and every other field comes from constants. The border settings are six
 * single-element lists. Fields are final, but the lists themselves stay mutable. equals, hashCode
 * and toString each walk all 27 fields in declaration order, so a new field must be added to all
 * three.
 */
package app.clock;

import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;


public final class NeonClockDetails {
    public final String clockName;
    public final float numbersFontSize;
    public final int numbersColor;
    public final int numbersFont;
    public final int numbersDialSize;
    /**
     * Each border list holds exactly one element after construction: an Integer, Float, String or
     * Boolean as set in the constructor. The final modifier fixes only the reference, so code
     * holding the list can still change its contents.
     */
    public final List borderColor;
    public final List borderSize;
    public final List borderShape;
    public final List borderGrad1;
    public final List borderGrad2;
    public final List isColorBorder;
    public final int faceColor;
    public final String faceShape;
    public final int faceGrad1;
    public final int faceGrad2;
    public final float radiusGrad;
    public final boolean isColorFace;
    public final int hourHandColor;
    public final int minHandColor;
    public final int secHandColor;
    public final int pivotCircleColor;
    public final boolean isShowDate;
    public final int dateColor;
    public final int dateFont;
    public final String mydateFormat;
    public final boolean isShowBattery;
    public final int batteryColor;

    // Bit 0 of defaults replaces the given clock name with "neon1"; all other values are fixed defaults.
    public NeonClockDetails(String clockName, int defaults) {
        // The mask test runs before the null check. So clockName null with defaults = 1 yields
        // "neon1", while defaults = 2 leaves the name as passed, since only bit 0 is tested.
        if ((defaults & 1) != 0) {
            clockName = "neon1";
        }
        // arrayListOf copies the array elements into a new ArrayList, so each instance gets its
        // own lists rather than sharing one.
        ArrayList borderColors = CollectionsKt.arrayListOf(new Integer[]{-1});
        ArrayList borderSizes = CollectionsKt.arrayListOf(new Float[]{10.0f});
        ArrayList borderShapes = CollectionsKt.arrayListOf(new String[]{"circle"});
        ArrayList borderGrad1s = CollectionsKt.arrayListOf(new Integer[]{-65536});
        ArrayList borderGrad2s = CollectionsKt.arrayListOf(new Integer[]{-16711936});
        ArrayList colorBorderFlags = CollectionsKt.arrayListOf(new Boolean[]{Boolean.TRUE});
        // Throws only when a null name was passed without bit 0 set. No field has been assigned
        // yet at this point.
        Intrinsics.checkNotNullParameter(clockName, "clockName");
        this.clockName = clockName;
        this.numbersFontSize = 10.0f;
        this.numbersColor = -1;
        this.numbersFont = 2131296338;
        this.numbersDialSize = 100;
        this.borderColor = borderColors;
        this.borderSize = borderSizes;
        this.borderShape = borderShapes;
        this.borderGrad1 = borderGrad1s;
        this.borderGrad2 = borderGrad2s;
        this.isColorBorder = colorBorderFlags;
        this.faceColor = -65536;
        this.faceShape = "circle";
        this.faceGrad1 = -65536;
        this.faceGrad2 = -16777216;
        this.radiusGrad = 5.0f;
        this.isColorFace = true;
        this.hourHandColor = -16777216;
        this.minHandColor = -16777216;
        this.secHandColor = -16777216;
        this.pivotCircleColor = -16777216;
        this.isShowDate = true;
        this.dateColor = -16777216;
        this.dateFont = 2131296343;
        this.mydateFormat = "dd-MMM-yyyy";
        this.isShowBattery = true;
        this.batteryColor = -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeonClockDetails)) {
            return false;
        }
        NeonClockDetails other = (NeonClockDetails) obj;
        // Floats go through Float.compare, so NaN matches NaN and 0.0f does not match -0.0f, which
        // keeps equals in line with Float.hashCode. Strings and lists go through
        // AppUtilsKt.areEqual, and ints and booleans through ==. The chain stops at the first
        // field that differs.
        return AppUtilsKt.areEqual(this.clockName, other.clockName) && Float.compare(this.numbersFontSize, other.numbersFontSize) == 0 && this.numbersColor == other.numbersColor && this.numbersFont == other.numbersFont && this.numbersDialSize == other.numbersDialSize && AppUtilsKt.areEqual(this.borderColor, other.borderColor) && AppUtilsKt.areEqual(this.borderSize, other.borderSize) && AppUtilsKt.areEqual(this.borderShape, other.borderShape) && AppUtilsKt.areEqual(this.borderGrad1, other.borderGrad1) && AppUtilsKt.areEqual(this.borderGrad2, other.borderGrad2) && AppUtilsKt.areEqual(this.isColorBorder, other.isColorBorder) && this.faceColor == other.faceColor && AppUtilsKt.areEqual(this.faceShape, other.faceShape) && this.faceGrad1 == other.faceGrad1 && this.faceGrad2 == other.faceGrad2 && Float.compare(this.radiusGrad, other.radiusGrad) == 0 && this.isColorFace == other.isColorFace && this.hourHandColor == other.hourHandColor && this.minHandColor == other.minHandColor && this.secHandColor == other.secHandColor && this.pivotCircleColor == other.pivotCircleColor && this.isShowDate == other.isShowDate && this.dateColor == other.dateColor && this.dateFont == other.dateFont && AppUtilsKt.areEqual(this.mydateFormat, other.mydateFormat) && this.isShowBattery == other.isShowBattery && this.batteryColor == other.batteryColor;
    }

    public final int hashCode() {
        // A 31-based fold over the same fields equals compares. Each term is added and the running
        // total multiplied by 31, and int overflow simply wraps. Booleans count as 1 or 0, and
        // batteryColor is added last with no further multiply. List hashes follow their elements,
        // so changing a border list's contents changes this object's hash while it may sit in a
        // hash-based collection.
        int result = this.clockName.hashCode() * 31;
        result = (result + Float.hashCode(this.numbersFontSize)) * 31;
        result = (result + Integer.hashCode(this.numbersColor)) * 31;
        result = (result + Integer.hashCode(this.numbersFont)) * 31;
        result = (result + Integer.hashCode(this.numbersDialSize)) * 31;
        result = (result + this.borderColor.hashCode()) * 31;
        result = (result + this.borderSize.hashCode()) * 31;
        result = (result + this.borderShape.hashCode()) * 31;
        result = (result + this.borderGrad1.hashCode()) * 31;
        result = (result + this.borderGrad2.hashCode()) * 31;
        result = (result + this.isColorBorder.hashCode()) * 31;
        result = (result + Integer.hashCode(this.faceColor)) * 31;
        result = (result + this.faceShape.hashCode()) * 31;
        result = (result + Integer.hashCode(this.faceGrad1)) * 31;
        result = (result + Integer.hashCode(this.faceGrad2)) * 31;
        result = (result + Float.hashCode(this.radiusGrad)) * 31;
        result = (result + (this.isColorFace ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.hourHandColor)) * 31;
        result = (result + Integer.hashCode(this.minHandColor)) * 31;
        result = (result + Integer.hashCode(this.secHandColor)) * 31;
        result = (result + Integer.hashCode(this.pivotCircleColor)) * 31;
        result = (result + (this.isShowDate ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.dateColor)) * 31;
        result = (result + Integer.hashCode(this.dateFont)) * 31;
        result = (result + this.mydateFormat.hashCode()) * 31;
        result = (result + (this.isShowBattery ? 1 : 0)) * 31;
        return Integer.hashCode(this.batteryColor) + result;
    }

    public final String toString() {
        // Prints every field as name=value in declaration order inside NeonClockDetails(...).
        // Lists print through their own toString, so the default border color appears as
        // borderColor=[-1].
        StringBuilder sb = new StringBuilder("NeonClockDetails(clockName=");
        sb.append(this.clockName);
        sb.append(", numbersFontSize=");
        sb.append(this.numbersFontSize);
        sb.append(", numbersColor=");
        sb.append(this.numbersColor);
        sb.append(", numbersFont=");
        sb.append(this.numbersFont);
        sb.append(", numbersDialSize=");
        sb.append(this.numbersDialSize);
        sb.append(", borderColor=");
        sb.append(this.borderColor);
        sb.append(", borderSize=");
        sb.append(this.borderSize);
        sb.append(", borderShape=");
        sb.append(this.borderShape);
        sb.append(", borderGrad1=");
        sb.append(this.borderGrad1);
        sb.append(", borderGrad2=");
        sb.append(this.borderGrad2);
        sb.append(", isColorBorder=");
        sb.append(this.isColorBorder);
        sb.append(", faceColor=");
        sb.append(this.faceColor);
        sb.append(", faceShape=");
        sb.append(this.faceShape);
        sb.append(", faceGrad1=");
        sb.append(this.faceGrad1);
        sb.append(", faceGrad2=");
        sb.append(this.faceGrad2);
        sb.append(", radiusGrad=");
        sb.append(this.radiusGrad);
        sb.append(", isColorFace=");
        sb.append(this.isColorFace);
        sb.append(", hourHandColor=");
        sb.append(this.hourHandColor);
        sb.append(", minHandColor=");
        sb.append(this.minHandColor);
        sb.append(", secHandColor=");
        sb.append(this.secHandColor);
        sb.append(", pivotCircleColor=");
        sb.append(this.pivotCircleColor);
        sb.append(", isShowDate=");
        sb.append(this.isShowDate);
        sb.append(", dateColor=");
        sb.append(this.dateColor);
        sb.append(", dateFont=");
        sb.append(this.dateFont);
        sb.append(", mydateFormat=");
        sb.append(this.mydateFormat);
        sb.append(", isShowBattery=");
        sb.append(this.isShowBattery);
        sb.append(", batteryColor=");
        return sb.append(this.batteryColor).append(")").toString();
    }
}
