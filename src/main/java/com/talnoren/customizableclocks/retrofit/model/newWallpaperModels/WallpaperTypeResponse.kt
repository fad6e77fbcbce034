/*
 * Wraps a status string, an optional message and a list of DataItem entries.
 */
package com.talnoren.customizableclocks.retrofit.model.newWallpaperModels

import androidx.annotation.Keep

@Keep
data class WallpaperTypeResponse(
    val status: String,
    val message: String?,
    val data: List<DataItem>
)
