/*
 * Holds the four drawables of a clock face (hour, minutes, seconds and dial) as mutable public
 * fields, with equality, hashing and a text form that each cover all four.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;


public final class ClockElements {
    /**
     * No constructor is declared, so every field starts as null until a caller assigns it.
     */
    public Drawable clockHour;
    public Drawable clockMinutes;
    public Drawable clockSeconds;
    public Drawable clockDial;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClockElements)) return false;

        ClockElements that = (ClockElements) o;

        if (!AppUtils.areEqual(clockHour, that.clockHour)) return false;
        if (!AppUtils.areEqual(clockMinutes, that.clockMinutes)) return false;
        if (!AppUtils.areEqual(clockSeconds, that.clockSeconds)) return false;
        return AppUtils.areEqual(clockDial, that.clockDial);
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, so an instance with nothing assigned hashes to 0. Because the
        // fields can be reassigned, changing one after the object is stored in a hash-based
        // collection changes its hash.
        int result = clockHour != null ? clockHour.hashCode() : 0;
        result = 31 * result + (clockMinutes != null ? clockMinutes.hashCode() : 0);
        result = 31 * result + (clockSeconds != null ? clockSeconds.hashCode() : 0);
        result = 31 * result + (clockDial != null ? clockDial.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ClockElements(clockHour=" + clockHour + ", clockMinutes=" + clockMinutes +
                ", clockSeconds=" + clockSeconds + ", clockDial=" + clockDial + ")";

    }
}
