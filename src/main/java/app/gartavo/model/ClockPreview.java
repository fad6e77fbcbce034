package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import app.util2.SeasonalTheme;

/**
 * event is final and the only constructor sets it to null, so it is null in every instance and
 * never tells two previews apart.
 */
public final class ClockPreview extends ClockListItem {
    public final int image;
    public final String name;
    public final SeasonalTheme event;
    public final BackgroundImageData background;
    public final String viewType;

    /**
     * Constructor for ClockPreview.
     *
     * @param image       The resource ID of the image.
     * @param name        The name of the preview.
     * @param background  The background given as image.
     * @param viewType    The viewType as String
     * @param defaults    Mask of arguments left at their default value.
     */
    public ClockPreview(int image, String name, BackgroundImageData background, String viewType, int defaults) {
        // Only bit 0x10 of defaults is read, and other bits are ignored. Example: defaults 0x11
        // still sets viewType to null, while defaults 0x01 keeps the given viewType.
        this.image = image;
        this.name = name;
        this.background = background;
        this.event = null;
        // Bit 0x10 leaves viewType at its default, null
        this.viewType = (defaults & 0x10) != 0 ? null : viewType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClockPreview)) return false;

        ClockPreview that = (ClockPreview) o;

        if (image != that.image) return false;
        if (!AppUtils.areEqual(name, that.name)) return false;
        if (!AppUtils.areEqual(background, that.background)) return false;
        // event is compared by reference, not through equals.
        if (event != that.event) return false;
        return AppUtils.areEqual(viewType, that.viewType);
    }

    @Override
    public final int hashCode() {
        int result = image;
        // name is dereferenced here, so it must be non-null whenever a preview is hashed.
        result = 31 * result + name.hashCode();
        result = 31 * result + (background != null ? background.hashCode() : 0);
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (viewType != null ? viewType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClockPreview(");
        sb.append("image=").append(image).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("background=").append(background).append(", ");
        sb.append("event=").append(event).append(", ");
        sb.append("viewType=").append(viewType);
        sb.append(")");
        return sb.toString();
    }
}
