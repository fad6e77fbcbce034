/*
 * Describes one clock with its category, resolution, images, file size, flags, needles and
 * suggested wallpapers.
 */
package com.talnoren.customizableclocks.retrofit.model.allTypes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Category
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Resolution

@Keep
data class ClockItem(
    val id: Int,
    val category: Category,
    val name: String,
    val resolution: Resolution,
    @SerializedName("date_created") val dateCreated: String,
    val thumbnail: String,
    @SerializedName("dial_image") val dialImage: String,
    @SerializedName("file_size") val fileSize: Double,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_deleted") val isDeleted: Boolean,
    val needles: List<Needle>,
    @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper>
)
