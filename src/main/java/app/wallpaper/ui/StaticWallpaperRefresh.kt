/*
 * After a 100 ms pause, applies the downloaded wallpaper through the fragment's bottom sheet
 * dialog; a null dialog throws.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlinx.coroutines.delay

suspend fun staticWallpaperRefresh(fragment: ViewStaticLiveWallpaperFragment) {
    delay(100)
    val dialog = fragment.bottomSheetDialog!!
    ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(fragment, 2, dialog)
}
