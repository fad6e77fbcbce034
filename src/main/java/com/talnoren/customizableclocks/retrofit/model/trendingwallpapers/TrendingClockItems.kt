/*
 * Models one trending wallpaper entry with its category, resolution, thumbnail and wallpaper
 * strings and flags, plus one nested SuggestedClocks object read from the suggested_clocks key.
 */
package com.talnoren.customizableclocks.retrofit.model.trendingwallpapers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Category
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Resolution

/**
 * Keep preserves the property names for reflective decoding. Every field is declared non-null, but
 * Gson sets fields reflectively without this constructor, so a missing key can still leave one
 * null.
 */
@Keep
data class TrendingClockItems(
    val id: Int,
    val category: Category,
    @SerializedName("suggested_clocks")
    val suggestedClocks: SuggestedClocks,
    val name: String,
    @SerializedName("wallpaper_type")
    val wallpaperType: String,
    val resolution: Resolution,
    @SerializedName("date_created")
    val dateCreated: String,
    val thumbnail: String,
    val wallpaper: String,
    @SerializedName("file_size")
    val fileSize: Double,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
)
