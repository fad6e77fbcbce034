/*
 * Holds one wallpaper record from a category response, which Gson fills by reflection, matching
 * each field to the JSON key in its @SerializedName. Nested lists and the owner use their own
 * model types, and every parameter has a default, so a freshly built or partly filled instance
 * still has usable empty values.
 */
package com.talnoren.customizableclocks.retrofit.model.wallpaperCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryWallpaper(

    @SerializedName("id") val id: Int = 0,

    @SerializedName("title") val title: String = "",

    @SerializedName("description") val description: String = "",

    @SerializedName("categories") val categories: List<CategoryData> = emptyList(),

    @SerializedName("tab") val tab: String? = "",

    @SerializedName("wallpaper_type") val wallpaperType: List<WallpaperType> = emptyList(),

    @SerializedName("tags") val tags: List<Tag> = emptyList(),

    @SerializedName("orientation") val orientation: String = "",

    @SerializedName("owner") val owner: Owner = Owner(),

    @SerializedName("visibility") val visibility: String = "",

    @SerializedName("is_premium") val isPremium: Boolean = false,

    @SerializedName("is_editor_choice") val isEditorChoice: Boolean = false,

    @SerializedName("is_scrapped") val isScrapped: Boolean = false,

    @SerializedName("nsfw_filtered") val nsfwFiltered: Boolean = false,

    @SerializedName("is_deleted") val isDeleted: Boolean = false,

    @SerializedName("created_at") val createdAt: Double = 0.0,

    @SerializedName("updated_at") val updatedAt: Double = 0.0,

    @SerializedName("thumbnail_path") val thumbnailPath: String = "",

    @SerializedName("thumbnail_width") val thumbnailWidth: Int? = 0,

    @SerializedName("thumbnail_height") val thumbnailHeight: Int? = 0,

    @SerializedName("wallpaper_path") val wallpaperPath: String = "",

    @SerializedName("wallpaper_width") val wallpaperWidth: Int? = 0,

    @SerializedName("wallpaper_height") val wallpaperHeight: Int? = 0,

    @SerializedName("wallpaper_size") val wallpaperSize: Double = 0.0,

    @SerializedName("views") val views: Int = 0,

    @SerializedName("downloads") val downloads: Int = 0,

    @SerializedName("likes") val likes: Int = 0,

    @SerializedName("comments") val comments: Int = 0,

    var isFavorite: Boolean = false

)
