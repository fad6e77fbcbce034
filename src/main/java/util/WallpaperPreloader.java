/*
 * Stores only the application context derived from the given one, so keeping this object does not
 * keep a calling activity alive.
 */
package util;

import android.content.Context;

/**
 * Built by the sleep-mode wallpaper screen with its context before the lists are set up (new WallpaperPreloader(ctx));
 * the screen keeps no reference and calls nothing on it, so it only holds the application context.
 */
public final class WallpaperPreloader {
    public final Context context;

    public WallpaperPreloader(Context context) {
        this.context = context.getApplicationContext();
    }
}
