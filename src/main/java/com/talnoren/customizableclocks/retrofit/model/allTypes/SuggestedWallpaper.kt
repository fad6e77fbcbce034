/*
 * Immutable record for one suggested wallpaper: its id, name, type, resolution, creation time,
 * thumbnail and wallpaper strings, file size, active and deleted flags, category and suggested
 * clock numbers.
 */
package com.talnoren.customizableclocks.retrofit.model.allTypes

import androidx.annotation.Keep
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Resolution

@Keep
data class SuggestedWallpaper(
    val id: Int,
    val name: String,
    val wallpaper_type: String,
    val resolution: Resolution,
    val date_created: String,
    val thumbnail: String,
    val wallpaper: String,
    val file_size: Double,
    val is_active: Boolean,
    val is_deleted: Boolean,
    val category: Int,
    val suggested_clocks: List<Int>)
