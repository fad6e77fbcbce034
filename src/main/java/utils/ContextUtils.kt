/*
 * One process-wide flag; nothing here sets it true, so writers assign pendingAdRefresh directly.
 */
package utils

/**
 * The pending ad refresh ApplyWallpaperFragment clears on resume (no ad is reloaded there).
 */
object ContextUtils {
    @JvmField var pendingAdRefresh = false

    @JvmStatic fun hasPendingAdRefresh(): Boolean = pendingAdRefresh

    @JvmStatic fun clearPendingAdRefresh() {
        pendingAdRefresh = false
    }
}
