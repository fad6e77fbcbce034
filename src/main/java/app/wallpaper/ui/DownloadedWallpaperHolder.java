/*
 * Holds a DownloadedWallpaperFragment reference, fixed at construction; the class has no behaviour
 * of its own.
 */
package app.wallpaper.ui;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.DownloadedWallpaperFragment;

public final class DownloadedWallpaperHolder {
    public final DownloadedWallpaperFragment fragment;

    public DownloadedWallpaperHolder(DownloadedWallpaperFragment fragment) {
        this.fragment = fragment;
    }
}
