/*
 * Immutable slide entry made of an int image and two strings, a heading and a subheading, compared
 * and hashed by all three.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSlideModel {
    public final int clockImage;
    public final String clockHeading;
    public final String clockSubHeading;

    /**
     * No null checks are made here, so a null heading or subheading is stored as given.
     */
    public HomeSlideModel(int clockImage, String clockHeading, String clockSubHeading) {
        this.clockImage = clockImage;
        this.clockHeading = clockHeading;
        this.clockSubHeading = clockSubHeading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeSlideModel)) return false;

        HomeSlideModel that = (HomeSlideModel) o;

        if (clockImage != that.clockImage) return false;
        if (!AppUtils.areEqual(clockHeading, that.clockHeading)) return false;
        return AppUtils.areEqual(clockSubHeading, that.clockSubHeading);
    }

    @Override
    public final int hashCode() {
        int result = clockImage;
        // Both strings are dereferenced, so a null heading or subheading makes this throw
        // NullPointerException. For example, image 1, heading "a" (97) and subheading "b" (98)
        // give 1 * 31 + 97 = 128, then 128 * 31 + 98 = 4066.
        result = 31 * result + clockHeading.hashCode();
        result = 31 * result + clockSubHeading.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeSlideModel(");
        sb.append("clockImage=").append(clockImage).append(", ");
        sb.append("clockHeading=").append(clockHeading).append(", ");
        sb.append("clockSubHeading=").append(clockSubHeading);
        sb.append(")");
        return sb.toString();
    }
}
