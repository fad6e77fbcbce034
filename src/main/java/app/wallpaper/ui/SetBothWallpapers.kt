/*
 * Decodes an image file, scales it to the display size, crops it with ClockCatalog and sets it as
 * both the lock and the home wallpaper. The body runs with the fragment as receiver, so
 * requireContext, resources and hideLoadingDialog belong to the fragment. Decoding and setting run
 * on the caller's dispatcher; only the dialog steps switch to Main.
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
 * (new SetBothWallpapers(filePath, fragment, null)).
 */
class SetBothWallpapers(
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
        val bitmapScreenBoth: Bitmap?
        var newBitmap: Bitmap?
        var metrics = resources.displayMetrics

        if (metrics != null) {
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            // Scaling ignores aspect ratio: a 1000x500 image on a 1080x2400 screen is stretched to
            // 1080x2400 before cropping.
            newBitmap = Bitmap.createScaledBitmap(
                homeScreenBitmap, screenWidth,
                screenHeight, true
            )

            bitmapScreenBoth = ClockCatalog.instance.cropToScreen(
                requireContext(), newBitmap
            )

            // A null crop sets nothing, but the Main-dispatcher block below still runs.
            if (bitmapScreenBoth != null) {
                // The lock screen is set first with FLAG_LOCK; the flag-less call that follows
                // uses the default targets, system and lock, with the same bitmap.
                wallpaperManager.setBitmap(bitmapScreenBoth, null, true, WallpaperManager.FLAG_LOCK)

                wallpaperManager.setBitmap(bitmapScreenBoth)

            }

        }

        // The cast lets LoadingDialogLogCoroutine run as a scope-receiver block on Main, after the
        // set attempt.
        withContext(Dispatchers.Main, LoadingDialogLogCoroutine(fragment1, null) as suspend CoroutineScope.() -> Any?)


    } else {
        Log.e("TAG", "Bitmap decoding failed, homeScreenBitmap is null. Check the file path.")
        withContext(Dispatchers.Main) { hideLoadingDialog() }
    }
}
}
}
