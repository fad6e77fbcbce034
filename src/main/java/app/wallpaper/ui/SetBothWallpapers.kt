package app.wallpaper.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ViewStaticLiveWallpaperFragment.SetBothWallpapers(
    path: String,
    fragment1: ViewStaticLiveWallpaperFragment


) {
    // A null decode is only logged, and the loading dialog stays shown.
    val homeScreenBitmap: Bitmap? = BitmapFactory.decodeFile(path)

    if (homeScreenBitmap != null) {

        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        val bitmapScreenBoth: Bitmap?
        var newBitmap: Bitmap?
        var metrics = resources.displayMetrics

        if (metrics != null) {
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            // Stretched to the exact screen size; the aspect ratio is not kept.
            newBitmap = Bitmap.createScaledBitmap(
                homeScreenBitmap, screenWidth,
                screenHeight, true
            )

            bitmapScreenBoth = ClockCatalog.instance.cropToScreen(
                requireContext(), newBitmap
            )

            if (bitmapScreenBoth != null) {
                // The lock screen is set first with FLAG_LOCK, then the call without flags sets
                // the home screen from the same bitmap.
                wallpaperManager.setBitmap(bitmapScreenBoth, null, true, WallpaperManager.FLAG_LOCK)

                wallpaperManager.setBitmap(bitmapScreenBoth)

            }

        }

        // Runs even when cropToScreen returned null and neither wallpaper changed.
        withContext(Dispatchers.Main) {

            LoadingDialogLogCoroutine(fragment1)
        }


    } else {
        Log.e("TAG", "Bitmap decoding failed, homeScreenBitmap is null. Check the file path.")
    }
}
