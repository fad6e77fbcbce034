package com.talnoren.customizableclocks.retrofit.model.wallpaperCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A wallpaper category: its id (sent back as "cid"), name and thumbnail path on the image host.
 */
@Keep
data class CategoryData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("thumbnail") val thumbnail: String = ""
)
