package com.talnoren.customizableclocks.retrofit.model.wallpaperCategories

import androidx.annotation.Keep

/**
 * One page of wallpapers of a category (getAllWallpaperByCategories). The requests accept it only
 * when status is "success"; a null data gives an empty list.
 */
@Keep
data class CategoriesResponse(
    val status: String,
    val message: String?,
    val data: List<CategoryWallpaper>?
)
