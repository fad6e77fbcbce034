/*
 * Marked @JvmStatic so Java can call it without INSTANCE; the context and activity pass straight
 * to ClockSettings.applyWallpaper.
 */
package wallpaper

import android.app.Activity
import android.content.Context
import app.util2.ClockSettings

/** Opens the system's live-wallpaper chooser on the app's clock wallpaper (ClockSettings.applyWallpaper). */
object WallpaperPreferences {
    @JvmStatic
    fun launchWallpaperPicker(context: Context, activity: Activity) {
        ClockSettings.applyWallpaper(context, activity)
    }
}
