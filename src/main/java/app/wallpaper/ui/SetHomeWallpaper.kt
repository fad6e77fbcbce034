package app.wallpaper.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ViewStaticLiveWallpaperFragment.SetHomeWallpaper(
    path: String,
    fragment1: ViewStaticLiveWallpaperFragment
) {
    // decodeFile gives null for a missing or unreadable file; that case is only logged and the
    // loading dialog is not dismissed.
    val homeScreenBitmap: Bitmap? = BitmapFactory.decodeFile(path)

    if (homeScreenBitmap != null) {

        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        val bitmapScreenHome: Bitmap?
        var metrics = resources.displayMetrics
        var newBitmap: Bitmap? = null

        if (metrics != null) {
            // Stretched to the exact screen size without keeping the aspect ratio; for example,
            // 1000x1000 becomes 1080x2400 on a 1080x2400 screen.
            newBitmap = Bitmap.createScaledBitmap(
                homeScreenBitmap, metrics.widthPixels,
                metrics.heightPixels, true
            )

            bitmapScreenHome = ClockCatalog.instance.cropToScreen(
                requireContext(), newBitmap
            )

            if (bitmapScreenHome != null) {
                wallpaperManager.setBitmap(bitmapScreenHome)

            }

        }

        // Dismissed even when cropToScreen returned null and no wallpaper was set.
        withContext(Dispatchers.Main) {
            DismissLoadingDialogCoroutine(fragment1)
        }


    } else {
        Log.e("TAG", "Bitmap decoding failed, homeScreenBitmap is null. Check the file path.")
    }
}
