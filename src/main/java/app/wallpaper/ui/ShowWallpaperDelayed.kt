/*
 * After a 100 ms pause, applies the downloaded wallpaper through the fragment, passing 2 and its
 * bottom sheet dialog.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlinx.coroutines.delay

private suspend fun ViewStaticLiveWallpaperFragment.ShowWallpaperDelayed(fragment1: ViewStaticLiveWallpaperFragment) {


    delay(100)
    // The !! throws if bottomSheetDialog is null when the delay ends.
    applyDownloadedWallpaper(fragment1, 2, bottomSheetDialog!!)
}
