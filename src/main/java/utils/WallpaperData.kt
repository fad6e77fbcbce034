/*
 * Two process-wide lists, empty until a screen assigns them; assignment swaps the reference, so
 * earlier readers keep the old list.
 */
package utils

/**
 * The wallpaper list shared between screens: the sleep-mode wallpaper screen reuses it when it
 * already holds a full catalogue, and MainActivity's offline switch points it at the offline set
 * (app.ui.callbacks.SuspendAdapter).
 */
object WallpaperData {
    @JvmField var wallpapers: List<Any?> = emptyList()
    @JvmField var offlineWallpapers: List<Any?> = emptyList()
}
