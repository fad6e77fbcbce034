/*
 * Reads the device wallpaper off the main thread, and holds the editor's wallpaper list and a hook
 * to re-check purchases. getCurrentWallpapers returns at most one drawable, and an empty list when
 * reading is refused.
 */
package com.talnoren.customizableclocks.ui.activities

import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What MainActivity.onResume reads and records when it checks the device wallpaper.

/** The wallpaper currently set on the device, as far as the app may read it (none when it may not). */
suspend fun getCurrentWallpapers(context: Context): List<Drawable> = withContext(Dispatchers.IO) {
    try {
        // listOfNotNull turns a null drawable into an empty list rather than a list holding null.
        listOfNotNull(WallpaperManager.getInstance(context).drawable)
    } catch (e: SecurityException) {
        Log.d("MainActivity", "getCurrentWallpapers: ${e.message}")
        emptyList()
    }
}

/** The wallpaper items recorded for the editor, each with its placement. */
object ClockConfig {
    /**
     * Shared by the whole process; this object only appends to it and never removes items.
     */
    val wallpaperItems = mutableListOf<Pair<Any, WallpaperEditorFragment.Direction>>()

    fun addWallpaperItemToList(item: Any, direction: WallpaperEditorFragment.Direction) {
        wallpaperItems.add(item to direction)
    }
}

/** Placement names of a wallpaper item in the editor. */
class WallpaperEditorFragment private constructor() {
    enum class Direction { left, center, right }
}

/** Re-checks purchases through the billing connection MainActivity opened (BillingState.purchaseListener). */
object PurchaseUpdateDurationHandlerbyApi {
    fun checkPurchases() {
        // Does nothing while no listener is set.
        app.billing.BillingState.purchaseListener?.invoke()
    }
}
