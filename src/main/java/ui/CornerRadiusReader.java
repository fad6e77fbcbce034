package ui;

import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * API 31 outline (as app.graphics.PlatformCompat): the top-right rounded corner of the insets, null when it is not
 * rounded.
 */
public final class CornerRadiusReader {
    private CornerRadiusReader() {
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
