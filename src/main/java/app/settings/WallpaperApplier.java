/*
 * Static pass-through to app.util2.ClockSettings.applyWallpaper.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import app.util2.ClockSettings;

/**
 * The neon screen's apply step (NeonApplyClockClickListener): stores the clock settings and opens
 * the live-wallpaper preview, ClockSettings.applyWallpaper.
 */
public final class WallpaperApplier {
    /**
     * Private, so the class is used only through its static method.
     */
    private WallpaperApplier() {
    }

    public static void applyWallpaper(Context context, Activity activity) {
        // Passes both arguments on unchanged.
        ClockSettings.applyWallpaper(context, activity);
    }
}
