/*
 * Holds one static setter that writes the shared picture path.
 */
package app.settings;

import app.util2.AppUtilsKt;

/**
 * The background list's store for a picked app background (ClickListenerAdapter): the picture path the apply flow's
 * picture route reads (the shared languageTag, where the picker actions also put the picked picture's path).
 */
public abstract class ClockSettings {
    public static void setWallpaperPath(String path) {
        // Each call replaces the previous path.
        AppUtilsKt.languageTag = path;
    }
}
