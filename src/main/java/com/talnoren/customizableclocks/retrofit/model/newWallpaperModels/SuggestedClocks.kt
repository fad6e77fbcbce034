/*
 * Names a suggested clock and its file size, either of which may be null.
 */
package com.talnoren.customizableclocks.retrofit.model.newWallpaperModels

import androidx.annotation.Keep

@Keep
data class SuggestedClocks(
    val name: String?,
    val file_size: Double?
)
