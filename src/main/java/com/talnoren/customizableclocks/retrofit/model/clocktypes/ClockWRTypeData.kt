/*
 * Describes one clock entry read with Gson, where @SerializedName maps snake_case JSON keys onto
 * camelCase properties. Nested category, resolution, needle and suggested-wallpaper objects come
 * from other model packages.
 */
package com.talnoren.customizableclocks.retrofit.model.clocktypes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talnoren.customizableclocks.retrofit.model.allTypes.Needle
import com.talnoren.customizableclocks.retrofit.model.allTypes.SuggestedWallpaper
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Category
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Resolution

/**
 * Every property has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these empty, zero or false values.
 */
@Keep
data class ClockWRTypeData(
    val id: Int = 0,
    val category: Category = Category(),
    @SerializedName("name")
    val name: String = "",
    val resolution: Resolution = Resolution(),
    @SerializedName("date_created")
    val dateCreated: String = "",
    val thumbnail: String = "",
    @SerializedName("dial_image")
    val dialImage: String = "",
    @SerializedName("file_size")
    val fileSize: Double = 0.0,
    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,
    val needles: List<Needle> = emptyList(),
    @SerializedName("suggested_wallpapers")
    val suggestedWallpapers: List<SuggestedWallpaper> = emptyList()
)
