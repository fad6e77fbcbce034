package downloads

import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * View model of DownloadedWallpaperFragment: the wallpapers saved in the public Downloads folder under
 * "Live Clock Wallpaper", where WallpaperDownloader and the wallpaper viewers save them (<id>_image.jpg,
 * <id>_livewallpaper.mp4).
 */
class DownloadedWallpaperViewModel : ViewModel() {

    /** The saved files, newest first; none while nothing was downloaded (no folder yet); null when the folder can't be listed. */
    fun loadDownloadedWallpapers(context: Context): List<File>? {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path, "Live Clock Wallpaper")
        val files = folder.listFiles() ?: return if (folder.exists()) null else emptyList()
        return files.filter { it.isFile }.sortedByDescending { it.lastModified() }
    }
}
