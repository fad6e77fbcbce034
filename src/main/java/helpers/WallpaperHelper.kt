/*
 * Static entry points for the clock screens' wallpaper steps. Both wallpaper methods end in
 * ClockSettings.applyWallpaper. The path setter writes the shared backgroundPath property.
 */
package helpers

import android.app.Activity
import android.content.Context
import app.util2.ClockSettings
import app.util2.backgroundPath

/** The clock screens' live-wallpaper steps. */
object WallpaperHelper {
    /** Stores the clock settings for the wallpaper service and opens the system live-wallpaper preview. */
    @JvmStatic
    fun openWallpaperPicker(context: Context, activity: Activity) {
        ClockSettings.applyWallpaper(context, activity)
    }

    /** The same step under the name the analog screen uses. */
    @JvmStatic
    fun setLiveWallpaper(context: Context, activity: Activity) {
        openWallpaperPicker(context, activity)
    }

    /** Records a new picture file as the background path the screens' picture route reads. */
    @JvmStatic
    fun updateImagePath(path: String) {
        // The property is shared by everyone who reads it, so the last path written here wins for
        // all of them.
        backgroundPath = path
    }
}
