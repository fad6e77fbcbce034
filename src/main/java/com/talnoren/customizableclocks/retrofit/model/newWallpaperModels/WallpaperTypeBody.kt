/*
 * Pairs a wallpaper type string with an integer wallpaper_category value.
 */
package com.talnoren.customizableclocks.retrofit.model.newWallpaperModels

import androidx.annotation.Keep

@Keep
data class WallpaperTypeBody(
    val wallpaper_type:String,
    val wallpaper_category:Int,
)
