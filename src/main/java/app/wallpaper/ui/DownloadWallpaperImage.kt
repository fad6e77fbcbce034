/*
 * Saves a wallpaper's drawable resource as a file in a folder under the public Downloads
 * directory, running as a coroutine block. DownloadWallpaperImage passes its stored data, fragment
 * and callback to the private suspend extension. That extension builds the target path, turns the
 * drawable into a bitmap, writes it in a block on the IO dispatcher and reports the result in a
 * block on the Main dispatcher. Each of these steps is a separate coroutine class, cast by block
 * to a scope-receiver lambda and run with withContext.
 */
package app.wallpaper.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import androidx.core.content.ContextCompat
import app.work.ClockViewUtils
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadWallpaperImage(
    private val wallpaperData: BackgroundImageData,
    private val fragment: StillWallpaperFragment,
    private val onFinished: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same fragment is passed as receiver and as argument; the receiver supplies
        // requireContext, and the argument is what the follow-up coroutine classes receive.
        fragment.downloadWallpaperImage(wallpaperData, fragment, onFinished)
    }
}

/** Runs one of the screen's coroutine classes (a SuspendLambda taking the scope) as a block. */
@Suppress("UNCHECKED_CAST")
private fun block(task: Any): suspend CoroutineScope.() -> Any? = task as suspend CoroutineScope.() -> Any?

private suspend fun StillWallpaperFragment.downloadWallpaperImage(
    wallpaperData: BackgroundImageData,
    fragment1: StillWallpaperFragment,
    onFinished: () -> Unit
) {
    val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val dir = File(downloadsFolder.path, "Live Clock Wallpaper")

    if (!dir.exists()) {
        dir.mkdirs()
    }

    // The name joins the wallpaper id with a fixed suffix, so id 42 gives 42_image.jpg, and the
    // same id always targets the same file.
    val f = File(dir.path, ClockViewUtils.concatStrings(wallpaperData.id, "_image.jpg"))

    // An existing file ends the work here, after one Main-dispatcher block; no bitmap is built and
    // onFinished is not passed on.
    if (f.exists()) {
        withContext(Dispatchers.Main, block(DownloadCheckCoroutine(fragment1, null)))
        return
    }

    var homeScreenBitmap: Bitmap? = null
    var drawable = ContextCompat.getDrawable(requireContext(), wallpaperData.wallpaper_drawable)
    if (drawable != null) {

        // A BitmapDrawable's own bitmap is reused, while any other drawable is drawn onto a new
        // canvas.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            homeScreenBitmap = drawable.bitmap
        } else {

            // A drawable with no intrinsic size reports -1, so a 1x1 bitmap is made instead,
            // because createBitmap throws on a zero or negative size.
            if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                homeScreenBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                homeScreenBitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
            val canvas = Canvas(homeScreenBitmap)
            // The bounds must match the canvas, or draw paints at some other size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }


    if (f.exists()) {
        withContext(Dispatchers.Main, block(AlreadyDownloadedCoroutine(fragment1, null)))
        return
    }

    var downloadSuccess = false

    // If the resource lookup returned null, homeScreenBitmap is still null when it reaches the
    // save block. The block's result is cast to Boolean, so it must return one.
    downloadSuccess = withContext(Dispatchers.IO, block(SaveBitmapCoroutine(homeScreenBitmap, wallpaperData, fragment1, f, null))) as Boolean

    withContext(Dispatchers.Main, block(DownloadResultCoroutine(downloadSuccess, fragment1, onFinished, null)))
}
