/*
 * Decodes an image file, scales it to the display size, crops it with ClockCatalog and sets it as
 * the lock-screen wallpaper only. The body runs with the fragment as receiver, so requireContext
 * and resources belong to the fragment. Only the final dialog step and the failure path switch to
 * the Main dispatcher.
 */
package app.wallpaper.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by ViewStaticLiveWallpaperFragment.applyWallpaperByType on the IO dispatcher
 * (new SetLockWallpaper(filePath, fragment, null)).
 */
class SetLockWallpaper(
    private val path: String,
    private val fragment1: ViewStaticLiveWallpaperFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment1) {
    // A null decode is logged, and the loading dialog is hidden, leaving the preview open.
    val homeScreenBitmap: Bitmap? = BitmapFactory.decodeFile(path)

    if (homeScreenBitmap != null) {

        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        val bitmapScreenLock: Bitmap?
        var metrics = resources.displayMetrics
        var newBitmap: Bitmap? = null
        if (metrics != null) {

            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            // The image is stretched without keeping its aspect ratio: a 500x500 file on a
            // 1080x2400 display becomes 1080x2400.
            newBitmap = Bitmap.createScaledBitmap(
                homeScreenBitmap, screenWidth,
                screenHeight, true
            )

            bitmapScreenLock = ClockCatalog.instance.cropToScreen(
                requireContext(), newBitmap
            )

            if (bitmapScreenLock != null) {
                // FLAG_LOCK leaves the home screen unchanged, and a null crop skips the call.
                wallpaperManager.setBitmap(bitmapScreenLock, null, true, WallpaperManager.FLAG_LOCK)
            }

        }

        // This runs even when metrics or the crop gave nothing, so the dialog step is reached on
        // every decoded bitmap.
        withContext(Dispatchers.Main, HideLoadingDialogCoroutine(fragment1, null) as suspend CoroutineScope.() -> Any?)

    } else {
        Log.e("TAG", "Bitmap decoding failed, homeScreenBitmap is null. Check the file path.")
        withContext(Dispatchers.Main) { hideLoadingDialog() }
    }
}
}
}
