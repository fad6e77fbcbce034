/*
 * Holds image height and width as doubles, both defaulting to zero.
 */
package com.talnoren.customizableclocks.retrofit.model.newWallpaperModels

import androidx.annotation.Keep

@Keep
data class Resolution(
    val image_height: Double = 0.0,
    val image_width: Double = 0.0
)
