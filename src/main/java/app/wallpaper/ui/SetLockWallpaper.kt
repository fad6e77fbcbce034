package app.wallpaper.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ViewStaticLiveWallpaperFragment.SetLockWallpaper(
    path: String,
    fragment1: ViewStaticLiveWallpaperFragment
) {
    // A null decode is only logged, and the loading dialog stays shown.
    val homeScreenBitmap: Bitmap? = BitmapFactory.decodeFile(path)

    if (homeScreenBitmap != null) {

        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        val bitmapScreenLock: Bitmap?
        var metrics = resources.displayMetrics
        var newBitmap: Bitmap? = null
        if (metrics != null) {

            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            // Stretched to screen pixels regardless of aspect ratio; for example, 2000x1000
            // becomes 1080x2400.
            newBitmap = Bitmap.createScaledBitmap(
                homeScreenBitmap, screenWidth,
                screenHeight, true
            )

            bitmapScreenLock = ClockCatalog.instance.cropToScreen(
                requireContext(), newBitmap
            )

            if (bitmapScreenLock != null) {
                // FLAG_LOCK targets only the lock screen; the null crop hint uses the whole
                // bitmap, and true allows it to be backed up.
                wallpaperManager.setBitmap(bitmapScreenLock, null, true, WallpaperManager.FLAG_LOCK)
            }

        }

        // Hidden even when nothing was set because cropping returned null.
        withContext(Dispatchers.Main) {
            HideLoadingDialogCoroutine(fragment1)
        }

    } else {
        Log.e("TAG", "Bitmap decoding failed, homeScreenBitmap is null. Check the file path.")
    }
}
