/*
 * Defines six Gson-mapped records with identical fields, nested in one holder class, each
 * subclassing ClockListItem. Gson fills them from JSON: @SerializedName maps the snake_case keys,
 * and the remaining properties are matched by their Kotlin names. Every constructor parameter has
 * a default, so Kotlin also emits a no-argument constructor, and any key absent from the JSON
 * leaves its default in place. @Keep stops code shrinking from renaming or removing the classes
 * and fields that this reflection depends on.
 */
package com.talnoren.customizableclocks.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import app.gartavo.model.ClockListItem
import com.talnoren.customizableclocks.retrofit.model.allTypes.Needle
import com.talnoren.customizableclocks.retrofit.model.allTypes.SuggestedWallpaper
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Category
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.Resolution

/**
 * Acts only as a namespace with no state of its own. The nested classes are not inner, so they are
 * built as ClockListItems.ClockWRTypeData(...) without an outer instance.
 */
class ClockListItems {


    /** All clock type items here */


    @Keep
    data class AnimatedWRTypeData(
        val id: Int = 0,
        val category: Category = Category(),
        @SerializedName("name") val name: String = "",
        val resolution: Resolution = Resolution(),
        @SerializedName("date_created") val dateCreated: String = "",
        val thumbnail: String = "",
        @SerializedName("dial_image") val dialImage: String = "",
        @SerializedName("file_size") val fileSize: Double = 0.0,
        @SerializedName("is_active") val isActive: Boolean = false,
        @SerializedName("is_deleted") val isDeleted: Boolean = false,
        val needles: List<Needle>  = emptyList(),
        @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper>  = emptyList()
    ) : ClockListItem()


    /**
     * Has the same fields and JSON keys as AnimatedWRTypeData; only the class differs. Data-class
     * equals checks the runtime type, so a ClockWRTypeData never equals an AnimatedWRTypeData,
     * even when every field value matches.
     */
    @Keep
    data class ClockWRTypeData(
        val id: Int = 0,
        val category: Category = Category(),
        @SerializedName("name") val name: String = "",
        val resolution: Resolution = Resolution(),
        @SerializedName("date_created") val dateCreated: String = "",
        val thumbnail: String = "",
        @SerializedName("dial_image") val dialImage: String = "",
        @SerializedName("file_size") val fileSize: Double = 0.0,
        @SerializedName("is_active") val isActive: Boolean = false,
        @SerializedName("is_deleted") val isDeleted: Boolean = false,
        val needles: List<Needle> = emptyList(),
        @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper>  = emptyList())
        : ClockListItem()

    /**
     * Unannotated fields such as id, thumbnail and needles are matched by their Kotlin names.
     * Renaming one of them therefore changes the JSON key it reads, and that value then falls back
     * to its default.
     */
    @Keep
    data class EdgeWRTypeData(
        val id: Int = 0,
        val category: Category = Category(),
        @SerializedName("name")  val name: String = "",
        val resolution: Resolution = Resolution(),
        @SerializedName("date_created") val dateCreated: String = "",
        val thumbnail: String = "",
        @SerializedName("dial_image") val dialImage: String ="",
        @SerializedName("file_size") val fileSize: Double = 0.0,
        @SerializedName("is_active") val isActive: Boolean = false,
        @SerializedName("is_deleted") val isDeleted: Boolean = false,
        val needles: List<Needle>  = emptyList(),
        @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper>  = emptyList()
    ) : ClockListItem()



    /**
     * dateCreated is kept as the raw JSON string and fileSize as a Double; neither is parsed or
     * converted here. When a record lacks file_size, fileSize stays 0.0.
     */
    @Keep
    data class EmojiWRTypeData(
        val id: Int = 0,
        val category: Category = Category(),
        @SerializedName("name")  val name: String = "",
        val resolution: Resolution = Resolution(),
        @SerializedName("date_created") val dateCreated: String = "",
        val thumbnail: String = "",
        @SerializedName("dial_image") val dialImage: String ="",
        @SerializedName("file_size") val fileSize: Double = 0.0,
        @SerializedName("is_active") val isActive: Boolean = false,
        @SerializedName("is_deleted") val isDeleted: Boolean = false,
        val needles: List<Needle>  = emptyList(),
        @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper>  = emptyList()
    ): ClockListItem()

    /**
     * When is_active and is_deleted are both missing, each flag defaults to false, so such an item
     * reads as inactive and not deleted.
     */
    @Keep
    data class NeonWRTypeData(
        val id: Int = 0,
        val category: Category = Category(),
        @SerializedName("name") val name: String = "",
        val resolution: Resolution = Resolution(),
        @SerializedName("date_created") val dateCreated: String = "",
        val thumbnail: String = "",
        @SerializedName("dial_image") val dialImage: String ="",
        @SerializedName("file_size") val fileSize: Double = 0.0,
        @SerializedName("is_active") val isActive: Boolean = false,
        @SerializedName("is_deleted") val isDeleted: Boolean = false,
        val needles: List<Needle> = emptyList(),
        @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper>  = emptyList()
    ): ClockListItem()

    /**
     * If the needles or suggested_wallpapers key is absent, the field holds an empty read-only
     * list. If category or resolution is absent, the field holds a freshly constructed Category()
     * or Resolution() rather than null.
     */
    @Keep
    data class DigitalWRTypeData(
        val id: Int = 0,
        val category: Category = Category(),
        @SerializedName("name") val name: String = "",
        val resolution: Resolution = Resolution(),
        @SerializedName("date_created") val dateCreated: String = "",
        val thumbnail: String = "",
        @SerializedName("dial_image") val dialImage: String ="",
        @SerializedName("file_size") val fileSize: Double  = 0.0,
        @SerializedName("is_active") val isActive: Boolean = false,
        @SerializedName("is_deleted") val isDeleted: Boolean = false,
        val needles: List<Needle> = emptyList(),
        @SerializedName("suggested_wallpapers") val suggestedWallpapers: List<SuggestedWallpaper> = emptyList()
    ): ClockListItem()

}
