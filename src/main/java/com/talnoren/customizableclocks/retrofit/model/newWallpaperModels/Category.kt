/*
 * Holds one category record: id, name, type, separate clock and wallpaper order values, creation
 * date and status flags.
 */
package com.talnoren.customizableclocks.retrofit.model.newWallpaperModels

import androidx.annotation.Keep

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class Category(
    val id: Int = 0,
    val name: String = "",
    val clock_order: Int = 0,
    val wallpaper_order: Int = 0,
    val date_created: String = "",
    val is_active: Boolean = false,
    val is_deleted: Boolean = false,
    val type: String = ""
)
