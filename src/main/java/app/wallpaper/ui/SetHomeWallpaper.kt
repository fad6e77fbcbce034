/*
 * Decodes an image file, scales it to the display size, crops it with ClockCatalog and sets it as
 * the home-screen wallpaper only. The body runs with the fragment as receiver, so context,
 * resources and hideLoadingDialog come from the fragment. Setting happens on the caller's
 * dispatcher, and dialog handling switches to Main.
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
 * (new SetHomeWallpaper(filePath, fragment, null)).
 */
class SetHomeWallpaper(
    private val path: String,
    private val fragment1: ViewStaticLiveWallpaperFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment1) {
    // decodeFile gives null for a missing or unreadable file; that case is logged and the
    // loading dialog is hidden, leaving the preview open.
    val homeScreenBitmap: Bitmap? = BitmapFactory.decodeFile(path)

    if (homeScreenBitmap != null) {

        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        val bitmapScreenHome: Bitmap?
        var metrics = resources.displayMetrics
        var newBitmap: Bitmap? = null

        if (metrics != null) {
            // createScaledBitmap stretches the image to exactly the display's width and height
            // with filtering on, and the crop then starts from that size.
            newBitmap = Bitmap.createScaledBitmap(
                homeScreenBitmap, metrics.widthPixels,
                metrics.heightPixels, true
            )

            bitmapScreenHome = ClockCatalog.instance.cropToScreen(
                requireContext(), newBitmap
            )

            if (bitmapScreenHome != null) {
                // FLAG_SYSTEM limits the change to the home screen; allowBackup is true and no
                // visible crop hint is passed.
                wallpaperManager.setBitmap(bitmapScreenHome, null, true, WallpaperManager.FLAG_SYSTEM)

            }

        }

        // This runs after the set attempt, whether or not the crop produced a bitmap.
        withContext(Dispatchers.Main, DismissLoadingDialogCoroutine(fragment1, null) as suspend CoroutineScope.() -> Any?)


    } else {
        Log.e("TAG", "Bitmap decoding failed, homeScreenBitmap is null. Check the file path.")
        withContext(Dispatchers.Main) { hideLoadingDialog() }
    }
}
}
}
