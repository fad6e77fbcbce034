/*
 * Wraps a response's success code and its list of wallpaper entries.
 */
package com.talnoren.customizableclocks.retrofit.model.category

import androidx.annotation.Keep

@Keep
data class WallpaperCategory(
    val success: Int,
    val data: List<BackgroundImageData>
)
