/*
 * Holds the settings for one analog clock: three identifying strings, four optional face and hand
 * drawables, and four display flags, with value equality, hashing and a readable string over all
 * eleven fields. The strings, drawables and hourOnTop are fixed at construction, while showSec,
 * showDate and smoothSeconds can be changed afterwards; because those three also feed equals and
 * hashCode, changing them changes how the object compares and hashes.
 */
package app.clock;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;


public final class ClockDetails {
    public final String modelName;
    public final String clockType;
    public final String design;
    public final Drawable clockFace;
    public final Drawable hourHand;
    public final Drawable minHand;
    public final Drawable secHand;
    public final boolean hourOnTop;
    /**
     * Mutable, yet part of equals and hashCode, so flipping this or the two flags below while the
     * object sits in a HashSet or serves as a HashMap key leaves it filed under its old hash.
     */
    public boolean showSec;
    public boolean showDate;
    public boolean smoothSeconds;

    /**
     * Defaults are empty strings, no drawables, hourOnTop false, seconds and date shown, and
     * smoothSeconds off.
     */
    public ClockDetails() {
        this("", "", "", null, null, null, null, false, true, true, false);
    }

    public ClockDetails(String modelName, String clockType, String design, Drawable clockFace,
                        Drawable hourHand, Drawable minHand, Drawable secHand, boolean hourOnTop,
                        boolean showSec, boolean showDate, boolean smoothSeconds) {
        // Only the three strings are required; checkNotNullParameter throws, naming the parameter,
        // if one is null, while every drawable may be null.
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(clockType, "clockType");
        Intrinsics.checkNotNullParameter(design, "design");
        this.modelName = modelName;
        this.clockType = clockType;
        this.design = design;
        this.clockFace = clockFace;
        this.hourHand = hourHand;
        this.minHand = minHand;
        this.secHand = secHand;
        this.hourOnTop = hourOnTop;
        this.showSec = showSec;
        this.showDate = showDate;
        this.smoothSeconds = smoothSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockDetails)) return false;
        ClockDetails other = (ClockDetails) obj;
        if (!AppUtils.areEqual(this.modelName, other.modelName)) return false;
        if (!AppUtils.areEqual(this.clockType, other.clockType)) return false;
        if (!AppUtils.areEqual(this.design, other.design)) return false;
        if (!AppUtils.areEqual(this.clockFace, other.clockFace)) return false;
        if (!AppUtils.areEqual(this.hourHand, other.hourHand)) return false;
        if (!AppUtils.areEqual(this.minHand, other.minHand)) return false;
        if (!AppUtils.areEqual(this.secHand, other.secHand)) return false;
        if (this.hourOnTop != other.hourOnTop) return false;
        if (this.showSec != other.showSec) return false;
        if (this.showDate != other.showDate) return false;
        return this.smoothSeconds == other.smoothSeconds;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with the multiplier 31, where a null drawable adds
        // 0 and a boolean adds 1 or 0; the strings need no null check because the constructor
        // rejects null. The last field is added with no final multiply, so two objects that differ
        // only in smoothSeconds have hashes exactly 1 apart, and two that differ only in showDate
        // are 31 apart.
        int result = this.modelName.hashCode() * 31;
        result = (result + this.clockType.hashCode()) * 31;
        result = (result + this.design.hashCode()) * 31;
        Drawable clockFace = this.clockFace;
        result = (result + (clockFace == null ? 0 : clockFace.hashCode())) * 31;
        Drawable hourHand = this.hourHand;
        result = (result + (hourHand == null ? 0 : hourHand.hashCode())) * 31;
        Drawable minHand = this.minHand;
        result = (result + (minHand == null ? 0 : minHand.hashCode())) * 31;
        Drawable secHand = this.secHand;
        result = (result + (secHand != null ? secHand.hashCode() : 0)) * 31;
        result = (result + (this.hourOnTop ? 1 : 0)) * 31;
        result = (result + (this.showSec ? 1 : 0)) * 31;
        result = (result + (this.showDate ? 1 : 0)) * 31;
        return result + (this.smoothSeconds ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ClockDetails(modelName=" + modelName + ", clockType=" + clockType + ", design=" + design
                + ", clockFace=" + clockFace + ", hourHand=" + hourHand + ", minHand=" + minHand
                + ", secHand=" + secHand + ", hourOnTop=" + hourOnTop + ", showSec=" + showSec
                + ", showDate=" + showDate + ", smoothSeconds=" + smoothSeconds + ")";
    }
}
