/*
 * Static forwarder from a clock screen to app.util2.ClockSettings.applyWallpaper, passing the
 * context and activity unchanged; storing and opening the preview happen there.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;

/**
 * Sets the app's live wallpaper after a clock screen applied its background (the download callback's completion):
 * stores the settings and opens the live-wallpaper preview, app.util2.ClockSettings.applyWallpaper.
 */
public abstract class LiveWallpaperSetter {
    public static void applyTo(Context context, Activity activity) {
        app.util2.ClockSettings.applyWallpaper(context, activity);
    }
}
