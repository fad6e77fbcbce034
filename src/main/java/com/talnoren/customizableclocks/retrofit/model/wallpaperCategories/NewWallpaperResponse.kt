package com.talnoren.customizableclocks.retrofit.model.wallpaperCategories

import androidx.annotation.Keep

/**
 * The wallpaper categories (getAllWallpaperCategories), accepted only when status is "success".
 */
@Keep
data class NewWallpaperResponse(
    val status: String,
    val message: String?,
    val data: List<CategoryData>?
)
