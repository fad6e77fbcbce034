/*
 * Checks the public Downloads folder for the video named after the wallpaper's id and records the
 * answer in the item's isDownloaded flag. It only reads the file system and writes one field, so
 * running it once per listed item adds little work. The fragment and continuation arguments are
 * accepted but not kept.
 */
package screens

import android.os.Environment
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.wallpapers.LiveWallpaperFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by LiveWallpaperFragment for each live wallpaper it lists (new MissionSuspendLambda(fragment, item, null), on
 * the IO dispatcher): marks the item downloaded when its video is in Downloads/"Live Clock Wallpaper", where
 * WallpaperDownloader saves it (<id>_livewallpaper.mp4); the list's cells show the downloaded mark by that flag.
 */
class MissionSuspendLambda(
    @Suppress("UNUSED_PARAMETER") fragment: LiveWallpaperFragment,
    private val item: BackgroundImageData,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path, "Live Clock Wallpaper")
        // For id "17" the file checked is Downloads/Live Clock Wallpaper/17_livewallpaper.mp4. A
        // missing folder gives false, just as a missing file does.
        item.isDownloaded = File(folder, item.id + "_livewallpaper.mp4").exists()
    }
}
