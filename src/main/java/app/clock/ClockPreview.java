/*
 * Preview entry for a clock list, carrying an image number, a name, and an optional background,
 * seasonal theme and view type, with value equality, hashing and a readable string over those five
 * fields. Each of the three constructors ends in the full one: the empty preview, a default-mask
 * form that never sets the theme, and the full form itself.
 */
package app.clock;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import app.util2.SeasonalTheme;

public final class ClockPreview extends app.gartavo.model.ClockListItem {
    public final int image;
    public final String name;
    public final BackgroundImageData background;
    public final SeasonalTheme event;
    public final String viewType;

    /** An empty preview: no image, name "", no background (what a screen keeps when no preview matches). */
    public ClockPreview() {
        this(0, "", null, null, null);
    }

    // Bits of defaultsMask select defaults: 1 image, 2 name, 4 background, 16 viewType
    public ClockPreview(int image, String name, BackgroundImageData background, String viewType, int defaultsMask) {
        // Each set bit replaces its argument with the default; bit 8 is not tested, and the theme
        // is null whatever the mask. Example: mask 6 (bits 2 and 4) keeps image and viewType but
        // yields name "" and a null background.
        this((defaultsMask & 1) != 0 ? 0 : image, (defaultsMask & 2) != 0 ? "" : name, (defaultsMask & 4) != 0 ? null : background, null, (defaultsMask & 16) != 0 ? null : viewType);
    }

    public ClockPreview(int image, String name, BackgroundImageData background, SeasonalTheme event, String viewType) {
        // Only name must be non-null; background, event and viewType may all be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.image = image;
        this.name = name;
        this.background = background;
        this.event = event;
        this.viewType = viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockPreview)) return false;
        ClockPreview other = (ClockPreview) obj;
        if (this.image != other.image) return false;
        if (!AppUtils.areEqual(this.name, other.name)) return false;
        if (!AppUtils.areEqual(this.background, other.background)) return false;
        // The theme is compared by reference, not through areEqual like the other object fields.
        if (this.event != other.event) return false;
        if (!AppUtils.areEqual(this.viewType, other.viewType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The same 31-based fold runs in field order, with each null adding 0. Integer.hashCode
        // returns the int itself, and image is multiplied by 31 four times, so raising image by 1
        // moves the hash by 923521, before int overflow.
        int result = Integer.hashCode(this.image);
        result = (result * 31 + this.name.hashCode()) * 31;
        BackgroundImageData background = this.background;
        int hash = result + (background == null ? 0 : background.hashCode());
        hash = hash * 31;
        SeasonalTheme event = this.event;
        int hash2 = hash + (event == null ? 0 : event.hashCode());
        String viewType = this.viewType;
        return hash2 * 31 + (viewType != null ? viewType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClockPreview(image=");
        sb.append(this.image);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", viewType=");
        return sb.append(this.viewType).append(")").toString();
    }
}
