/*
 * Immutable description of an edge clock style: a name and a category, then three groups for time,
 * date and battery, each holding a text colour, a background colour, a background resource, a
 * float font size and an int font value. equals, hashCode and toString all walk the seventeen
 * fields in declaration order, so a new field must be added to all three and to the constructor,
 * or equal objects may stop hashing alike.
 */
package app.clock;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeClockDetails {
    public final String name;
    public final int category;
    public final int timeTextColor;
    public final int timeBackground;
    public final int timeBackgroundResource;
    public final float timeFontsize;
    public final int timeFontname;
    public final int dateTextColor;
    public final int dateBackground;
    public final int dateBackgroundResource;
    public final float dateFontsize;
    public final int dateFontname;
    public final float batteryFontsize;
    public final int batteryFontname;
    public final int batteryTextColor;
    public final int batteryBackgroundColor;
    public final int batteryBackgroundResource;

    /**
     * Parameters follow field order exactly, and only name is checked for null. The time and
     * battery groups list the same int and float kinds in different orders, so swapped arguments
     * still compile.
     */
    public EdgeClockDetails(String name, int category, int timeTextColor, int timeBackground,
                            int timeBackgroundResource, float timeFontsize, int timeFontname,
                            int dateTextColor, int dateBackground, int dateBackgroundResource,
                            float dateFontsize, int dateFontname,
                            float batteryFontsize, int batteryFontname, int batteryTextColor,
                            int batteryBackgroundColor, int batteryBackgroundResource) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.category = category;
        this.timeTextColor = timeTextColor;
        this.timeBackground = timeBackground;
        this.timeBackgroundResource = timeBackgroundResource;
        this.timeFontsize = timeFontsize;
        this.timeFontname = timeFontname;
        this.dateTextColor = dateTextColor;
        this.dateBackground = dateBackground;
        this.dateBackgroundResource = dateBackgroundResource;
        this.dateFontsize = dateFontsize;
        this.dateFontname = dateFontname;
        this.batteryFontsize = batteryFontsize;
        this.batteryFontname = batteryFontname;
        this.batteryTextColor = batteryTextColor;
        this.batteryBackgroundColor = batteryBackgroundColor;
        this.batteryBackgroundResource = batteryBackgroundResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeClockDetails)) return false;
        EdgeClockDetails other = (EdgeClockDetails) obj;
        if (!AppUtils.areEqual(this.name, other.name)) return false;
        if (this.category != other.category) return false;
        if (this.timeTextColor != other.timeTextColor) return false;
        if (this.timeBackground != other.timeBackground) return false;
        if (this.timeBackgroundResource != other.timeBackgroundResource) return false;
        // The font sizes use Float.compare instead of !=, so NaN matches NaN and 0.0f differs from
        // -0.0f, which keeps equals in step with Float.hashCode in hashCode.
        if (Float.compare(this.timeFontsize, other.timeFontsize) != 0) return false;
        if (this.timeFontname != other.timeFontname) return false;
        if (this.dateTextColor != other.dateTextColor) return false;
        if (this.dateBackground != other.dateBackground) return false;
        if (this.dateBackgroundResource != other.dateBackgroundResource) return false;
        if (Float.compare(this.dateFontsize, other.dateFontsize) != 0) return false;
        if (this.dateFontname != other.dateFontname) return false;
        if (Float.compare(this.batteryFontsize, other.batteryFontsize) != 0) return false;
        if (this.batteryFontname != other.batteryFontname) return false;
        if (this.batteryTextColor != other.batteryTextColor) return false;
        if (this.batteryBackgroundColor != other.batteryBackgroundColor) return false;
        if (this.batteryBackgroundResource != other.batteryBackgroundResource) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name comes first and is multiplied by 31 sixteen times in all; each later field is added
        // and then multiplied, except batteryBackgroundResource, which is added last with no
        // multiply. Example: two instances that differ only by 1 in batteryBackgroundColor have
        // hashes 31 apart, and two that differ only by 1 in batteryBackgroundResource are exactly
        // 1 apart.
        int result = this.name.hashCode();
        result = (result * 31 + Integer.hashCode(this.category)) * 31;
        result = (result + Integer.hashCode(this.timeTextColor)) * 31;
        result = (result + Integer.hashCode(this.timeBackground)) * 31;
        result = (result + Integer.hashCode(this.timeBackgroundResource)) * 31;
        result = (result + Float.hashCode(this.timeFontsize)) * 31;
        result = (result + Integer.hashCode(this.timeFontname)) * 31;
        result = (result + Integer.hashCode(this.dateTextColor)) * 31;
        result = (result + Integer.hashCode(this.dateBackground)) * 31;
        result = (result + Integer.hashCode(this.dateBackgroundResource)) * 31;
        result = (result + Float.hashCode(this.dateFontsize)) * 31;
        result = (result + Integer.hashCode(this.dateFontname)) * 31;
        result = (result + Float.hashCode(this.batteryFontsize)) * 31;
        result = (result + Integer.hashCode(this.batteryFontname)) * 31;
        result = (result + Integer.hashCode(this.batteryTextColor)) * 31;
        result = (result + Integer.hashCode(this.batteryBackgroundColor)) * 31;
        result = Integer.hashCode(this.batteryBackgroundResource) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EdgeClockDetails(name=");
        sb.append(this.name);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", timeTextColor=");
        sb.append(this.timeTextColor);
        sb.append(", timeBackground=");
        sb.append(this.timeBackground);
        sb.append(", timeBackgroundResource=");
        sb.append(this.timeBackgroundResource);
        sb.append(", timeFontsize=");
        sb.append(this.timeFontsize);
        sb.append(", timeFontname=");
        sb.append(this.timeFontname);
        sb.append(", dateTextColor=");
        sb.append(this.dateTextColor);
        sb.append(", dateBackground=");
        sb.append(this.dateBackground);
        sb.append(", dateBackgroundResource=");
        sb.append(this.dateBackgroundResource);
        sb.append(", dateFontsize=");
        sb.append(this.dateFontsize);
        sb.append(", dateFontname=");
        sb.append(this.dateFontname);
        // In this output the battery font size, font value and text colour carry the labels
        // bateryfontsize, bateryfontname and bateryTextColor rather than their field names, so a
        // text search on the field names will not find them.
        sb.append(", bateryfontsize=");
        sb.append(this.batteryFontsize);
        sb.append(", bateryfontname=");
        sb.append(this.batteryFontname);
        sb.append(", bateryTextColor=");
        sb.append(this.batteryTextColor);
        sb.append(", batteryBackgroundColor=");
        sb.append(this.batteryBackgroundColor);
        sb.append(", batteryBackgroundResource=");
        return sb.append(this.batteryBackgroundResource).append(")").toString();
    }
}
