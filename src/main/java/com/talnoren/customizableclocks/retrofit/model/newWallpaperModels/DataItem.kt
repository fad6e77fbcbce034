/*
 * Models one wallpaper entry and nests its Category, SuggestedClocks and Resolution, while
 * @SerializedName maps snake_case JSON keys, with field_name feeding name.
 */
package com.talnoren.customizableclocks.retrofit.model.newWallpaperModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util2.SeasonalTheme

/**
 * Only isDownloaded and event are mutable and defaulted, so they can be set after the item is
 * built.
 */
@Keep
data class DataItem(
    val id: Int,
    val category: Category,
    @SerializedName("suggested_clocks")
    val suggestedClocks: SuggestedClocks,
    @SerializedName("field_name")
    val name: String,
    @SerializedName("wallpaper_type")
    val wallpaperType: String,
    val resolution: Resolution,
    @SerializedName("date_created")
    val dateCreated: String,
    val thumbnail: String,
    val wallpaper: String?,
    @SerializedName("file_size")
    val fileSize: Double,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    var isDownloaded: Boolean = false,
    var event: SeasonalTheme?=null
)
